// Stand-in for the simulation runtime's data tool holder: the program only registers a tool.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
