// Stand-in for the simulation runtime's eMersion connection: there is no eMersion server here, so
// it only keeps what the applet gives it.
package org.colos.ejs.library;

public class EmersionConnection {
  public final LauncherApplet applet;
  public final Simulation simulation;

  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
