/*
 * Binds the inherited solution finder to SAT4J by returning a new SAT4JBuilder on each call.
 */
package fr.unice.lightccsl.sat;

import fr.kairos.timesquare.ccsl.sat.ASATSolutionFinder;
import fr.kairos.timesquare.ccsl.sat.ISATSolverBuilder;

public class SAT4JSolutionFinder extends ASATSolutionFinder {
	
	@Override
	protected ISATSolverBuilder getSATSolverBuilder() {
		return new SAT4JBuilder();
	}
	
}
