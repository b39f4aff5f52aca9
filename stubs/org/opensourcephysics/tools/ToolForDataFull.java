// Stand-in for the simulation runtime's full data tool: the program only registers it.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
