// Stand-in for the simulation runtime's drawable elements: what they share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/** An element drawn in a drawing panel at (x, y); the user may drag it while it is enabled. */
public abstract class ControlInteractiveElement extends ControlElement {
  protected final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
    element.interaction = released -> {
      if (!released) {
        userChanged("x", element.x);
        userChanged("y", element.y);
      }
      runAction(released ? "action" : "dragaction");
    };
  }

  public Object getObject() { return element; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizex = toDouble(value); break;
      case "sizey": element.sizey = toDouble(value); break;
      case "enabled": element.enabled = toBoolean(value); break;
      default:
    }
  }
}
