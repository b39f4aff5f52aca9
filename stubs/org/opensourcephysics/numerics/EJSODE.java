// Stand-in for the simulation runtime's model ODE interface: written from how the program calls it.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  void initializeSolver();
}
