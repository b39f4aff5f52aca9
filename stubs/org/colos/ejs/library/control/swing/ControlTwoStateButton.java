// Stand-in for the simulation runtime's two-state button: written from how the program calls it.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/** A button bound to a boolean: true shows imageOn and a click runs actionOn; false, imageOff and actionOff. */
public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon imageOn, imageOff;

  protected void clicked() { runAction(state ? "actionOn" : "actionOff"); }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); break;
      default: super.set(property, value); return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
