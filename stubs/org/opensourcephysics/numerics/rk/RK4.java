// Stand-in for the simulation runtime's fourth-order Runge-Kutta solver: each internal step is
// commons-math3's classical Runge-Kutta step.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * This stub only steps and cannot interpolate between steps, unlike the OSP solver interpolator of
 * the same name.
 */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double internalStepSize = 0.1;
  private final ClassicalRungeKuttaIntegrator integrator = new ClassicalRungeKuttaIntegrator(1);
  private final FirstOrderDifferentialEquations equations;

  public RK4(ODE ode) {
    this.ode = ode;
    equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return ode.getState().length; }
      public void computeDerivatives(double t, double[] state, double[] rate) { ode.getRate(state, rate); }
    };
  }

  public ODE getODE() { return ode; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  public void internalStep(double h) {
    double[] state = ode.getState();
    double t = state[state.length - 1];
    System.arraycopy(integrator.singleStep(equations, t, state, t + h), 0, state, 0, state.length);
  }
}
