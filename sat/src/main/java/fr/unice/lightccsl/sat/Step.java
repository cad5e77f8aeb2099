/*
 * Wraps one SAT4J model as a step: a positive literal at a position reads as Must, anything else
 * as Cannot.
 */
package fr.unice.lightccsl.sat;

import fr.kairos.lightccsl.core.stepper.ClockStatus;
import fr.kairos.lightccsl.core.stepper.IStep;

class Step implements IStep {
	private int[] sol;
	
	Step (int[] sol) {
		this.sol= sol;
	}
	
	@Override
	public int size() {
		return sol.length;
	}

	@Override
	public ClockStatus status(int pos) {
		if (sol[pos] > 0)  return ClockStatus.Must;
		return ClockStatus.Cannot;
	}
	
	public void tick() {}
}
