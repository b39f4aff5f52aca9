// Stand-in for the simulation runtime's event solver: written from how the program calls it. It
// has no events to look for: it steps its solver.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    solver.setInternalStepSize(stepSize);
    reinitialize();
  }

  /** The solver keeps nothing between steps: only the last error is forgotten. */
  public void reinitialize() { errorMessage = ""; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** Advances the state by the step size; answers the new time, or NaN when it fails. */
  public double step() { return advance(stepSize); }

  /** Advances the state by one internal step; answers the new time, or NaN when it fails. */
  public double maxStep() { return advance(solver.getInternalStepSize()); }

  private double advance(double span) {
    double steps = Math.ceil(Math.abs(span / solver.getInternalStepSize()) - 1e-9);
    if (!(steps <= maximumInternalSteps)) {
      errorMessage = "A step of " + span + " needs more than " + maximumInternalSteps + " internal steps";
      return Double.NaN;
    }
    double[] state = solver.getODE().getState();
    for (int i = 0; i < steps; i++) {
      solver.internalStep(span / steps);
      for (double value : state) {
        if (!Double.isFinite(value)) {
          errorMessage = "The state is no longer finite after t = " + getIndependentVariableValue();
          return Double.NaN;
        }
      }
    }
    return getIndependentVariableValue();
  }
}
