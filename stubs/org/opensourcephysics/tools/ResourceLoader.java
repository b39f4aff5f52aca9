// Stand-in for the simulation runtime's resource loader: images from the classpath, through the
// search paths.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image of that name in the first search path that holds it, or in the classpath's root; null if none. */
  public static ImageIcon getIcon(String name) {
    // Only classpath resources load here, unlike the runtime's loader, which also reads files.
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String path : searchPaths) {
      URL url = loader.getResource((path + name).replaceFirst("^/", ""));
      if (url != null) return new ImageIcon(url);
    }
    URL url = loader.getResource(name.replaceFirst("^/", ""));
    return url == null ? null : new ImageIcon(url);
  }
}
