// Stand-in for the simulation runtime's panel element: written from how the program calls it.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(ControlFrame.toLayout(value.toString())); break;
      case "visible": panel.setVisible(toBoolean(value)); break;
      case "background": panel.setBackground(toColor(value)); break;
      default:
    }
  }
}
