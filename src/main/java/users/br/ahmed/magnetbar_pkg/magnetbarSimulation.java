package users.br.ahmed.magnetbar_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to run a magnetbar simulation in a stand-alone Java application or as
 * an applet.
 */
class magnetbarSimulation extends Simulation {

    /**
     * Constructor
     *
     * @param _model magnetbar - The associated model
     * @param _view String - The name of the desired view
     * @param _main Frame - The ancestor frame
     * @param _codebase URL - The location (codebase) of this simulation
     * @param isAuto Whether to start automatically
     */
    public magnetbarSimulation(magnetbar _model,String _view,java.awt.Frame _main,java.net.URL _codebase,boolean isAuto) {
        super();
        // In applet mode the translator is built without a reference to this simulation.
        if (org.opensourcephysics.display.OSPRuntime.appletMode)
            translatorUtil = new TranslatorUtil();
        else
            translatorUtil = new TranslatorUtilClass(this);
        videoUtil = new VideoUtilClass();

        // System.getProperty can throw a SecurityException, as in a restricted applet, so any
        // failure counts as not running under Ejs.
        try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));}
        catch (Exception exception) {setUnderEjs(false);}

        // Set the code base
        setCodebase(_codebase);
        setModel(_model);
        // The model is linked both ways before the view is built, so magnetbarView is constructed
        // with the link in place.
        _model._simulation = this;
        // Create and set the view
        setView(_model._view = new magnetbarView(this,_view,_main));
        // "Frame" must match the window name in getWindowsList, getMainWindow and the view element
        // used in setViewLocale.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");

        setFPS(20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Autoplay is on only when the simulation is to start by itself.
        if (isAuto) {
            setAutoplay(true);
            reset();
        } else {
            reset();
            setAutoplay(false);
        }
    }

    public List<String> getWindowsList() {
        List<String> windows = new ArrayList<String>();
        windows.add("Frame");
        return windows;
    }
    public String getMainWindow() { return "Frame";}
    protected void setViewLocale() {
            // Each property is looked up under a "View.<element>.<property>" key. The size and
            // image values keep their embedded quotes.
            getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame"))
                .setProperty("size",translateString("View.Frame.size","\"711,395\""));
            getView().getElement("Panel");
            getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"_data/reset.gif\""))
                .setProperty("size",translateString("View.reset.size","\"90,35\""));
            getView().getElement("initialize").setProperty("image",translateString("View.initialize.image","\"_data/init.gif\""))
                .setProperty("size",translateString("View.initialize.size","\"90,35\""));
            getView().getElement("twoStateButton").setProperty("size",translateString("View.twoStateButton.size","\"90,35\""))
                .setProperty("imageOn",translateString("View.twoStateButton.imageOn","\"_data/play.gif\""))
                .setProperty("imageOff",translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
            getView().getElement("DrawingPanel");
            getView().getElement("mN");
            getView().getElement("mS");
            getView().getElement("Trace");
            getView().getElement("Trace2");
            getView().getElement("Image").setProperty("image",translateString("View.Image.image","\"_data/mbar.gif\""));
            getView().getElement("Trace12");
            getView().getElement("Trace22");
            getView().getElement("Image2").setProperty("image",translateString("View.Image2.image","\"_data/mbar.gif\""));
      super.setViewLocale();
    }
  public LauncherApplet initEmersion() {
    org.colos.ejs.library.LauncherApplet emersionApp = super.initEmersion();
    // The eMersion connection is made only when a launcher exists and passes an eMersionURL
    // parameter.
    if ((emersionApp!=null) && (emersionApp.getParameter("eMersionURL")!=null))
        eMersion = new org.colos.ejs.library.EmersionConnection(emersionApp,this);
    return emersionApp;
  }
} // End of the magnetbarSimulation class
