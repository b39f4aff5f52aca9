// Stand-in for the simulation runtime's particle: written from how the program calls it.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A filled rectangle; (x, y) is its west side for WEST, its east side for EAST, else its centre. */
public class InteractiveParticle extends InteractiveElement {
  public String position = "CENTERED";
  public Color color = Color.BLUE, secondaryColor = Color.BLACK;

  private double left() {
    return position.equals("WEST") ? x : position.equals("EAST") ? x - sizex : x - sizex / 2;
  }

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    Rectangle2D rectangle = new Rectangle2D.Double(panel.xToPix(left()), panel.yToPix(y + sizey / 2),
        sizex * panel.getXPixPerUnit(), sizey * panel.getYPixPerUnit());
    graphics.setColor(color);
    graphics.fill(rectangle);
    graphics.setColor(secondaryColor);
    graphics.draw(rectangle);
  }

  public boolean contains(double pointX, double pointY) {
    return pointX >= left() && pointX <= left() + sizex && Math.abs(pointY - y) <= sizey / 2;
  }
}
