/*
 * Checks that the plugin exposes only the sample tab and that the tab's GWT id names a module
 * descriptor on the classpath.
 */
package Pribevio.TreeCycle;

import java.util.Arrays;

import junit.framework.TestCase;

import Pribevio.TreeCycle.resourcetab.GwtSampleResourceTab;

public class TreeCyclePluginTest extends TestCase {
  public void testRegistersTheSampleTabWithItsModule() {
    assertEquals(Arrays.asList(GwtSampleResourceTab.class), new TreeCyclePlugin().getExtensions());
    // A dotted id such as a.b.C becomes the resource path /a/b/C.gwt.xml.
    String module = new GwtSampleResourceTab().getGwtId().replace('.', '/');
    assertNotNull(getClass().getResource("/" + module + ".gwt.xml"));
  }
}
