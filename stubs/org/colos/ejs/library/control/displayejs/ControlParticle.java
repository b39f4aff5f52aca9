// Stand-in for the simulation runtime's particle element: written from how the program calls it.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/** A filled rectangle (the only style drawn here). */
public class ControlParticle extends ControlInteractiveElement {
  private final InteractiveParticle particle = (InteractiveParticle) element;

  public ControlParticle() { super(new InteractiveParticle()); }

  protected void set(String property, Object value) {
    switch (property) {
      case "elementposition": particle.position = value.toString(); break;
      case "color": particle.color = toColor(value); break;
      case "secondaryColor": particle.secondaryColor = toColor(value); break;
      default: super.set(property, value);
    }
  }
}
