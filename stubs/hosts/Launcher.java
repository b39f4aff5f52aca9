// Stand-in for the launcher program that runs a simulation inside its own window: it does that
// part and no more.
package hosts;

import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;

/** Arguments: the model's class name, then the model's own arguments. */
public class Launcher {
  public static void main(String[] args) throws ReflectiveOperationException {
    OSPRuntime.launcherMode = true;
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    Object pane = Class.forName(args[0]).getMethod("getModelPane", String[].class, JFrame.class)
        .invoke(null, Arrays.copyOfRange(args, 1, args.length), frame);
    frame.getContentPane().add((JComponent) pane);
    frame.pack();
    frame.setVisible(true);
  }
}
