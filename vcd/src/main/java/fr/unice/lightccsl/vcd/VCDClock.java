/*
 * Clock that forwards every query and update to a stepper Clock, and also records each tick and
 * ghost into its own variable of a dump shared with other clocks.
 */
package fr.unice.lightccsl.vcd;

import fr.kairos.common.vcd.VCD;
import fr.kairos.common.vcd.Value;
import fr.kairos.common.vcd.Var;
import fr.kairos.lightccsl.core.stepper.Clock;
import fr.kairos.lightccsl.core.stepper.IClock;

final class VCDClock implements IClock {
  private Clock delegate = new Clock();
  private Var var;
  private VCD vcd;

  VCDClock(VCD vcd, String id) {
    // The variable is added under the clock's id to the scope of the shared dump.
    var = vcd.getScope().addVar(id);
    this.vcd = vcd;
  }

  @Override
  public int getHistory() {
    return delegate.getHistory();
  }

  @Override
  public int getHistory(int offset) {
    return delegate.getHistory(offset);
  }

  @Override
  public boolean isTicking() {
    return delegate.isTicking();
  }

  @Override
  public boolean wasTicking(int offset) {
    return delegate.wasTicking(offset);
  }

  @Override
  public int previous(int offset) {
    return delegate.previous(offset);
  }

  @Override
  public void tick(int atStep) {
    delegate.tick(atStep);
    // Records value 1 for this clock at the given step, after the delegate has taken the tick.
    vcd.tick(atStep).change(var, Value._1);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public void ghost(int atStep) {
    delegate.ghost(atStep);
    // A ghost step is recorded as the value x instead of 1.
    vcd.tick(atStep).change(var, Value._x);
  }

}
