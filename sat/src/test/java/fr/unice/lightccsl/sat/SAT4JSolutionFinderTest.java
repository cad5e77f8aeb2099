/*
 * Checks the solver from SAT4JSolutionFinder over clocks a, b and c. It checks the set of
 * solutions it lists and that its pick is one of them. It also checks that the solver answers null
 * when no clock can tick and throws once the clauses contradict.
 */
package fr.unice.lightccsl.sat;

import static fr.kairos.lightccsl.core.stepper.ClockStatus.Cannot;
import static fr.kairos.lightccsl.core.stepper.ClockStatus.Must;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.lightccsl.core.stepper.NameToIntegerMapper;
import fr.kairos.timesquare.ccsl.sat.ISATSolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.sat4j.specs.ContradictionException;

class SAT4JSolutionFinderTest {

	private static List<Object> statuses(IStep step) {
		List<Object> s = new ArrayList<>();
		for (int i = 0 ; i < step.size() ; i++) s.add(step.status(i));
		return s;
	}

	@Test
	void solvesImpliesAndForbids() throws Exception {
		ISATSolver solver = new SAT4JSolutionFinder().newSolver(new NameToIntegerMapper("a", "b", "c"));
		solver.implies("a", "b");
		solver.forbids("b", "c");
		// No step here is May, and the step where no clock ticks is absent, so c alone comes out
		// as Must.
		Set<List<Object>> expected = Set.of(List.of(Cannot, Cannot, Must), List.of(Cannot, Must, Cannot),
				List.of(Must, Must, Cannot));
		List<IStep> all = solver.allSolutions();
		assertEquals(3, all.size());
		// Order is not checked, so the three steps go into a set; a repeated step would shrink the
		// set and fail the equality.
		Set<List<Object>> found = Set.of(statuses(all.get(0)), statuses(all.get(1)), statuses(all.get(2)));
		assertEquals(expected, found);
		// The pick only has to be one of the solutions, not a particular one.
		assertTrue(expected.contains(statuses(solver.pickOneSolution())));
	}

	@Test
	void answersNullOrThrowsWithoutSolution() throws Exception {
		ISATSolver solver = new SAT4JSolutionFinder().newSolver(new NameToIntegerMapper("a", "b", "c"));
		// Only the assignment where no clock ticks is left, and one clock at least must tick.
		solver.implies("a", "b");
		// Here a and b imply each other and may not both tick, so both stay Cannot; c implies a,
		// so it is Cannot too.
		solver.implies("b", "a");
		solver.forbids("a", "b");
		solver.implies("c", "a");
		assertNull(solver.pickOneSolution());
		// SAT4J rejects a clause that contradicts the others at once.
		solver.forces("a");
		solver.not("a");
		assertThrows(ContradictionException.class, solver::pickOneSolution);
		assertThrows(ContradictionException.class, solver::allSolutions);
		// A failed enumeration must not leave a list behind for the next call.
		assertThrows(ContradictionException.class, solver::allSolutions);
	}
}
