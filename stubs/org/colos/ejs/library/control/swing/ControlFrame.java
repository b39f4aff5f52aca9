// Stand-in for the simulation runtime's frame element: written from how the program calls it.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window: a JFrame, or a JPanel when the view is built for an owner frame under this window's
 * name. Closing the JFrame runs onExit, then ends the program when exit is true.
 */
public class ControlFrame extends ControlElement {
  private Component window;
  private Container content;
  private boolean exit, captured;

  public Object getObject() { return window; }
  protected Container getContainer() { return content; }

  protected void attach(EjsControl control, String name) {
    super.attach(control, name);
    if (name.equals(control.getWindowName()) && control.getOwnerFrame() != null) {
      window = content = new JPanel(new BorderLayout());
      return;
    }
    JFrame frame = new JFrame(EjsControl.getDefaultScreenConfiguration());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
        frame.dispose();
      }
    });
    window = frame;
    content = frame.getContentPane();
  }

  /** Hands this window's content to an applet; the window itself is not shown again. */
  public Container capture() {
    captured = true;
    if (window instanceof Window) window.setVisible(false);
    return content;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": if (window instanceof JFrame) ((JFrame) window).setTitle(value.toString()); break;
      case "layout": content.setLayout(toLayout(value.toString())); break;
      case "visible": if (!captured) window.setVisible(toBoolean(value)); break;
      case "location": // on the window's screen; a panel is placed by its owner
        if (!(window instanceof Window)) break;
        int[] xy = toInts(value);
        Rectangle screen = window.getGraphicsConfiguration().getBounds();
        window.setLocation(screen.x + xy[0], screen.y + xy[1]);
        break;
      case "size":
        int[] size = toInts(value);
        if (window instanceof Window) window.setSize(size[0], size[1]);
        else window.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "background": content.setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      default: // waitForReset: the window is built at once
    }
  }

  /** "border", or "FLOW:alignment,hgap,vgap". */
  static LayoutManager toLayout(String layout) {
    if (!layout.startsWith("FLOW")) return new BorderLayout();
    String[] parts = layout.split("[:,]");
    int align = parts[1].equals("left") ? FlowLayout.LEFT : parts[1].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
  }
}
