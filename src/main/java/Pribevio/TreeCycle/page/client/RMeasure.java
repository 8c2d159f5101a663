/*
 * Pairs a Resource with one Measure in a holder without setters, so code handling a measure can
 * still reach its resource.
 */
package Pribevio.TreeCycle.page.client;

import org.sonar.wsclient.services.Measure;
import org.sonar.wsclient.services.Resource;

public class RMeasure {
  private Resource resource;

  private Measure measure;

  public RMeasure(Resource resource, Measure measure) {
    this.resource = resource;
    this.measure = measure;
  }

  public Resource getResource() {
    return resource;
  }

  public Measure getMeasure() {
    return measure;
  }
}
