// Stand-in for the simulation runtime's OSPRuntime: written from how the program calls it.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean appletMode, loadTranslatorTool = true, loadExportTool = true, launcherMode;

  public static boolean isLauncherMode() { return launcherMode; }

  public static void setLookAndFeel(boolean decorate, String name) { }
}
