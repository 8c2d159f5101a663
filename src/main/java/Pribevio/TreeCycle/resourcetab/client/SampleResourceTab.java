/*
 * Renders the resource tab as a fixed text label, whatever resource has been loaded.
 */
package Pribevio.TreeCycle.resourcetab.client;

import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

import org.sonar.gwt.ui.Page;
import org.sonar.wsclient.services.Resource;

public class SampleResourceTab extends Page {
  protected Widget doOnResourceLoad(Resource resource) {
    return new Label( "This is a sample" );
  }
}
