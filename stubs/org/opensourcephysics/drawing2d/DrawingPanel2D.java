// Stand-in for the simulation runtime's 2D drawing panel: written from how the program calls it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * Shows the world box minimumX..maximumX by minimumY..maximumY centred in the panel (with square,
 * one unit has the same length on both axes) and draws its elements. The user picks the topmost
 * enabled element under the pointer and drags it.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<InteractiveElement> elements = new CopyOnWriteArrayList<>();
  private InteractiveElement picked;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        picked = null;
        for (int i = elements.size() - 1; i >= 0 && picked == null; i--) {
          InteractiveElement element = elements.get(i);
          if (element.enabled && element.contains(pixToX(event.getX()), pixToY(event.getY()))) picked = element;
        }
      }

      public void mouseDragged(MouseEvent event) {
        if (picked == null) return;
        picked.x = pixToX(event.getX());
        picked.y = pixToY(event.getY());
        picked.interaction.accept(false);
      }

      public void mouseReleased(MouseEvent event) {
        if (picked != null) picked.interaction.accept(true);
        picked = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(InteractiveElement element) { elements.add(element); }

  public double getXPixPerUnit() {
    double perUnit = getWidth() / (maximumX - minimumX);
    return square ? Math.min(perUnit, getHeight() / (maximumY - minimumY)) : perUnit;
  }

  public double getYPixPerUnit() {
    double perUnit = getHeight() / (maximumY - minimumY);
    return square ? Math.min(perUnit, getWidth() / (maximumX - minimumX)) : perUnit;
  }

  public double xToPix(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * getXPixPerUnit(); }
  public double yToPix(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * getYPixPerUnit(); }
  public double pixToX(double pixel) { return (minimumX + maximumX) / 2 + (pixel - getWidth() / 2.0) / getXPixPerUnit(); }
  public double pixToY(double pixel) { return (minimumY + maximumY) / 2 - (pixel - getHeight() / 2.0) / getYPixPerUnit(); }

  /**
   * Only the elements are painted in this stub: there are no axes, grid or coordinate readout,
   * which the OSP drawing panels can show.
   */
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D graphics2D = (Graphics2D) graphics;
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) element.draw(this, graphics2D);
  }
}
