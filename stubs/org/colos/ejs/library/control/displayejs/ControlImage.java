// Stand-in for the simulation runtime's image element: written from how the program calls it.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlInteractiveElement {
  private final InteractiveImage image = (InteractiveImage) element;

  public ControlImage() { super(new InteractiveImage()); }

  protected void set(String property, Object value) {
    switch (property) {
      case "image": image.image = ResourceLoader.getIcon(value.toString()); break;
      case "angle": image.angle = toDouble(value); break;
      default: super.set(property, value);
    }
  }
}
