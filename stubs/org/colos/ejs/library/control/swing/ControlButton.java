// Stand-in for the simulation runtime's button element: written from how the program calls it.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> clicked());
  }

  public Object getObject() { return button; }

  protected void clicked() { runAction("action"); }

  protected void set(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "enabled": button.setEnabled(toBoolean(value)); break;
      case "size": int[] size = toInts(value); button.setPreferredSize(new Dimension(size[0], size[1])); break;
      // Other properties, such as text, are ignored in this stub, unlike the EJS button, which
      // applies them.
      default:
    }
  }
}
