// Stand-in for the simulation runtime's trace: written from how the program calls it.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The points that (x, y) has taken; a point is joined to the one before when it was taken connected. */
public class InteractiveTrace extends InteractiveElement {
  public Color color = Color.BLACK;
  public boolean visible = true, norepeat, connected = true;
  public int maxPoints;
  private final List<double[]> points = new ArrayList<>();

  /** Takes the point (x, y): not when norepeat and it equals the last one; the oldest goes beyond maxPoints. */
  public synchronized void addPoint() {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y, connected ? 1 : 0});
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (!visible) return;
    graphics.setColor(color);
    for (int i = 1; i < points.size(); i++) {
      double[] from = points.get(i - 1), to = points.get(i);
      if (to[2] == 1) graphics.draw(new Line2D.Double(panel.xToPix(from[0]), panel.yToPix(from[1]), panel.xToPix(to[0]), panel.yToPix(to[1])));
    }
  }
}
