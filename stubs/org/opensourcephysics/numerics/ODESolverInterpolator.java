// Stand-in for the simulation runtime's solver interface: written from how the program and the
// event solver call it.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();
  double getInternalStepSize();
  void setInternalStepSize(double stepSize);
  /** Advances the ODE's state in place by h. */
  void internalStep(double h);
}
