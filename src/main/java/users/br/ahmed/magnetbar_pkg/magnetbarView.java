/*
 * Connects the magnetbar simulation model to a Swing display and copies values in both directions.
 * The display is a frame holding a button strip and a 2D drawing panel, and each element property
 * is bound to a model field or a model method. Values entered in the view go through read(String),
 * which writes one named field of _model. Model values come back through propagateValues(), which
 * pushes each field unless blockVariable() has cleared that field's flag. reset() restores the
 * fixed element properties and reopens every flag. The constructor fixes the call order: link the
 * model, reset it, build the interface, create the elements on the Swing event thread, update,
 * then register the listeners.
 */
package users.br.ahmed.magnetbar_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Keeps the simulation and its model, and exposes the created Swing and drawing objects as public
 * fields. Those fields stay null until createControl() assigns them.
 */
class magnetbarView extends EjsControl implements View {
  /**
   * Same object as the constructor argument. propagateValues() uses it for the play and pause
   * state, and createControl() and reset() use it for translated strings.
   */
  private magnetbarSimulation _simulation = null;
  /**
   * The simulation's model, downcast to magnetbar. read(String) writes its fields and
   * propagateValues() reads them, so it must be set before either runs.
   */
  private magnetbar _model = null;

  // Generated variables
  public Component Frame;
  /**
   * Bottom strip of the frame (position south) that holds the three buttons in a right-aligned
   * flow layout.
   */
  public JPanel Panel;
  public JButton reset;
  public JButton initialize;
  public JButton twoStateButton;
  /**
   * Plot area in the centre of the frame, with its axis limits bound to xmin, xmax, ymin and ymax.
   */
  public DrawingPanel2D DrawingPanel;
  /**
   * mN and mS are two rectangles drawn at (xm, ym) with the same size bindings. They differ only
   * in colour and elementposition (WEST versus EAST).
   */
  public InteractiveParticle mN;
  public InteractiveParticle mS;
  /**
   * Four traces: Trace and Trace12 share xp as their x value, Trace2 and Trace22 share xp2, and
   * each keeps nt points of memory.
   */
  public InteractiveTrace Trace;
  public InteractiveTrace Trace2;
  /**
   * Image and Image2 both take x as their x coordinate and load the same picture. They differ in y
   * versus y2 and in angle cta versus cta2, and each drives its own set of model methods.
   */
  public InteractiveImage Image;
  public InteractiveTrace Trace12;
  public InteractiveTrace Trace22;
  public InteractiveImage Image2;

  /**
   * Each step relies on the one before it. The model must know its view and hold reset values
   * before the interface is built and updated. The elements must exist before the menu entries and
   * the second update are made.
   */
  public magnetbarView(magnetbarSimulation simulation, String _ID, Frame _frame) {
    super(simulation, _ID, _frame);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not a magnetbar, so this
    // view only pairs with that model.
    _model = (magnetbar) simulation.getModel();
    // Sets the model's back-reference before _resetModel() runs, so model code run during the
    // reset can already reach this view.
    _model._view = this;

    // Add the model and the simulation as targets
    addTarget("_simulation", _simulation);
    // The target names registered here, "_simulation" and "_model", match the "_model." prefix
    // used by every action and method string in createControl().
    addTarget("_model", _model); // may be this instead
    // Runs before initialize() and the first update(), so those calls see the model's reset values
    // rather than field defaults.
    _model._resetModel(); // Initialize model and view properties

    // Create interface
    initialize();

    // Update the view due to model changes
    setUpdateSimulation(false); // Prevent update events from the view
    // System.getProperty returns null when jnlp.codebase is unset. new URL(null) then throws
    // MalformedURLException, the empty catch swallows it, and no user codebase is set.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {} // No need to handle anything. Continue
    // This first update runs before any element exists; a second one follows once createControl()
    // has built them.
    update();

    // SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread. So
    // the element tree is built directly when already on that thread, and otherwise handed to it
    // while the constructor blocks until it finishes.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // A failure inside createControl() comes back as InvocationTargetException, and an
        // interrupt while waiting as InterruptedException. Both are only printed, so construction
        // goes on with whatever elements exist.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(java.lang.reflect.InvocationTargetException e) {e.printStackTrace();}
      catch(java.lang.InterruptedException e) {e.printStackTrace();}
    }

    // Reached only after createControl() has returned on either path, because invokeAndWait does
    // not return until its Runnable is done.
    addElementsMenuEntries();
    // Fills the newly created elements with the current model values while view update events are
    // still switched off.
    update();

    setUpdateSimulation(true); // Allow update events from the view

    // Add the explicit listeners
    addListener("range","apply(\"range\")");
    // Like the range listener above, each registration pairs a variable name with an action string
    // that calls apply on that same name. The list of names matches the ones handled by
    // read(String), propagateValues(), blockVariable() and the flag fields. A name added to one of
    // these needs the same entry in all of them.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("w","apply(\"w\")");
    addListener("pi","apply(\"pi\")");
    addListener("nt","apply(\"nt\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("y2","apply(\"y2\")");
    addListener("cta","apply(\"cta\")");
    addListener("cta2","apply(\"cta2\")");
    addListener("xp","apply(\"xp\")");
    addListener("yp","apply(\"yp\")");
    addListener("xp2","apply(\"xp2\")");
    addListener("yp2","apply(\"yp2\")");
    addListener("fx","apply(\"fx\")");
    addListener("fy","apply(\"fy\")");
    addListener("fx2","apply(\"fx2\")");
    addListener("fy2","apply(\"fy2\")");
    addListener("I","apply(\"I\")");
    addListener("cst","apply(\"cst\")");
    addListener("cst2","apply(\"cst2\")");
    addListener("nc","apply(\"nc\")");
    addListener("np","apply(\"np\")");
    addListener("xc","apply(\"xc\")");
    addListener("yc","apply(\"yc\")");
    addListener("zc","apply(\"zc\")");
    addListener("cs","apply(\"cs\")");
    addListener("sc","apply(\"sc\")");
    addListener("dc","apply(\"dc\")");
    addListener("dx","apply(\"dx\")");
    addListener("xm","apply(\"xm\")");
    addListener("ym","apply(\"ym\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")"); 
  }

  /**
   * Left empty, so this overload copies nothing from the view; single variables are handled by
   * read(String).
   */
  public void read() { // Override this method to set other than default input
  }

  /**
   * Copies one view value into the matching _model field and reopens that field's flag. The name
   * must match exactly and is case-sensitive. Doubles use getDouble; nt, nc and np use getInt; the
   * l_ names and label use getString; xc, yc, zc, cs and sc are copied element by element. Each
   * test is a separate equals on a literal, so at most one branch matches, and null or an unknown
   * name changes nothing.
   */
  public void read(String _names) { // Only some specified values are set
    if("range".equals(_names)) {
      _model.range = getDouble("range");
      // Setting the flag undoes any earlier blockVariable("range"), so the value just written is
      // sent back on the next propagateValues(). Every branch below does the same for its own
      // name.
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_names)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_names)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_names)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_names)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_names)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_names)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_names)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_names)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_names)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("w".equals(_names)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("pi".equals(_names)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("nt".equals(_names)) {
      // nt is read as an int, not a double; nc and np below follow the same rule.
      _model.nt = getInt("nt");
      __nt_canBeChanged__ = true;
    }
    if("x".equals(_names)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_names)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("y2".equals(_names)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("cta".equals(_names)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if("cta2".equals(_names)) {
      _model.cta2 = getDouble("cta2");
      __cta2_canBeChanged__ = true;
    }
    if("xp".equals(_names)) {
      _model.xp = getDouble("xp");
      __xp_canBeChanged__ = true;
    }
    if("yp".equals(_names)) {
      _model.yp = getDouble("yp");
      __yp_canBeChanged__ = true;
    }
    if("xp2".equals(_names)) {
      _model.xp2 = getDouble("xp2");
      __xp2_canBeChanged__ = true;
    }
    if("yp2".equals(_names)) {
      _model.yp2 = getDouble("yp2");
      __yp2_canBeChanged__ = true;
    }
    if("fx".equals(_names)) {
      _model.fx = getDouble("fx");
      __fx_canBeChanged__ = true;
    }
    if("fy".equals(_names)) {
      _model.fy = getDouble("fy");
      __fy_canBeChanged__ = true;
    }
    if("fx2".equals(_names)) {
      _model.fx2 = getDouble("fx2");
      __fx2_canBeChanged__ = true;
    }
    if("fy2".equals(_names)) {
      _model.fy2 = getDouble("fy2");
      __fy2_canBeChanged__ = true;
    }
    if("I".equals(_names)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if("cst".equals(_names)) {
      _model.cst = getDouble("cst");
      __cst_canBeChanged__ = true;
    }
    if("cst2".equals(_names)) {
      _model.cst2 = getDouble("cst2");
      __cst2_canBeChanged__ = true;
    }
    if("nc".equals(_names)) {
      _model.nc = getInt("nc");
      __nc_canBeChanged__ = true;
    }
    if("np".equals(_names)) {
      _model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    if("xc".equals(_names)) {
      // Writes into the model's existing array instead of replacing it, so the model keeps its own
      // array object and length. The cast expects the view to hold a double[] for xc; any other
      // type throws ClassCastException.
      double[] _ejs_array_with_values = (double[]) getValue("xc").getObject();
      int _minLength = _ejs_array_with_values.length;
      // Copies only up to the shorter length. With 5 view values and a model array of 3, indices 0
      // to 2 are written. With 2 view values and a model array of 3, index 2 keeps its old value.
      if (_minLength>_model.xc.length) _minLength=_model.xc.length;
      for(int _index=0; _index<_minLength; _index++) _model.xc[_index] = _ejs_array_with_values[_index]; 
      __xc_canBeChanged__ = true;
    }
    if("yc".equals(_names)) {
      double[] _ejs_array_with_values = (double[]) getValue("yc").getObject();
      int _minLength = _ejs_array_with_values.length;
      if (_minLength>_model.yc.length) _minLength=_model.yc.length;
      for(int _index=0; _index<_minLength; _index++) _model.yc[_index] = _ejs_array_with_values[_index]; 
      __yc_canBeChanged__ = true;
    }
    if("zc".equals(_names)) {
      double[] _ejs_array_with_values = (double[]) getValue("zc").getObject();
      int _minLength = _ejs_array_with_values.length;
      if (_minLength>_model.zc.length) _minLength=_model.zc.length;
      for(int _index=0; _index<_minLength; _index++) _model.zc[_index] = _ejs_array_with_values[_index]; 
      __zc_canBeChanged__ = true;
    }
    if("cs".equals(_names)) {
      double[] _ejs_array_with_values = (double[]) getValue("cs").getObject();
      int _minLength = _ejs_array_with_values.length;
      if (_minLength>_model.cs.length) _minLength=_model.cs.length;
      for(int _index=0; _index<_minLength; _index++) _model.cs[_index] = _ejs_array_with_values[_index]; 
      __cs_canBeChanged__ = true;
    }
    if("sc".equals(_names)) {
      double[] _ejs_array_with_values = (double[]) getValue("sc").getObject();
      int _minLength = _ejs_array_with_values.length;
      if (_minLength>_model.sc.length) _minLength=_model.sc.length;
      for(int _index=0; _index<_minLength; _index++) _model.sc[_index] = _ejs_array_with_values[_index]; 
      __sc_canBeChanged__ = true;
    }
    if("dc".equals(_names)) {
      _model.dc = getDouble("dc");
      __dc_canBeChanged__ = true;
    }
    if("dx".equals(_names)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("xm".equals(_names)) {
      _model.xm = getDouble("xm");
      __xm_canBeChanged__ = true;
    }
    if("ym".equals(_names)) {
      _model.ym = getDouble("ym");
      __ym_canBeChanged__ = true;
    }
    if("l_play".equals(_names)) {
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_names)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if("l_reset".equals(_names)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if("l_init".equals(_names)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if("label".equals(_names)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if("l_step".equals(_names)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state to the view. _isPlaying and _isPaused are set on every call, with no flag,
   * so blockVariable() cannot hold them back. Each other field is sent only while its flag is
   * true. The reset and initialize buttons' enabled state and the two-state button's variable are
   * bound to _isPaused, so this call keeps them in step with the simulation.
   */
  public void propagateValues() { 
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable is skipped, and the view keeps showing its own value until read(String)
    // or reset() sets the flag again.
    if (__range_canBeChanged__) {
      setValue("range",_model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if (__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if (__size2_canBeChanged__) {
      setValue("size2",_model.size2);
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke);
    }
    if (__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if (__pi_canBeChanged__) {
      setValue("pi",_model.pi);
    }
    if (__nt_canBeChanged__) {
      // nt, nc and np go out as ints and the label strings as Strings, matching the types
      // read(String) reads them with.
      setValue("nt",_model.nt);
    }
    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if (__y2_canBeChanged__) {
      setValue("y2",_model.y2);
    }
    if (__cta_canBeChanged__) {
      setValue("cta",_model.cta);
    }
    if (__cta2_canBeChanged__) {
      setValue("cta2",_model.cta2);
    }
    if (__xp_canBeChanged__) {
      setValue("xp",_model.xp);
    }
    if (__yp_canBeChanged__) {
      setValue("yp",_model.yp);
    }
    if (__xp2_canBeChanged__) {
      setValue("xp2",_model.xp2);
    }
    if (__yp2_canBeChanged__) {
      setValue("yp2",_model.yp2);
    }
    if (__fx_canBeChanged__) {
      setValue("fx",_model.fx);
    }
    if (__fy_canBeChanged__) {
      setValue("fy",_model.fy);
    }
    if (__fx2_canBeChanged__) {
      setValue("fx2",_model.fx2);
    }
    if (__fy2_canBeChanged__) {
      setValue("fy2",_model.fy2);
    }
    if (__I_canBeChanged__) {
      setValue("I",_model.I);
    }
    if (__cst_canBeChanged__) {
      setValue("cst",_model.cst);
    }
    if (__cst2_canBeChanged__) {
      setValue("cst2",_model.cst2);
    }
    if (__nc_canBeChanged__) {
      setValue("nc",_model.nc);
    }
    if (__np_canBeChanged__) {
      setValue("np",_model.np);
    }
    if (__xc_canBeChanged__) {
      setValue("xc",_model.xc);
    }
    if (__yc_canBeChanged__) {
      setValue("yc",_model.yc);
    }
    if (__zc_canBeChanged__) {
      setValue("zc",_model.zc);
    }
    if (__cs_canBeChanged__) {
      setValue("cs",_model.cs);
    }
    if (__sc_canBeChanged__) {
      setValue("sc",_model.sc);
    }
    if (__dc_canBeChanged__) {
      setValue("dc",_model.dc);
    }
    if (__dx_canBeChanged__) {
      setValue("dx",_model.dx);
    }
    if (__xm_canBeChanged__) {
      setValue("xm",_model.xm);
    }
    if (__ym_canBeChanged__) {
      setValue("ym",_model.ym);
    }
    if (__l_play_canBeChanged__) {
      setValue("l_play",_model.l_play);
    }
    if (__l_pause_canBeChanged__) {
      setValue("l_pause",_model.l_pause);
    }
    if (__l_reset_canBeChanged__) {
      setValue("l_reset",_model.l_reset);
    }
    if (__l_init_canBeChanged__) {
      setValue("l_init",_model.l_init);
    }
    if (__label_canBeChanged__) {
      setValue("label",_model.label);
    }
    if (__l_step_canBeChanged__) {
      setValue("l_step",_model.l_step);
    }
  }

  /**
   * Clears one variable's flag so propagateValues() stops sending it to the view. Names are
   * matched exactly, so null or an unknown name does nothing. The block lasts until read(String)
   * writes that variable or reset() reopens every flag.
   */
  public void blockVariable(final String _vName) {
    if("range".equals(_vName))    __range_canBeChanged__ = false;
    if("xmin".equals(_vName))    __xmin_canBeChanged__ = false;
    if("xmax".equals(_vName))    __xmax_canBeChanged__ = false;
    if("ymin".equals(_vName))    __ymin_canBeChanged__ = false;
    if("ymax".equals(_vName))    __ymax_canBeChanged__ = false;
    if("t".equals(_vName))    __t_canBeChanged__ = false;
    if("dt".equals(_vName))    __dt_canBeChanged__ = false;
    if("size".equals(_vName))    __size_canBeChanged__ = false;
    if("size2".equals(_vName))    __size2_canBeChanged__ = false;
    if("stroke".equals(_vName))    __stroke_canBeChanged__ = false;
    if("w".equals(_vName))    __w_canBeChanged__ = false;
    if("pi".equals(_vName))    __pi_canBeChanged__ = false;
    if("nt".equals(_vName))    __nt_canBeChanged__ = false;
    if("x".equals(_vName))    __x_canBeChanged__ = false;
    if("y".equals(_vName))    __y_canBeChanged__ = false;
    if("y2".equals(_vName))    __y2_canBeChanged__ = false;
    if("cta".equals(_vName))    __cta_canBeChanged__ = false;
    if("cta2".equals(_vName))    __cta2_canBeChanged__ = false;
    if("xp".equals(_vName))    __xp_canBeChanged__ = false;
    if("yp".equals(_vName))    __yp_canBeChanged__ = false;
    if("xp2".equals(_vName))    __xp2_canBeChanged__ = false;
    if("yp2".equals(_vName))    __yp2_canBeChanged__ = false;
    if("fx".equals(_vName))    __fx_canBeChanged__ = false;
    if("fy".equals(_vName))    __fy_canBeChanged__ = false;
    if("fx2".equals(_vName))    __fx2_canBeChanged__ = false;
    if("fy2".equals(_vName))    __fy2_canBeChanged__ = false;
    if("I".equals(_vName))    __I_canBeChanged__ = false;
    if("cst".equals(_vName))    __cst_canBeChanged__ = false;
    if("cst2".equals(_vName))    __cst2_canBeChanged__ = false;
    if("nc".equals(_vName))    __nc_canBeChanged__ = false;
    if("np".equals(_vName))    __np_canBeChanged__ = false;
    if("xc".equals(_vName))    __xc_canBeChanged__ = false;
    if("yc".equals(_vName))    __yc_canBeChanged__ = false;
    if("zc".equals(_vName))    __zc_canBeChanged__ = false;
    if("cs".equals(_vName))    __cs_canBeChanged__ = false;
    if("sc".equals(_vName))    __sc_canBeChanged__ = false;
    if("dc".equals(_vName))    __dc_canBeChanged__ = false;
    if("dx".equals(_vName))    __dx_canBeChanged__ = false;
    if("xm".equals(_vName))    __xm_canBeChanged__ = false;
    if("ym".equals(_vName))    __ym_canBeChanged__ = false;
    if("l_play".equals(_vName))    __l_play_canBeChanged__ = false;
    if("l_pause".equals(_vName))    __l_pause_canBeChanged__ = false;
    if("l_reset".equals(_vName))    __l_reset_canBeChanged__ = false;
    if("l_init".equals(_vName))    __l_init_canBeChanged__ = false;
    if("label".equals(_vName))    __label_canBeChanged__ = false;
    if("l_step".equals(_vName))    __l_step_canBeChanged__ = false;
  }

  /** Builds the view elements and binds them to the model variables */
  private void createControl() {
    // Elements in the _ejs_control_root_ Group 
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // Main window; closing it runs _model._onExit(). Its title and size come from translateString,
    // with the quoted literal passed as the default. It is added after a 100 by 100 frame with
    // visible set to false, which reset() never touches.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","88,113")
        .setProperty("size",_simulation.translateString("View.Frame.size","\"711,395\""))
        .getObject();
    // The parent is given by name, so the Frame element must already exist. The same name-based
    // links tie the buttons to Panel and the drawables to DrawingPanel, which is why the elements
    // are added in this order.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","Frame")
        .setProperty("layout","FLOW:right,0,0")
        .setProperty("visible","true")
        .setProperty("background","DARKGRAY")
        .getObject();
    // reset and initialize are enabled only while _isPaused is true, and propagateValues()
    // refreshes that value. Their image and size go through translateString and are set again in
    // reset().
    reset = (JButton) addElement(new ControlButton(),"reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Panel")
        .setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\""))
        .setProperty("enabled","_isPaused")
        .setProperty("action","_model._method_for_reset_action()")
        .setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""))
        .getObject();
    initialize = (JButton) addElement(new ControlButton(),"initialize")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Panel")
        .setProperty("image",_simulation.translateString("View.initialize.image","\"_data/init.gif\""))
        .setProperty("enabled","_isPaused")
        .setProperty("action","_model._method_for_initialize_action()")
        .setProperty("size",_simulation.translateString("View.initialize.size","\"90,35\""))
        .getObject();
    // Bound to _isPaused. imageOn and actionOn go with one state and imageOff and actionOff with
    // the other, and each action calls its own model method.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Panel")
        .setProperty("variable","_isPaused")
        .setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\""))
        .setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play.gif\""))
        .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
        .setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""))
        .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
        .getObject();
    // Autoscaling is off on both axes, so the shown area is fixed by xmin..xmax and ymin..ymax;
    // square is set to true.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Frame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","ymin")
        .setProperty("maximumY","ymax")
        .setProperty("square","true")
        .setProperty("background","GRAY")
        .getObject();
    // enabled is false here, unlike the two images. sizex is bound to w and sizey to size, and mS
    // below repeats every binding except colour and elementposition.
    mN = (InteractiveParticle) addElement(new ControlParticle(),"mN")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","xm")
        .setProperty("y","ym")
        .setProperty("sizex","w")
        .setProperty("sizey","size")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","WEST")
        .setProperty("secondaryColor","black")
        .setProperty("color","green")
        .getObject();
    mS = (InteractiveParticle) addElement(new ControlParticle(),"mS")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","xm")
        .setProperty("y","ym")
        .setProperty("sizex","w")
        .setProperty("sizey","size")
        .setProperty("enabled","false")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","EAST")
        .setProperty("secondaryColor","black")
        .setProperty("color","red")
        .getObject();
    // Property values wrapped in percent signs, such as connected here, call _model methods. Bare
    // names such as xp, yp and nt refer to the model variables registered in the constructor.
    Trace = (InteractiveTrace) addElement(new ControlTrace(),"Trace")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","xp")
        .setProperty("y","yp")
        .setProperty("memory","nt")
        .setProperty("memorycolor","gray")
        .setProperty("visible","true")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_Trace_connected()%")
        .setProperty("color","255,192,0")
        .getObject();
    Trace2 = (InteractiveTrace) addElement(new ControlTrace(),"Trace2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","xp2")
        .setProperty("y","yp2")
        .setProperty("memory","nt")
        .setProperty("memorycolor","gray")
        .setProperty("visible","true")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_Trace2_connected()%")
        .setProperty("color","255,192,0")
        .getObject();
    // Image's width and enabled state come from model methods, and its height from size. Its drag
    // and action events call _method_for_Image_dragaction() and _method_for_Image_action().
    Image = (InteractiveImage) addElement(new ControlImage(),"Image")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","x")
        .setProperty("y","y")
        .setProperty("z","0.0")
        .setProperty("sizex","%_model._method_for_Image_sizex()%")
        .setProperty("sizey","size")
        .setProperty("enabled","%_model._method_for_Image_enabled()%")
        .setProperty("dragaction","_model._method_for_Image_dragaction()")
        .setProperty("action","_model._method_for_Image_action()")
        .setProperty("image",_simulation.translateString("View.Image.image","\"_data/mbar.gif\""))
        .setProperty("angle","cta")
        .getObject();
    // Unlike Trace, Trace12 takes its y from a model method, sets maxpoints and leaves visible
    // unset; reset() likewise restores no visible property for it.
    Trace12 = (InteractiveTrace) addElement(new ControlTrace(),"Trace12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","xp")
        .setProperty("y","%_model._method_for_Trace12_y()%")
        .setProperty("memory","nt")
        .setProperty("memorycolor","gray")
        .setProperty("maxpoints","npt")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_Trace12_connected()%")
        .setProperty("color","255,192,0")
        .getObject();
    Trace22 = (InteractiveTrace) addElement(new ControlTrace(),"Trace22")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","xp2")
        .setProperty("y","%_model._method_for_Trace22_y()%")
        .setProperty("memory","nt")
        .setProperty("memorycolor","gray")
        .setProperty("maxpoints","npt")
        .setProperty("norepeat","true")
        .setProperty("connected","%_model._method_for_Trace22_connected()%")
        .setProperty("color","255,192,0")
        .getObject();
    // Mirrors Image with y2, cta2 and its own Image2 model methods, loading the same picture path
    // through its own translation key.
    Image2 = (InteractiveImage) addElement(new ControlImage(),"Image2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","DrawingPanel")
        .setProperty("x","x")
        .setProperty("y","y2")
        .setProperty("z","0.0")
        .setProperty("sizex","%_model._method_for_Image2_sizex()%")
        .setProperty("sizey","size")
        .setProperty("enabled","%_model._method_for_Image2_enabled()%")
        .setProperty("dragaction","_model._method_for_Image2_dragaction()")
        .setProperty("action","_model._method_for_Image2_action()")
        .setProperty("image",_simulation.translateString("View.Image2.image","\"_data/mbar.gif\""))
        .setProperty("angle","cta2")
        .getObject();
  }

  /**
   * Restores only the literal, fixed properties of each element. Properties bound to variables or
   * model methods are left to the next propagateValues(). It then sets every flag back to true,
   * and calls super.reset() only after that.
   */
  public void reset() { 
    getElement("Frame")
           .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
           .setProperty("visible","true");
    getElement("Panel")
           .setProperty("visible","true")
           .setProperty("background","DARKGRAY");
    getElement("reset")
           .setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\""))
           .setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""));
    getElement("initialize")
           .setProperty("image",_simulation.translateString("View.initialize.image","\"_data/init.gif\""))
           .setProperty("size",_simulation.translateString("View.initialize.size","\"90,35\""));
    getElement("twoStateButton")
           .setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\""))
           .setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play.gif\""))
           .setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
    getElement("DrawingPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("square","true")
           .setProperty("background","GRAY");
    getElement("mN")
           .setProperty("enabled","false")
           .setProperty("style","RECTANGLE")
           .setProperty("elementposition","WEST")
           .setProperty("secondaryColor","black")
           .setProperty("color","green");
    getElement("mS")
           .setProperty("enabled","false")
           .setProperty("style","RECTANGLE")
           .setProperty("elementposition","EAST")
           .setProperty("secondaryColor","black")
           .setProperty("color","red");
    getElement("Trace")
           .setProperty("memorycolor","gray")
           .setProperty("visible","true")
           .setProperty("norepeat","true")
           .setProperty("color","255,192,0");
    getElement("Trace2")
           .setProperty("memorycolor","gray")
           .setProperty("visible","true")
           .setProperty("norepeat","true")
           .setProperty("color","255,192,0");
    getElement("Image")
           .setProperty("z","0.0")
           .setProperty("image",_simulation.translateString("View.Image.image","\"_data/mbar.gif\""));
    getElement("Trace12")
           .setProperty("memorycolor","gray")
           .setProperty("norepeat","true")
           .setProperty("color","255,192,0");
    getElement("Trace22")
           .setProperty("memorycolor","gray")
           .setProperty("norepeat","true")
           .setProperty("color","255,192,0");
    getElement("Image2")
           .setProperty("z","0.0")
           .setProperty("image",_simulation.translateString("View.Image2.image","\"_data/mbar.gif\""));
    // Reopens all flags, undoing any blockVariable() calls, so the next propagateValues() sends
    // every variable again.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __nt_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __cta2_canBeChanged__ = true;
    __xp_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __xp2_canBeChanged__ = true;
    __yp2_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    __fx2_canBeChanged__ = true;
    __fy2_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __cst_canBeChanged__ = true;
    __cst2_canBeChanged__ = true;
    __nc_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __zc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __dc_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __xm_canBeChanged__ = true;
    __ym_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    super.reset(); 
  }

  // Generated variables for blocking
  private boolean __range_canBeChanged__ = true;
  /**
   * Like the range flag above it, each boolean here gates one variable in propagateValues(). All
   * start true, blockVariable() clears one, and read(String) and reset() set them back.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __nt_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __cta2_canBeChanged__ = true;
  private boolean __xp_canBeChanged__ = true;
  private boolean __yp_canBeChanged__ = true;
  private boolean __xp2_canBeChanged__ = true;
  private boolean __yp2_canBeChanged__ = true;
  private boolean __fx_canBeChanged__ = true;
  private boolean __fy_canBeChanged__ = true;
  private boolean __fx2_canBeChanged__ = true;
  private boolean __fy2_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __cst_canBeChanged__ = true;
  private boolean __cst2_canBeChanged__ = true;
  private boolean __nc_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __zc_canBeChanged__ = true;
  private boolean __cs_canBeChanged__ = true;
  private boolean __sc_canBeChanged__ = true;
  private boolean __dc_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __xm_canBeChanged__ = true;
  private boolean __ym_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;

}
