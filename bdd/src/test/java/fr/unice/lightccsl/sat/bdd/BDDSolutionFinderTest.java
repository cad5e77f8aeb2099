/*
 * Checks the solver from BDDSolutionFinder over clocks a, b and c. It checks the listed solutions
 * in their exact order, the one it picks, and the messages of its two failures.
 */
package fr.unice.lightccsl.sat.bdd;

import static fr.kairos.lightccsl.core.stepper.ClockStatus.Cannot;
import static fr.kairos.lightccsl.core.stepper.ClockStatus.May;
import static fr.kairos.lightccsl.core.stepper.ClockStatus.Must;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.lightccsl.core.stepper.NameToIntegerMapper;
import fr.kairos.timesquare.ccsl.sat.ISATSolver;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BDDSolutionFinderTest {

    /**
     * JUnit Jupiter makes a new test instance for each test by default, so each test starts with a
     * solver that has no constraints.
     */
    private final ISATSolver solver = new BDDSolutionFinder().newSolver(new NameToIntegerMapper("a", "b", "c"));

    /**
     * Lists a step's statuses by clock id, so that whole steps compare with equals.
     */
    private static List<Object> statuses(IStep step) {
        List<Object> s = new ArrayList<>();
        for (int i = 0; i < step.size(); i++) {
            s.add(step.status(i));
        }
        return s;
    }

    @Test
    void solvesImpliesAndForbids() throws Exception {
        solver.implies("a", "b");
        solver.forbids("b", "c");
        List<Object> all = new ArrayList<>();
        for (IStep step : solver.allSolutions()) {
            all.add(statuses(step));
        }
        // With a and b both Cannot, neither constraint binds c, and this solver gives c as May in
        // one step rather than as two steps.
        assertEquals(List.of(List.of(Cannot, Cannot, May), List.of(Cannot, Must, Cannot), List.of(Must, Must, Cannot)), all);
        assertEquals(List.of(Must, Must, Cannot), statuses(solver.pickOneSolution()));
    }

    @Test
    void rejectsNoSolutionAndUndeclaredClock() {
        solver.forces("a");
        solver.not("a");
        assertEquals("There is no solution !", assertThrows(RuntimeException.class, solver::pickOneSolution).getMessage());
        assertEquals("Clock z has not been declared", assertThrows(RuntimeException.class, () -> solver.forces("z")).getMessage());
    }
}
