// Stand-in for the simulation runtime's translator: there are no translations here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  /** The translation of a key; with no translation, the default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
