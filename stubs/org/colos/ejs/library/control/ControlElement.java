// Stand-in for the simulation runtime's view element: written from how the program calls it.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view. A property's value names a pool variable (the property is bound to it),
 * a model call between % signs (called again at every update), a quoted constant, or a constant to
 * read; one that can't be read is ignored. Action properties hold action strings.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "onExit", "dragaction", "_ejs_SecondAction_");
  protected EjsControl control;
  private String position;
  private final Map<String, String> bindings = new HashMap<>();
  private final Map<String, String> calls = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  public abstract Object getObject();

  /** Applies a property: a value of the pool or of a call, or a constant string to read. */
  protected abstract void set(String property, Object value);

  protected void attach(EjsControl control, String name) {
    this.control = control;
  }

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    calls.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).add(this, position);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) calls.put(property, value.substring(1, value.length() - 1));
    else if (control.pool.containsKey(value)) {
      bindings.put(property, value);
      setIfReadable(property, control.pool.get(value));
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) setIfReadable(property, value.substring(1, value.length() - 1));
    else setIfReadable(property, value);
    return this;
  }

  private void setIfReadable(String property, Object value) {
    try {
      set(property, value);
    } catch (RuntimeException unreadable) { // such as maxpoints = npt: the property keeps its value
    }
  }

  void variableChanged(String variable, Object value) {
    bindings.forEach((property, bound) -> { if (bound.equals(variable)) setIfReadable(property, value); });
  }

  void refresh() {
    calls.forEach((property, call) -> setIfReadable(property, control.invoke(call)));
  }

  /** Called at the end of every view update. */
  protected void update() { }
  public void reset() { }
  public void initialize() { }

  /** Adds a child element: its Swing component goes into this element's container. */
  protected void add(ControlElement child, String position) {
    Container container = getContainer();
    boolean border = container.getLayout() instanceof BorderLayout && position != null;
    container.add((Component) child.getObject(), border ? Character.toUpperCase(position.charAt(0)) + position.substring(1) : null);
    container.revalidate();
  }

  protected Container getContainer() { return (Container) getObject(); }

  /** Runs the action of that property, then the element's second action. */
  protected void runAction(String property) {
    if (actions.get(property) == null) return;
    control.invoke(actions.get(property));
    if (actions.get("_ejs_SecondAction_") != null) control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** The user changed a property in the view: the variable it is bound to follows. */
  protected void userChanged(String property, Object value) {
    if (bindings.containsKey(property)) control.userChanged(bindings.get(property), value);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** The integers of "a,b,c". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A colour by name (GRAY, DARKGRAY, red...) or "r,g,b". */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase().replace("DARKGRAY", "DARK_GRAY")).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("No colour " + text);
    }
  }
}
