// Stand-in for the simulation runtime's OSPRuntime: written from how the program calls it.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean appletMode, loadTranslatorTool = true, loadExportTool = true, launcherMode;

  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets the look and feel of that installed name (Nimbus, Metal...) or class name; an unknown one
   * leaves the look as it is. Windows get the look and feel's decoration when decorate is true.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exception) {
      System.err.println("No look and feel " + name + ": " + exception);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
