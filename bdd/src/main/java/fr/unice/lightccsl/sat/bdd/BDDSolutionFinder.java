package fr.unice.lightccsl.sat.bdd;

import fr.kairos.timesquare.ccsl.sat.ASATSolutionFinder;
import fr.kairos.timesquare.ccsl.sat.ISATSolverBuilder;

/**
 * Solution finder using BDD to store the boolean specification
 */
public class BDDSolutionFinder extends ASATSolutionFinder {

    /**
     * Plugs the BDD-based solver builder into the generic solution finder.
     */
    protected ISATSolverBuilder getSATSolverBuilder() {
        return new SATBDDBuilder();
    }

}
