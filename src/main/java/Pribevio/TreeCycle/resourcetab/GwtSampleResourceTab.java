/*
 * Registers a GWT page as a resource tab titled "Sample" for the user role, loading the named GWT
 * module.
 */
package Pribevio.TreeCycle.resourcetab;

import org.sonar.api.web.GwtPage;
import org.sonar.api.web.NavigationSection;
import org.sonar.api.web.UserRole;

@NavigationSection("resource_tab")
@UserRole("user")
public class GwtSampleResourceTab extends GwtPage {
  public String getTitle() {
    return "Sample";
  }

  public String getGwtId() {
    return "Pribevio.TreeCycle.resourcetab.SampleResourceTab";
  }
}
