// Stand-in for the simulation runtime's LauncherApplet: written from how the program calls it.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

/** An applet that runs a model and shows its main window inside itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  static {
    OSPRuntime.appletMode = true;
  }

  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Component parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Shows the content of the model's window of that name inside this applet. */
  public void captureWindow(Model model, String name) {
    getContentPane().add(((ControlFrame) model._getView().getElement(name)).capture());
  }
}
