/*
 * Supplies the solver hook, handing out a fresh SATBooleanSpecification on every build call.
 */
package fr.unice.lightccsl.sat;

import fr.kairos.timesquare.ccsl.sat.ISATSolver;
import fr.kairos.timesquare.ccsl.sat.ISATSolverBuilder;

public class SAT4JBuilder implements ISATSolverBuilder {
	public ISATSolver build() {
		return new SATBooleanSpecification();
	}
}
