package users.br.ahmed.magnetbar_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class magnetbarApplet extends LauncherApplet  {
  static {
    // The translator loads only outside applet mode; the export tool never loads.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = !org.opensourcephysics.display.OSPRuntime.appletMode;
  org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  /**
   * This method is automatically called by the browser to initialize the applet.
   */
  public void init() {
  super.init();
    ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/");
    ResourceLoader.addSearchPath("users/br/ahmed/");
    // With a parent Frame the view is built in a window named "Frame"; otherwise it gets no name
    // or frame.
    if(getParentFrame()!=null && getParentFrame() instanceof java.awt.Frame ) {
      _model =  new magnetbar("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
    _view = _model._getView();
    } else {
      _model =  new magnetbar(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
    _view = _model._getView();
    }
    // Called only after the model, simulation and view are all assigned.
    _simulation.initEmersion();
  }

  /** 
   * This method calls _reset in the model
   */
  public void _reset() {
  _model._reset();
  }

  /** 
   * This method calls _initialize in the model
   */
  public void _initialize() { 
  _model._initialize();
  }

  /**
   * This method is invoked when the applet is stopped. 
   */
  public void stop() {
  _model._onExit();
  }

} // end of magnetbarApplet class
