/*
 * Runs the pieChart widget in a GWT browser test: a stub script is injected, the chart is built
 * from two measures, then the native click helper drives slice selection and the popup button
 * while recording what window.open receives.
 */
package Pribevio.TreeCycle.page.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.ScriptInjector;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.TextResource;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.visualization.client.VisualizationUtils;
import com.google.gwt.visualization.client.visualizations.PieChart;

import java.util.Arrays;

import org.sonar.wsclient.services.Measure;
import org.sonar.wsclient.services.Resource;

public class PieChartTest extends GWTTestCase {
  interface Stubs extends ClientBundle {
    @Source("jsapi.js")
    TextResource jsapi();
  }

  public String getModuleName() {
    return "Pribevio.TreeCycle.page.Page";
  }

  public void testSelectedSliceOpensItsMeasurePopup() {
    Stubs stubs = GWT.create(Stubs.class);
    // Injected before loadVisualizationApi so that call resolves against the bundled jsapi.js
    // stub.
    ScriptInjector.fromString(stubs.jsapi().getText()).setWindow(ScriptInjector.TOP_WINDOW).inject();
    VerticalPanel panel = new VerticalPanel();
    RootPanel.get().add(panel);
    VisualizationUtils.loadVisualizationApi(new pieChart(panel, "Lines",
        Arrays.asList(measure("A", 3), measure("B", 5))), PieChart.PACKAGE);
    Element chart = panel.getElement();
    // Title, then each slice as name and value, e.g. A with 3 gives A: 3.
    assertEquals("LinesA: 3B: 5", chart.getInnerText());
    // The expected URL below shows this div is slice B.
    Element slice = chart.getElementsByTagName("div").getItem(2);
    // Selecting a slice only shows the popup, so nothing is opened.
    assertNull(click(slice));
    Element more = RootPanel.getBodyElement().getElementsByTagName("button").getItem(0);
    assertEquals("More details", more.getInnerText());
    // The URL joins config.sonar_url, the resource key org:B and metric key ncloc.
    assertEquals("http://sonar/resource/index/org:B?metric=ncloc", click(more));
    assertNull(click(slice)); // deselects B
    assertEquals(1, RootPanel.get().getWidgetCount()); // the chart, no popup
  }

  private static RMeasure measure(String name, double value) {
    return new RMeasure(new Resource().setKey("org:" + name).setName(name),
        new Measure().setMetricKey("ncloc").setValue(value));
  }

  /**
   * Replaces window.open with a recorder and sets config before clicking; returns null when
   * nothing was opened.
   */
  private static native String click(Element element) /*-{
    var opened = null;
    $wnd.config = {sonar_url: "http://sonar"};
    $wnd.open = function(url) { opened = url; };
    element.click();
    return opened;
  }-*/;
}
