// Stand-in for the simulation runtime's view control: written from how the program calls it.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * A pool of named values, the view elements bound to them, and the targets that the elements'
 * action strings call.
 */
public class EjsControl {
  private static int defaultScreen = -1;
  final Map<String, Object> pool = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Simulation simulation;
  private boolean updateSimulation = true;
  /** The window of this name is built as a panel for this owner frame, when both are given. */
  private final String windowName;
  private final Frame ownerFrame;

  public EjsControl(Simulation simulation, String windowName, Frame ownerFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.ownerFrame = ownerFrame;
  }

  public String getWindowName() { return windowName; }
  public Frame getOwnerFrame() { return ownerFrame; }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The default screen's configuration, or null when there is no such screen. */
  public static GraphicsConfiguration getDefaultScreenConfiguration() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public void setUserCodebase(URL codebase) { }
  public void addElementsMenuEntries() { }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The action runs when the user changes the variable in the view. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  /** Sets a variable of the pool; the element properties bound to it follow. */
  public void setValue(String name, Object value) {
    pool.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  public Value getValue(String name) { return new Value(pool.get(name)); }
  public double getDouble(String name) { return ((Number) pool.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) pool.get(name)).intValue(); }
  public String getString(String name) { return (String) pool.get(name); }

  /** A variable changed by the user in the view: the pool follows, then its listeners run. */
  void userChanged(String name, Object value) {
    setValue(name, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
  }

  /** Calls "target.method()", or a method of this control, with an optional string argument. */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot).trim());
    String method = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("The action " + action + " failed", exception);
    }
  }

  /** After a user action, the model's fixed relations hold again and the view shows the model. */
  public void updateAfterModelAction() { simulation.update(); }
  public void apply(String name) { read(name); }
  public void read(String name) { }
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** A value of the pool. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }
}
