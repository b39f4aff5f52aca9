// Stand-in for the simulation runtime's translator of a simulation: there are no translations here.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public final Simulation simulation;

  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
