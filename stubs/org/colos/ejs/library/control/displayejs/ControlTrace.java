// Stand-in for the simulation runtime's trace element: written from how the program calls it.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** Takes the point (x, y) at each view update; cleared when the view is reset or initialized. */
public class ControlTrace extends ControlInteractiveElement {
  private final InteractiveTrace trace = (InteractiveTrace) element;

  public ControlTrace() { super(new InteractiveTrace()); }

  protected void set(String property, Object value) {
    switch (property) {
      case "color": trace.color = toColor(value); break;
      case "visible": trace.visible = toBoolean(value); break;
      case "norepeat": trace.norepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      default: super.set(property, value); // memory and memorycolor are not drawn
    }
  }

  protected void update() { trace.addPoint(); }
  public void reset() { trace.clear(); }
  public void initialize() { trace.clear(); }
}
