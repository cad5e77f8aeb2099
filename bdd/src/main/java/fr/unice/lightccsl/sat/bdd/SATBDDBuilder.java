/*
 * Hands out BDD-based solvers: each build returns a new BDDBooleanSpecification whose constraint
 * starts as constant true.
 */
package fr.unice.lightccsl.sat.bdd;

import fr.kairos.timesquare.ccsl.sat.ISATSolver;
import fr.kairos.timesquare.ccsl.sat.ISATSolverBuilder;

/**
 * {@link ISATSolverBuilder} implemented using BDD
 */
public class SATBDDBuilder implements ISATSolverBuilder {

    public ISATSolver build() {
        // Set a name mapper on the result before adding constraints, since every clock lookup
        // reads it.
        return new BDDBooleanSpecification();
    }
}
