/*
 * Registers one extension, the GwtSampleResourceTab class, with the Sonar plugin host through
 * getExtensions.
 */
package Pribevio.TreeCycle;

import java.util.Arrays;
import java.util.List;

import org.sonar.api.SonarPlugin;

import Pribevio.TreeCycle.resourcetab.GwtSampleResourceTab;

public class TreeCyclePlugin extends SonarPlugin {
  public List getExtensions() {
    return Arrays.asList(GwtSampleResourceTab.class);
  }
}
