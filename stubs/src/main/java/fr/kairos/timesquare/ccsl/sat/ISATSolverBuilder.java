// Stand-in for the host program's API: only what the parts call.
package fr.kairos.timesquare.ccsl.sat;

/**
 * Makes new solvers.
 */
public interface ISATSolverBuilder {
    ISATSolver build();
}
