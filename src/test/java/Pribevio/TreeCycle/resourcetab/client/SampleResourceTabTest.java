/*
 * Loads the SampleResourceTab entry point into a page prepared like its host and checks that the
 * sample text appears inside the gwtpage element.
 */
package Pribevio.TreeCycle.resourcetab.client;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

public class SampleResourceTabTest extends GWTTestCase {
  public String getModuleName() {
    return "Pribevio.TreeCycle.resourcetab.SampleResourceTab";
  }

  public void testResourceLoadShowsTheSample() {
    // Adds the gwtpage target and the global config and modules objects before the entry point
    // runs.
    host();
    new SampleResourceTab().onModuleLoad();
    assertEquals("This is a sample", RootPanel.get("gwtpage").getElement().getInnerText());
  }

  private static native void host() /*-{
    $doc.body.insertAdjacentHTML("beforeend", '<div id="gwtpage"></div>');
    $wnd.config = {resource: [{key: "org:a", name: "A"}]};
    $wnd.modules = {};
  }-*/;
}
