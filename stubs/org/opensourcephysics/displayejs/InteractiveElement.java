// Stand-in for the simulation runtime's drawable elements: what they share.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.function.Consumer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An element at (x, y), sizex by sizey model units, drawn in a DrawingPanel2D. */
public abstract class InteractiveElement {
  public double x, y, sizex = 1, sizey = 1;
  public boolean enabled = true;
  /** Told when the user drags this element (false) or releases it (true). */
  public Consumer<Boolean> interaction = released -> { };

  public abstract void draw(DrawingPanel2D panel, Graphics2D graphics);

  /** Whether the user can pick this element at that model point. */
  public boolean contains(double pointX, double pointY) { return false; }
}
