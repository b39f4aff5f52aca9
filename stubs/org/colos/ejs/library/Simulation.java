// Stand-in for the simulation runtime's Simulation: written from how the program calls it.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model: a Swing timer at the FPS steps it and updates its view, so every model call stays
 * on the Swing thread.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  public TranslatorUtil translatorUtil;
  public VideoUtilClass videoUtil;
  public EmersionConnection eMersion;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, stepping;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, event -> step());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** This stand-in has no simulation options of its own on the command line. */
  public void processArguments(String[] arguments) { }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** One display step; a tick that comes while a step waits on a dialog is skipped. */
  private void step() {
    if (stepping) return;
    stepping = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally {
      stepping = false;
    }
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    view.initialize();
    model._initializeModel();
    update();
  }

  /** The model's fixed relations hold again, then the view shows the model. */
  public void update() {
    model._updateModel();
    view.update();
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  public String getEjsString(String key) {
    switch (key) {
      case "ODEError.Continue": return "The ODE solver failed. Yes: go on and ignore further errors; No: go on; Cancel: pause.";
      case "Error": return "Error";
      default: return key;
    }
  }

  protected void setViewLocale() { }

  public LauncherApplet initEmersion() { return model._getApplet(); }
}
