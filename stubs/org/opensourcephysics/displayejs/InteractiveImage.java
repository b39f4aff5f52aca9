// Stand-in for the simulation runtime's image element: written from how the program calls it.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An image centred at (x, y), turned by angle radians counterclockwise. */
public class InteractiveImage extends InteractiveElement {
  public ImageIcon image;
  public double angle;

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (image == null) return;
    Graphics2D turned = (Graphics2D) graphics.create();
    turned.translate(panel.xToPix(x), panel.yToPix(y));
    turned.rotate(-angle);
    double width = sizex * panel.getXPixPerUnit(), height = sizey * panel.getYPixPerUnit();
    turned.drawImage(image.getImage(), (int) Math.round(-width / 2), (int) Math.round(-height / 2),
        (int) Math.round(width), (int) Math.round(height), null);
    turned.dispose();
  }

  public boolean contains(double pointX, double pointY) {
    double dx = pointX - x, dy = pointY - y, cos = Math.cos(angle), sin = Math.sin(angle);
    return Math.abs(dx * cos + dy * sin) <= sizex / 2 && Math.abs(dy * cos - dx * sin) <= sizey / 2;
  }
}
