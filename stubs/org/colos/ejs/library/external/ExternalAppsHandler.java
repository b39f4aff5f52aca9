// Stand-in for the simulation runtime's handler of external applications: no external
// application is linked to the model.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public final Model model;

  public ExternalAppsHandler(Model model) { this.model = model; }

  /** Resets the initial conditions of the linked applications: there are none. */
  public void resetIC() { }
}
