// Stand-in for a browser's applet support: it runs one applet in a window and does no more.
package hosts;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/** Arguments: the applet's class name, then its parameters as name=value. */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws ReflectiveOperationException, MalformedURLException {
    open(args);
  }

  /** Puts the applet in a window (code base: the current folder), then calls init() and start(). */
  public static Applet open(String... args) throws ReflectiveOperationException, MalformedURLException {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      String[] pair = args[i].split("=", 2);
      parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
    }
    URL codeBase = Paths.get("").toAbsolutePath().toUri().toURL();
    applet.setStub(new AppletStub() {
      // Always true; in a browser, only between start() and stop().
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      // Null here; a browser gives a context.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.getContentPane().add(applet);
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return applet;
  }
}
