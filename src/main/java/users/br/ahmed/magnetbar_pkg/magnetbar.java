package users.br.ahmed.magnetbar_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class magnetbar extends Model {
  public magnetbarSimulation _simulation = null;
  public magnetbarView _view = null; 
  public magnetbar _model=this;

  /** Returns the name of the XML file that defines this simulation */
  public static String _getEjsModel() { 
    return  "/users/br/ahmed/magnetbar.xml";
  }

  public static String _getModelDirectory() { 
    return  "users/br/ahmed/";
  }

  /**
   * Returns the preferred dimension for the applet/application that runs this simulation
   * @return the dimension as a new instance of java.awt.Dimension
   */
  public static Dimension _getEjsAppletDimension() { 
    return  new Dimension(711,418);
  }

  public static Set<String> _getEjsResources() { 
    Set<String> _theResources = new HashSet<String>(); 
    _theResources.add( "/_data/init.gif" ); 
    _theResources.add( "/_data/reset.gif" ); 
    _theResources.add( "/_data/pause.gif" ); 
    _theResources.add( "/_data/mbar.gif" ); 
    _theResources.add( "/_data/play.gif" ); 
    return _theResources; 
  } // _getEjsResources() 

  public static boolean _common_initialization(String[] _theArguments) {
    String laf = null;
    boolean deco = true;
    if(_theArguments!=null) {
      for(int i=0;i<_theArguments.length;i++) {
        if(_theArguments[i].equals("-_lookAndFeel") && i+1<_theArguments.length) {
          i++;
          laf = _theArguments[i];
        }
        else if(_theArguments[i].equals("-_decorateWindows")) { 
          deco = true;
        }
        else if(_theArguments[i].equals("-_doNotDecorateWindows")) { 
          deco = false;
        }
      }
    }
    if(laf != null) {
      OSPRuntime.setLookAndFeel(deco, laf);
    }
    ResourceLoader.addSearchPath("users/br/ahmed/");

    // Get the path to the config files
    boolean _set = false;
    boolean _is_ejs = false; // by default is NOT run inside ejs
    try { // Ejs
      if(System.getProperty("osp_ejs")!=null) { 
        _is_ejs = true;
        Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
        _set = true;
      }
    } catch(Exception _exc) { _set = false; }

    try { // Set the screen number (if provided as a property)
      // Without a valid "screen" property, parseInt throws and the default screen is left
      // unchanged.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception _exc) { }
    
    // Both branches set the same library path; _set only records whether the osp_ejs property was
    // present.
    if(!_set) { // Fall back to the default library path
      Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
    }

    return true;
  } // _common_initialization(String[] _theArguments)

  /** 
   * The main method to run as a java application (and create a main window)
   * @param _theArguments a String[] with the parameters read from the command line 
   */
  public static void main(String[] _theArguments) {
    if(!_common_initialization(_theArguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }

    // Create the model
    new magnetbar(_theArguments);
  } // end of main method


  /** 
   * This method can be used by a Launcher to obtain the components that have to be added 
   * somewhere when the simulation is run inside the Launcher.
   * @param _theArgs the arguments that come from Launcher
   * @param frame is the parent frame for this model
   * @return the top component
   */
  public static JComponent getModelPane(String[] _theArgs, JFrame frame) {
    if(!_common_initialization(_theArgs)) return null;

    // Create the model and its view
    magnetbar _model = new magnetbar("Frame",frame,null,null,_theArgs,true);
    // Get the top component
    return (JComponent) _model._getView().getComponent("Frame");

  } // end of getModelPane method

  /** Default constructor to be extended for specific model. */
  public magnetbar() { 
    this(null,null,null,null,null,false); 
  } // end of default constructor

  /** The preferred constructor to be called from main. */
  public magnetbar(String[] _theArguments) { 
    this(null,null,null,null,_theArguments,true); 
  }

  /** The top constructor to be called.
   * @param _name the name of the main window
   * @param _frame the parent frame
   * @param _codebase the code base
   * @param _applet the applet running the model, if any
   * @param _theArguments the arguments to process
   * @param _visible whether the view is shown
   */
  public magnetbar(String _name,Frame _frame,java.net.URL _codebase,LauncherApplet _applet,String[] _theArguments,boolean _visible) {
    __theArguments = _theArguments; 
    __theApplet = _applet; 

    // Sets '.' as the decimal separator so numbers parse and print the same in every locale.
    NumberFormat _numform = NumberFormat.getInstance();
    if(_numform instanceof DecimalFormat) {
      ((DecimalFormat)_numform).getDecimalFormatSymbols().setDecimalSeparator('.');
    }

    _simulation = new magnetbarSimulation(this,_name,_frame,_codebase,_visible);
    _view = (magnetbarView) _simulation.getView();
    // Arguments are processed only after the view exists, since they can act on it.
    _simulation.processArguments(_theArguments);
  } // end of _top constructor


  /**
   * Gets the view
   */
  public View _getView() { 
    return _view; 
  }

  /**
   * Gets the simulator
   */
  public Simulation _getSimulation() { 
    return _simulation; 
  }

  /** Preferred steps between easyjava display updating */
  public int _getPreferredStepsPerDisplay() { 
    return  1; 
  }

  /**
   * Resets the easyjava model
   */
  public void _resetModel() {
    // Restores every variable to its declared starting value; it must match the field initialisers
    // below.
    _isEnabled_initialization1=true;
    _isEnabled_evolution1=true;
    _isEnabled_constraints1=true;
    range=20.0;
    xmin=(-range);
    xmax=(range);
    ymin=(-range/2);
    ymax=(range/2);
    t=0.0;
    dt=0.05;
    size=(range/20);
    size2=(size/2);
    stroke=2.0;
    w=(size*1.5);
    pi=(Math.PI);
    nt=10;
    x=(xmax/2);
    y=(ymax/4);
    y2=(-y);
    cta=0.0;
    cta2=0.0;
    xp=x;
    yp=0.0;
    xp2=x;
    yp2=0.0;
    fx=0.0;
    fy=0.0;
    fx2=0.0;
    fy2=0.0;
    I=(range/10);
    cst=(-I);
    cst2=(I);
    nc=11;
    np=20;
    xc=new double[nc];
    for(int _index=0,_n=nc;_index<_n;_index++) {
      xc[_index]=(0.0);
    }
    yc=new double[np];
    for(int _index=0,_n=np;_index<_n;_index++) {
      yc[_index]=(0.0);
    }
    zc=new double[np];
    for(int _index=0,_n=np;_index<_n;_index++) {
      zc[_index]=(0.0);
    }
    cs=new double[np];
    for(int _index=0,_n=np;_index<_n;_index++) {
      cs[_index]=(0.0);
    }
    sc=new double[np];
    for(int _index=0,_n=np;_index<_n;_index++) {
      sc[_index]=(0.0);
    }
    // With np = 20, dc = 2*pi/20, about 0.314 rad between circle points.
    dc=(2*pi/np);
    // With the defaults, size = 1, w = 1.5 and dx = 3/10 = 0.3, so xc runs from 1.5 down to -1.5.
    dx=(w*2/(nc-1));
    l_play="play";
    l_pause="pause";
    l_reset="reset";
    l_init="initialize";
    label="pause";
    l_step="step";
    // A new ODE object registers itself again under "ODE", replacing the previous entry.
    _ODEi_evolution1 = new _ODE_evolution1();
  } // end of _resetModel method

  public void  _initializeSolvers() {
    // Initialises every registered solver from the current state after _initialization1 has set
    // positions.
    for(org.opensourcephysics.numerics.EJSODE _obj : _privateOdesList.values())  {
      _obj.initializeSolver();
    }
  } 

  /**
   * Initializes the easyjava model
   */
  public void _initializeModel() {
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  } // end of _initializeModel method

  public void _resetSolvers() {
    // _setPageEnabled calls this so a re-enabled ODE reinitialises from the current state.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  } 

  /**
   * Steps the easyjava model
   */
  public void _stepModel() {
    if(_isEnabled_evolution1) _ODEi_evolution1.step(); 
  } // end of _stepModel() method

  /**
   * Updates the easyjava model
   */
  public void  _updateModel() {
    if(_isEnabled_constraints1) _constraints1();
  }

  /** 
   * Frees the memory resources used by this object.
   */
  public void _freeMemory() {
    // After this, the model cannot step again until _resetModel reallocates the arrays.
    xc=null;
    yc=null;
    zc=null;
    cs=null;
    sc=null;
    _ODEi_evolution1 = null; 
    System.gc(); // request garbage collection
  } // end of _freeMemory method

  protected java.util.Hashtable<String,org.opensourcephysics.numerics.EJSODE> _privateOdesList=new java.util.Hashtable<String,org.opensourcephysics.numerics.EJSODE>();

  /** Gets the ODE solver with a given name */
  public org.opensourcephysics.numerics.EJSODE _getODE(String _name) {
    try { 
      return  _privateOdesList.get(_name);
    }
    catch(Exception _exc) { 
      return  null; 
    }
  }

  /** Gets the solver associated with a given ODE */
  public org.opensourcephysics.numerics.ODEInterpolatorEventSolver _getEventSolver(String _name) {
    try { 
      return  _privateOdesList.get(_name).getEventSolver();
    }
    catch(Exception _exc) { 
      return  null; 
    }
  }

  /** Sets the solver Class for the ODE */
  public void _setSolverClass(String _name,Class<?> _class) {
    try { 
      _privateOdesList.get(_name).setSolverClass(_class);
    }
    catch(Exception _exc) { 
      System.err.println("There is no ODE with this name "+_name); 
    }
  }

  /** Gets a String with the arguments for an external application */
  public String _externalInitCommand(String _name) {
    return null;
  }

  /** Sets the values after an external application is executed */
  public void _externalSetValues(boolean _completed,ExternalApp _theExternal) {
  }

  /** Gets the new values before an external application is executed */
  public void _externalGetValues(boolean _firstTime,ExternalApp _theExternal) {
  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  // Variable declarations 
  public double range=20.0;
  public double xmin=(-range);
  public double xmax=(range);
  public double ymin=(-range/2);
  public double ymax=(range/2);
  public double t=0.0;
  public double dt=.05;
  public double size=(range/20);
  public double size2=(size/2);
  public double stroke=2.0;
  public double w=(size*1.5);
  public double pi=(Math.PI);
  public int nt=10;
  public double x=(xmax/2);
  public double y=(ymax/4);
  public double y2=(-y);
  public double cta=0.0;
  public double cta2=0.0;
  public double xp=x;
  public double yp=0;
  public double xp2=x;
  public double yp2=0;
  public double fx=0.0;
  public double fy=0.0;
  public double fx2=0.0;
  public double fy2=0.0;
  public double I=(range/10);
  public double cst=(-I);
  public double cst2=(I);
  public int nc=11;
  public int np=20;
  public double[] xc;
  public double[] yc;
  public double[] zc;
  public double[] cs;
  public double[] sc;
  public double dc=2*pi/np;
  public double dx=w*2/(nc-1);
  public double xm;
  public double ym;
  public String l_play="play";
  public String l_pause="pause";
  public String l_reset="reset";
  public String l_init="initialize";
  public String label="pause";
  public String l_step="step";

  // Initialization groups
  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;


  // Inner class definition
  private class _ODE_evolution1 implements org.opensourcephysics.numerics.EJSODE {
    private org.opensourcephysics.numerics.ODESolverInterpolator __solver=null;
    private org.opensourcephysics.numerics.ODEInterpolatorEventSolver __eventSolver=null;
    private Class<?> __solverClass=null;
    private double[] __state=null;
    private boolean __ignoreErrors=false,__mustInitialize=true,__isEnabled=true,__mustReinitialize=true;
    _ODE_evolution1() {
      __solverClass=org.opensourcephysics.numerics.rk.RK4.class;
      __instantiateSolver();
      // Registered under "ODE"; _getODE, _getEventSolver and _setSolverClass look it up by this
      // name.
      _privateOdesList.put("ODE",this);
    }

    public org.opensourcephysics.numerics.ODEInterpolatorEventSolver getEventSolver() { 
      return __eventSolver;
    }

    public void setSolverClass(Class<?> _solverClass) {
      __solverClass = _solverClass; 
      __instantiateSolver();
    }

    private void __instantiateSolver() {
      // Five slots: xp, yp, xp2, yp2, t.
      __state=new double[5];
      __pushState();
      try {
        Class[] _paramTypes = {org.opensourcephysics.numerics.ODE.class};
        Object[] _args = {this};
        // The solver class must have a constructor taking one ODE; if creation fails the trace is
        // printed and __solver keeps its old value or null.
        __solver = (org.opensourcephysics.numerics.ODESolverInterpolator) __solverClass.getDeclaredConstructor(_paramTypes).newInstance(_args);
      } catch(Exception _exc) { _exc.printStackTrace(); }
      __eventSolver=new org.opensourcephysics.numerics.ODEInterpolatorEventSolver(__solver);
      __mustInitialize=true;
    }

    public void setEnabled(boolean _enabled) { __isEnabled = _enabled; }

    public double getIndependentVariableValue() { return  __eventSolver.getIndependentVariableValue();  }

    public double getInternalStepSize() { return  __eventSolver.getSolver().getInternalStepSize();  }

    public void initializeSolver() {
      __pushState();
      // dt is read here and again on every step, so changes to dt take effect on the next step.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize=true;
      __mustInitialize=false;
    } 

    /**
     * Copies model variables into the solver state and flags reinitialisation if any changed since
     * the last push, for example after a drag moved xp while paused.
     */
    private void __pushState() {
      int _index=0;
      // State order is xp, yp, xp2, yp2, t; getRate and __privateStep read slots in the same
      // order.
      if(__state[_index]!=xp) __mustReinitialize=true;
      __state[_index++]=xp;
      if(__state[_index]!=yp) __mustReinitialize=true;
      __state[_index++]=yp;
      if(__state[_index]!=xp2) __mustReinitialize=true;
      __state[_index++]=xp2;
      if(__state[_index]!=yp2) __mustReinitialize=true;
      __state[_index++]=yp2;
      if(__state[_index]!=t) __mustReinitialize=true;
      __state[_index++]=t;
    }

    public void resetSolver() {
      __mustReinitialize=true;
    }

    private void __errorAction() {
      if(__ignoreErrors) {
        return;
      }
      System.err.println(__eventSolver.getErrorMessage());
      java.awt.Component _component = _view.getComponent(_simulation.getMainWindow());
      int _opt = javax.swing.JOptionPane.showConfirmDialog(_component,
      _simulation.getEjsString("ODEError.Continue"),_simulation.getEjsString("Error"),javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      if(_opt == javax.swing.JOptionPane.YES_OPTION) {
        __ignoreErrors=true;
        return;
      }
      if(_opt == javax.swing.JOptionPane.CANCEL_OPTION) {
        _pause();
      }
    }

    public double step()  { return  __privateStep(false);  }

    public double solverStep() { return  __privateStep(true);   }

    private double __privateStep(boolean _solverStep) { 
      if(!__isEnabled) return 0;
      if(__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
      // Reinitialising after an outside change keeps the solver from stepping on stale internal
      // state.
      if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize=false;
      }
      // The state is copied back even when _t is NaN, so the model always shows what the solver
      // left.
      double _t = _solverStep ? __eventSolver.maxStep(): __eventSolver.step();
      int _index=0;
      xp=__state[_index++];
      yp=__state[_index++];
      xp2=__state[_index++];
      yp2=__state[_index++];
      t=__state[_index++];
      // A NaN time means the solver failed; answering YES to the dialog silences later errors, and
      // CANCEL pauses.
      if(Double.isNaN(_t))  __errorAction();
      return _t;
    }

    public double[] getState() { return __state;  }

    public void getRate( double[] _state, double[] _rate) { // called solely by solver
      // The last slot is time; it is zeroed first and then set to 1.0 below.
      _rate[_rate.length-1]=0;
      int _index=0;
      double _xp=_state[_index++];
      double _yp=_state[_index++];
      double _xp2=_state[_index++];
      double _yp2=_state[_index++];
      _index=0;
      // Each rate is the field component at that point scaled by cst, so points move along field
      // lines; fx and fy are also stored so _constraints1 can renormalise cst from the last
      // evaluated field.
      _rate[_index++]=(fx=calFx(_xp,_yp))*cst; // Repeated execution ok
      _rate[_index++]=(fy=calFy(_xp,_yp))*cst; // Repeated execution ok
      _rate[_index++]=(fx2=calFx(_xp2,_yp2))*cst2; // Repeated execution ok
      _rate[_index++]=(fy2=calFy(_xp2,_yp2))*cst2; // Repeated execution ok
      // State slot 4 is time, so its rate is always 1.
      _rate[_index++]=1.0; // Special rate for independent variable
    }
  } // end of _ODE_evolution1 inner class

  private _ODE_evolution1 _ODEi_evolution1;

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  } // end of static block


  // Definition of setPageEnabled method
  public void _setPageEnabled(String _title,boolean _enabled) {
    boolean _found = false;
    if("Init Page".equals(_title)) {
      _found = true;
      _isEnabled_initialization1 = _enabled;
    }
    if("ODE".equals(_title)) {
      _found = true;
      _isEnabled_evolution1 = _enabled;
      // Toggling the ODE page forces the solver to reinitialise from the current state.
      _resetSolvers();
    }
    if("Cons Page".equals(_title)) {
      _found = true;
      _isEnabled_constraints1 = _enabled;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_title);
  } // end of setPageEnabled method

  // Definition of initialization method
  public void _initialization1() { 

    for(int _i=0; _i<nc;_i++)  {
      // xc[0] = w and xc[nc-1] = w - (nc-1)*dx = -w.
      xc[_i]=(w-_i*dx);
    }
    for(int _i=0; _i<np;_i++)  {
      yc[_i]=(size2*Math.cos((_i*dc)));
      zc[_i]=(size2*Math.sin((_i*dc)));
    }
    // Run after xc, yc and zc are filled, because drag evaluates the field over them.
    drag();
  } 

  // Definition of Custom action method
  public void _constraints1() {
    // A point that leaves the plotting box gets a zero rate and stops; once both points have
    // stopped while playing, playback is paused.
    if((xp>xmax)  ||     (xp<xmin)  ||     (yp>ymax)  ||     (yp<ymin)) {
      cst=0.0;
    }
    else  {
      cst=(-I/Math.sqrt((fx*fx+fy*fy)));
    }
    if((xp2>xmax)  ||     (xp2<xmin)  ||     (yp2>ymax)  ||     (yp2<ymin)) {
      cst2=0.0;
    }
    else  {
      // cst2 has the opposite sign to cst, so the second point traces the same field line in the
      // other direction.
      cst2=(I/Math.sqrt((fx2*fx2+fy2*fy2)));
    }
    if(_isPlaying()  &&     (cst==0.0)  &&     (cst2==0.0)) {
      playpause();
    }
    // The second image mirrors the first: negated angle and y.
    cta2=-cta;
    y2=-y;
  } 

  // Definition of first Custom page method
  public void zh_tw() {
    l_play="\u00bc\u00bd\u00a9\u00f1";
    l_init="\u00aa\u00ec\u00a9l\u00a4\u00c6";
    l_reset="\u00ad\u00ab\u00b3]";
    l_pause="\u00bc\u00c8\u00b0\u00b1";
    l_step="\u00abe\u00b6i\u00a4@\u00ae\u00e6";
    // After switching language, the button shows the play label.
    label=l_play;
  } 

  // Definition of locale method
  public void locale(String l) {
    if(l.equals("zh_tw")) {
      zh_tw();
    }
    // Reinitialising makes the new labels take effect.
    _initialize();
  } 

  // Definition of playpause method
  public void playpause() {
    // Decided by the simulation's state, which the play/pause button also changes.
    if(_isPaused())  {
      label=l_pause;
      _play();
    }
    else  {
      label=l_play;
      _pause();
    }
  } 

  // Definition of calFx method
  double r2,r3,f;
  /**
   * Sums over a grid of nc positions along x and np points around a circle of radius size2 in the
   * y-z plane. Writes the shared fields r2, r3 and f, so calls must not overlap across threads.
   */
  public double calFx(double x,double y) {
    f=0;
    for(int i=0; i<np;i++)  {
      for(int j=0; j<nc;j++)  {
        // A query point exactly on a source point gives r2 = 0 and a division by zero.
        r2=((x-xc[j])*(x-xc[j])+(y-yc[i])*(y-yc[i])+zc[i]*zc[i]);
        r3=(r2*Math.sqrt(r2));
        f-=((yc[i]*(y-yc[i])-zc[i]*zc[i])/r3);
      }
    }
    return (f);
  } 

  // Definition of calFy method
  public double calFy(double x,double y) {
    f=0;
    for(int i=0; i<np;i++)  {
      for(int j=0; j<nc;j++)  {
        r2=((x-xc[j])*(x-xc[j])+(y-yc[i])*(y-yc[i])+zc[i]*zc[i]);
        r3=(r2*Math.sqrt(r2));
        f+=(yc[i]*(x-xc[j])/r3);
      }
    }
    return (f);
  } 

  // Definition of drag method
  public void drag() {
    // Both points start at the dragged position and move in opposite directions along the field
    // line.
    xp=xp2=x;
    yp=yp2=y;
    fx2= fx =      calFx(x,y);
    fy2 = fy =      calFy(x,y);
    // cta is the field direction at that point, used for the image angle.
    cta=Math.atan2(fy,fx);
  } 

  // Definition of reset method
  public void _method_for_reset_action() {
    _reset();
  } 

  // Definition of initialize method
  public void _method_for_initialize_action() {
    _initialize();
  } 

  // Definition of actionOn method
  public void _method_for_twoStateButton_actionOn() {
    _play();
  } 

  // Definition of actionOff method
  public void _method_for_twoStateButton_actionOff() {
    _pause();
  } 

  // Definition of connected method
  public boolean _method_for_Trace_connected() {
    return ( _isPlaying() );
  } 

  // Definition of connected2 method
  public boolean _method_for_Trace2_connected() {
    return ( _isPlaying() );
  } 

  // Definition of sizex method
  public double _method_for_Image_sizex() {
    return ( size*3.0);
  } 

  // Definition of enabled method
  public boolean _method_for_Image_enabled() {
    return ( _isPaused() );
  } 

  // Definition of dragaction method
  public void _method_for_Image_dragaction() {
    drag();
  } 

  // Definition of action method
  public void _method_for_Image_action() {
    if(_isPaused()) {
      playpause();
    }
  } 

  // Definition of y method
  public double _method_for_Trace12_y() {
    // Traces use -yp, which draws the mirror image of the path.
    return ( -yp);
  } 

  // Definition of connected method
  public boolean _method_for_Trace12_connected() {
    return ( _isPlaying() );
  } 

  // Definition of y method
  public double _method_for_Trace22_y() {
    return ( -yp2);
  } 

  // Definition of connected method
  public boolean _method_for_Trace22_connected() {
    return ( _isPlaying() );
  } 

  // Definition of sizex method
  public double _method_for_Image2_sizex() {
    return ( size*3.0);
  } 

  // Definition of enabled method
  public boolean _method_for_Image2_enabled() {
    return ( _isPaused() );
  } 

  // Definition of dragaction method
  public void _method_for_Image2_dragaction() {
    // Dragging the mirrored image is mapped back onto the first image's coordinates, then both
    // points are restarted there.
    y=-y2;
    cta=-cta2;
    drag();
  } 

  // Definition of action method
  public void _method_for_Image2_action() {
    if(_isPaused()) {
      playpause();
    }
  } 


}  // end of magnetbar class
