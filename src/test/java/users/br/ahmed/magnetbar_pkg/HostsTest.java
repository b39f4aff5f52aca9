/*
 * Checks the model under two hosts. getModelPane builds a component that a plain frame can hold,
 * and that component contains the drawing panel and a working play/pause button. AppletHost opens
 * magnetbarApplet, which shows the model's drawing panel inside itself and passes reset and stop
 * on to the model's simulation. Each test disposes the window it opened.
 */
package users.br.ahmed.magnetbar_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static users.br.ahmed.magnetbar_pkg.magnetbarTest.onEdt;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import hosts.AppletHost;

/** The model run by a launcher and by an applet host. */
public class HostsTest {
  /**
   * Walks depth-first and adds every descendant, so buttons nested in panels are found too; the
   * container itself is not added.
   */
  private static void collect(Container container, List<Component> found) {
    for (Component child : container.getComponents()) {
      found.add(child);
      if (child instanceof Container) collect((Container) child, found);
    }
  }

  @Test
  public void launcherGetsThePlayingViewAsAComponent() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = magnetbar.getModelPane(new String[0], frame);
    frame.getContentPane().add(pane);
    frame.pack();
    frame.setVisible(true);
    // Gives the playing model time to show its first steps before the components are searched.
    Thread.sleep(200);
    List<Component> components = new ArrayList<>();
    collect(pane, components);
    assertTrue(components.stream().anyMatch(component -> component instanceof DrawingPanel2D));
    // While playing, the play/pause button is the one showing pause.gif; get() throws if no button
    // shows it.
    JButton playPause = (JButton) components.stream()
        .filter(component -> component instanceof JButton && ((ImageIcon) ((JButton) component).getIcon()).getDescription().endsWith("pause.gif"))
        .findFirst().get();
    onEdt(() -> {
      playPause.doClick();
      return null;
    });
    // After one click the button shows play.gif, the paused state.
    assertTrue(((ImageIcon) playPause.getIcon()).getDescription().endsWith("play.gif"));
    frame.dispose();
  }

  @Test
  public void appletRunsTheModelInsideItself() throws Exception {
    // AppletHost hands this name=value pair to the applet through its stub; the eMersion check
    // below relies on it.
    magnetbarApplet applet = (magnetbarApplet) AppletHost.open(magnetbarApplet.class.getName(), "eMersionURL=here");
    magnetbar model = (magnetbar) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
    assertTrue(model._isPlaying());
    assertNotNull(applet._simulation.eMersion);
    // Setting x to 3 and resetting through the applet shows that reset brings x back to 10.
    onEdt(() -> {
      model.x = 3;
      applet._reset();
      return null;
    });
    assertEquals(10, model.x, 0);
    onEdt(() -> {
      applet.stop();
      return null;
    });
    assertTrue(model._isPaused());
    // dispose does not run the frame's EXIT_ON_CLOSE or its windowClosing listener, so the test
    // JVM keeps running.
    SwingUtilities.getWindowAncestor(applet).dispose();
  }
}
