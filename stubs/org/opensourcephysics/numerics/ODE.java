// Stand-in for the simulation runtime's ODE interface: written from how the program calls it.
package org.opensourcephysics.numerics;

/** A system of ODEs whose state's last slot is the independent variable. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
