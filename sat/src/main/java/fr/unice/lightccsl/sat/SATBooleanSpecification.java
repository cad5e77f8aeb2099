/*
 * Collects CNF clauses over named Boolean variables and solves them with SAT4J. Each name becomes
 * a DIMACS variable, the mapper id plus one, and a negative integer is that variable's negated
 * literal. Every clause-adding method clears the cached solution list, so allSolutions enumerates
 * again after any change. Both solving paths build a fresh solver from the stored clauses, and
 * setNameMapper must be called before adding clauses or solving.
 */
package fr.unice.lightccsl.sat;

import fr.kairos.lightccsl.core.stepper.INameToIntegerMapper;
import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.timesquare.ccsl.sat.IBooleanSpecification;
import fr.kairos.timesquare.ccsl.sat.ISATSolver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.sat4j.core.VecInt;
import org.sat4j.pb.SolverFactory;
import org.sat4j.specs.ContradictionException;
import org.sat4j.specs.ISolver;
import org.sat4j.specs.TimeoutException;
import org.sat4j.tools.ModelIterator;

public class SATBooleanSpecification implements IBooleanSpecification, ISATSolver {
	private List<int[]> clauses = new ArrayList<int[]>();
	private INameToIntegerMapper nameMapper;

	public void setNameMapper (INameToIntegerMapper nameMapper) {
		this.nameMapper = nameMapper;
	}
	
	public int id(String name) {
		// The shift is needed because DIMACS variables start at 1: mapper ids 0 and 2 become 1 and
		// 3, so forbids stores {-1, -3}.
		return nameMapper.getIdFromName(name) + 1;
	}
	
	public void forbids(String caller, String callee) {
		solutions = null;
		clauses.add(new int [] {- id(caller), - id(callee)});
	}
	
	public void implies(String caller, String... callees) {
		solutions = null;
		int [] c = new int [callees.length + 1];
		c[0] = - id(caller);
		for (int i = 0 ; i < callees.length ; i++) c[i+1] = id(callees[i]);
		clauses.add(c);
	}
	
	public void not(String name) {
		solutions = null;
		clauses.add(new int [] {- id(name)});
	}
	
	public void forces(String name) {
		solutions = null;
		clauses.add(new int [] {id(name)});
	}

	/**
	 * True when head holds or any other is false, so all others together imply head.
	 */
	public void clause(String head, String... others) {
		solutions = null;
		int [] c = new int [others.length + 1];
		c[0] = id(head);
		for (int i = 0 ; i < others.length ; i++) c[i+1] = - id(others[i]); 
		clauses.add(c);
	}

	private LinkedList<IStep> solutions = null;
	
	public List<IStep> allSolutions() throws ContradictionException, TimeoutException {
		if (solutions != null) return solutions;
		// Filled aside and cached only once complete, so a contradiction or timeout caches nothing.
		LinkedList<IStep> found = new LinkedList<IStep>();
		ISolver solver = buildSolver();
		ModelIterator it = new ModelIterator(solver);
		// ModelIterator blocks each model it returns, so every distinct satisfying assignment is
		// collected once.
		while (it.isSatisfiable()) {
			found.add(new Step(it.model()));
		}			
		solutions = found;
		return solutions;
	}

	public IStep pickOneSolution() throws ContradictionException, TimeoutException {
		ISolver solver = buildSolver();
		// Null means the clauses plus the at-least-one clause are unsatisfiable.
		if (solver.isSatisfiable())  return new Step(solver.model());
		return null;
	}

	private ISolver buildSolver() throws ContradictionException {
		ISolver solver = SolverFactory.newDefault();
		solver.newVar(nameMapper.size());
		solver.setExpectedNumberOfClauses(clauses.size());
		for(int i = 0 ; i < clauses.size() ; i++) {
			solver.addClause(new VecInt(clauses.get(i)));
		}
		// at least one variable must be true
		int[] clause = new int [nameMapper.size()];
		for (int i = 0 ; i < clause.length ; i++) clause[i] = i+1;
		solver.addClause(new VecInt(clause));
		return solver;
	}
	
}
