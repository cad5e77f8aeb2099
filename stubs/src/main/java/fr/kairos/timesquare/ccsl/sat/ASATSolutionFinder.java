// Stand-in for the host program's API: only what the parts call.
package fr.kairos.timesquare.ccsl.sat;

import fr.kairos.lightccsl.core.stepper.INameToIntegerMapper;

/**
 * What a solver part plugs into the host.
 */
public abstract class ASATSolutionFinder {

    protected abstract ISATSolverBuilder getSATSolverBuilder();

    /**
     * The host's way to get a solver over the clocks of the mapper.
     */
    public ISATSolver newSolver(INameToIntegerMapper nameMapper) {
        ISATSolver solver = getSATSolverBuilder().build();
        solver.setNameMapper(nameMapper);
        return solver;
    }
}
