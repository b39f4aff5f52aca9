/*
 * Drives a freshly built, playing magnetbar model through its view's buttons, simulated mouse
 * drags and public model calls. Each test gets its own model and window, built in start and paused
 * and disposed in close. Model state is read and changed inside onEdt, so the reads never fall in
 * the middle of a simulation step. Printed messages are captured to check how the model reports
 * unknown page and ODE names.
 */
package users.br.ahmed.magnetbar_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.rk.RK4;

/** The application's jobs, run through its window's buttons and the model's public calls. */
public class magnetbarTest {
  /**
   * Replaced before each test by start and closed after it by close.
   */
  private magnetbar model;

  /** Runs the call on the Swing thread, between two steps of the simulation. */
  static <T> T onEdt(Callable<T> call) throws Exception {
    // invokeLater queues the task behind any timer tick, so it runs between steps; get blocks
    // until then and wraps anything the call throws in an ExecutionException, so a failed
    // assertion inside still fails the test.
    FutureTask<T> task = new FutureTask<>(call);
    SwingUtilities.invokeLater(task);
    return task.get();
  }

  @Before
  public void start() throws InterruptedException {
    magnetbar._common_initialization(new String[0]);
    model = new magnetbar(new String[0]);
    Thread.sleep(200); // the first steps show the playing state
  }

  @After
  public void close() throws Exception {
    onEdt(() -> {
      // Pausing stops the timer, so no step runs on a model whose window has been disposed.
      model._pause();
      ((Window) model._view.getComponent("Frame")).dispose();
      return null;
    });
  }

  /** Clicks the play/pause button; answers the name of the image it shows then. */
  private String clickPlayPause() {
    model._view.twoStateButton.doClick();
    // Everything up to the last slash is dropped, so a path ending in /play.gif yields play.gif.
    return ((ImageIcon) model._view.twoStateButton.getIcon()).getDescription().replaceAll(".*/", "");
  }

  @Test
  public void startsPlayingAndTracesFromTheCompass() throws Exception {
    JFrame frame = (JFrame) model._view.getComponent("Frame");
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertTrue(model._isPlaying());
    // After 200 ms of play the traced point xp has moved away from the compass x; it is read on
    // the Swing thread so no step is under way.
    assertNotEquals(model.x, onEdt(() -> model.xp), 1e-6);
  }

  @Test
  public void playPauseButtonTogglesPlayback() throws Exception {
    assertEquals("play.gif", onEdt(this::clickPlayPause));
    assertTrue(model._isPaused());
    assertEquals("pause.gif", onEdt(this::clickPlayPause));
    assertTrue(model._isPlaying());
  }

  @Test
  public void resetButtonBringsBackTheStartingValuesAndPlays() throws Exception {
    // The first click pauses; reset must then restore x to 10 and dt to 0.05, leave one trace
    // point and resume playing.
    onEdt(() -> {
      model._view.twoStateButton.doClick();
      model.x = 3;
      model.dt = 0.2;
      model._view.reset.doClick();
      return null;
    });
    assertEquals(10, model.x, 0);
    assertEquals(0.05, model.dt, 0);
    assertEquals(1, model._view.Trace.getNumberOfPoints());
    assertTrue(model._isPlaying());
  }

  @Test
  public void initializeButtonRestartsThePointsAtTheCompass() throws Exception {
    // Paused first, so no step moves the points after initialize; with w set to 2, xc[0] becomes 2
    // and both points restart at the compass (xp = x, yp2 = y).
    onEdt(() -> {
      model._view.twoStateButton.doClick();
      model.w = 2;
      model._view.initialize.doClick();
      return null;
    });
    assertEquals(2, model.xc[0], 0);
    assertEquals(model.x, model.xp, 0);
    assertEquals(model.y, model.yp2, 0);
    assertEquals(1, model._view.Trace2.getNumberOfPoints());
  }

  @Test
  public void playbackPausesWhenBothPointsLeaveTheBox() throws Exception {
    onEdt(() -> {
      // Steps by hand up to 100000 times and stops as soon as the model pauses itself; both points
      // must then lie beyond xmax or ymax.
      for (int i = 0; i < 100000 && model._isPlaying(); i++) {
        model._stepModel();
        model._updateModel();
      }
      return null;
    });
    assertTrue(model._isPaused());
    assertTrue(Math.abs(model.xp) > model.xmax || Math.abs(model.yp) > model.ymax);
    assertTrue(Math.abs(model.xp2) > model.xmax || Math.abs(model.yp2) > model.ymax);
  }

  /**
   * Sends both out and err into one buffer with autoflush, and restores the original streams in
   * finally even if the call throws.
   */
  private static String printed(Runnable call) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    System.setErr(new PrintStream(bytes, true));
    try {
      call.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString();
  }

  @Test
  public void pagesCanBeDisabledByTitle() throws Exception {
    // With the ODE page disabled a step leaves xp exactly as it was; once the page is enabled
    // again the same step moves it.
    onEdt(() -> {
      model._pause();
      model._setPageEnabled("ODE", false);
      double xp = model.xp;
      model._stepModel();
      assertEquals(xp, model.xp, 0);
      model._setPageEnabled("ODE", true);
      model._stepModel();
      assertNotEquals(xp, model.xp, 1e-9);
      return null;
    });
    assertTrue(printed(() -> model._setPageEnabled("Nope", false)).contains("Page not found: Nope"));
  }

  @Test
  public void solverClassIsSetOnlyForTheODE() throws Exception {
    // A known ODE name prints nothing, and an unknown one prints a message; _getEventSolver
    // returns null for that unknown name.
    assertEquals("", printed(() -> model._setSolverClass("ODE", RK4.class)));
    assertTrue(printed(() -> model._setSolverClass("Nope", RK4.class)).contains("There is no ODE with this name Nope"));
    assertEquals(null, model._getEventSolver("Nope"));
  }

  @Test
  public void localeZhTwChangesTheLabels() throws Exception {
    onEdt(() -> {
      // zh_tw must replace the play label, and label must be the same String object as l_play.
      model.locale("zh_tw");
      return null;
    });
    assertNotEquals("play", model.l_play);
    assertTrue(model.label == model.l_play);
  }

  @Test
  public void fieldIsMirrorSymmetricAndAlongTheAxisOnIt() throws Exception {
    onEdt(() -> {
      model._pause();
      // At (7, 3) and (7, -3) Fy changes sign while Fx stays equal, a mirror about the x axis; on
      // the axis (7, 0) Fy is 0 and Fx is not.
      assertEquals(-model.calFy(7, 3), model.calFy(7, -3), 1e-12);
      assertEquals(model.calFx(7, 3), model.calFx(7, -3), 1e-12);
      assertEquals(0, model.calFy(7, 0), 1e-12);
      assertTrue(Math.abs(model.calFx(7, 0)) > 1e-3);
      return null;
    });
  }

  /** Presses the mouse at one pixel of the component, drags it to another and releases it there. */
  private static void drag(Component component, int fromX, int fromY, int toX, int toY) {
    // All three events share one timestamp; the drag carries BUTTON1_DOWN_MASK with NOBUTTON, and
    // the release carries no modifiers.
    long when = System.currentTimeMillis();
    component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, when, InputEvent.BUTTON1_DOWN_MASK, fromX, fromY, 1, false, MouseEvent.BUTTON1));
    component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_DRAGGED, when, InputEvent.BUTTON1_DOWN_MASK, toX, toY, 0, false, MouseEvent.NOBUTTON));
    component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_RELEASED, when, 0, toX, toY, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void compassDraggedWhilePausedTurnsToTheFieldAndTracesFromTheDropPoint() throws Exception {
    DrawingPanel2D panel = model._view.DrawingPanel;
    onEdt(() -> {
      model._view.twoStateButton.doClick();
      // The (int) casts round to whole pixels, so the drop point is compared through pixToX and
      // pixToY, not against -6 and 4.
      int toX = (int) panel.xToPix(-6), toY = (int) panel.yToPix(4);
      drag(panel, (int) panel.xToPix(model.x), (int) panel.yToPix(model.y), toX, toY);
      assertEquals(panel.pixToX(toX), model.x, 1e-9);
      assertEquals(panel.pixToY(toY), model.y, 1e-9);
      assertEquals(-model.y, model.y2, 0);
      // After a paused drag the compass angle cta points along the field, atan2(Fy, Fx) at the
      // drop point; y2 mirrors y and playing resumes.
      assertEquals(Math.atan2(model.calFy(model.x, model.y), model.calFx(model.x, model.y)), model.cta, 1e-12);
      assertTrue(model._isPlaying());
      return null;
    });
    // Read after the first drag, while the model plays again.
    double x = model.x, y = model.y;
    onEdt(() -> {
      drag(panel, (int) panel.xToPix(x), (int) panel.yToPix(y), (int) panel.xToPix(5), (int) panel.yToPix(-5));
      return null;
    });
    // A drag made while playing leaves the compass exactly where it was.
    assertEquals(x, model.x, 0);
    assertEquals(y, model.y, 0);
    onEdt(() -> {
      // This click pauses again, so the mirrored compass at y2 may be dragged to y = -3; y then
      // follows as -y2 and yp2 as y.
      model._view.twoStateButton.doClick();
      int toY = (int) panel.yToPix(-3);
      drag(panel, (int) panel.xToPix(model.x), (int) panel.yToPix(model.y2), (int) panel.xToPix(-5), toY);
      assertEquals(panel.pixToY(toY), model.y2, 1e-9);
      assertEquals(-model.y2, model.y, 0);
      assertEquals(model.y, model.yp2, 0);
      return null;
    });
  }

  @Test
  public void modelBuiltNotToStartByItselfStaysPausedOnReset() throws Exception {
    // Closes the model built by start, then builds one with the no-argument constructor on the
    // Swing thread; resetting that one must leave it paused.
    close();
    model = onEdt(magnetbar::new);
    onEdt(() -> {
      model._view.reset.doClick();
      return null;
    });
    assertTrue(model._isPaused());
  }
}
