package fr.unice.lightccsl.sat.bdd;

import fr.kairos.lightccsl.core.stepper.INameToIntegerMapper;
import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.timesquare.ccsl.sat.IBooleanSpecification;
import fr.kairos.timesquare.ccsl.sat.ISATSolver;

import java.util.ArrayList;
import java.util.List;

import unice.bdd.BDDBuilder;
import unice.bdd.BinaryDecisionDiagram;

/**
 * Implements an ISATSolver using BDD to describe the CCSL specification
 */
public class BDDBooleanSpecification implements IBooleanSpecification, ISATSolver {

    /**
     * list of BDD variables
     */
    private List<BinaryDecisionDiagram> bdds = new ArrayList<>();
    /**
     * BDD builder
     */
    private BDDBuilder builder = new BDDBuilder();
    /**
     * current boolean specification, encoded using BDD
     */
    private BinaryDecisionDiagram spec = builder.mkTrue();

    /**
     * used to convert clock names into integers
     */
    private INameToIntegerMapper nameMapper = null;

    /**
     * This must be called before any constraint or solving call, since nameMapper starts null. The
     * list is filled in id order so that bdds.get(id) is the variable of that clock.
     */
    public void setNameMapper(INameToIntegerMapper nameMapper) {
        this.nameMapper = nameMapper;
        for (int i = 0; i < nameMapper.size(); i++) {
            bdds.add(builder.mkVariable(nameMapper.getNameFromId(i)));
        }
    }

    @Override
    public int id(String name) {
        // A name whose id lies past the known variables gets one new variable appended at the end.
        int clockId = nameMapper.getIdFromName(name);
        if (clockId >= bdds.size()) {
            bdds.add(builder.mkVariable(name));
        }
        return clockId;
    }

    /**
     * internal utility function to get the BDD object related to its name
     *
     * @param name clock name
     * @return related BDD variable
     */
    private BinaryDecisionDiagram bdd(String name) {
        int i = id(name);
        // A -1 id from the mapper comes back from id unchanged and is rejected here.
        if (i == -1) {
            throw new RuntimeException("Clock " + name + " has not been declared");
        }
        return bdds.get(i);
    }

    /**
     * add a new causality relation to the current BDD specification
     *
     * @param cause cause in the casuality relation
     * @param effect effect in the casuality relation
     */
    private void implies(BinaryDecisionDiagram cause, BinaryDecisionDiagram effect) {
        // spec starts as true and every constraint is conjoined, so constraints only ever narrow
        // the solutions.
        spec = builder.mkAnd(spec, builder.mkImplication(cause, effect));
    }

    public void forbids(String cause, String effect) {
        // Each new constraint clears the cached solutions, forcing allSolutions to recompute.
        solutions = null;
        // Encodes cause → ¬effect, so both clocks can never tick together.
        implies(bdd(cause), builder.mkNot(bdd(effect)));
    }

    public void implies(String cause, String... effects) {
        solutions = null;
        // This local array hides the bdds field. It encodes ¬cause ∨ e1 ∨ … ∨ en, and with no
        // effects it reduces to ¬cause.
        BinaryDecisionDiagram[] bdds = new BinaryDecisionDiagram[effects.length+1];
        bdds[0] = builder.mkNot(bdd(cause));
        for (int i = 0; i < effects.length; i++) {
            bdds[i+1] = bdd(effects[i]);
        }
        spec = builder.mkAnd(spec, builder.mkOr(bdds));
    }

    public void not(String clock) {
        solutions = null;
        spec = builder.mkAnd(spec, builder.mkNot(bdd(clock)));
    }

    public void forces(String clock) {
        solutions = null;
        spec = builder.mkAnd(spec, bdd(clock));
    }

    public void clause(String positive, String... negatives) {
        solutions = null;
        // Encodes positive ∨ ¬n1 ∨ … ∨ ¬nk, which means n1 ∧ … ∧ nk → positive.
        BinaryDecisionDiagram[] bdds = new BinaryDecisionDiagram[negatives.length+1];
        bdds[0] = bdd(positive);
        for (int i = 0; i < negatives.length; i++) {
            bdds[i + 1] = builder.mkNot(bdd(negatives[i]));
        }
        spec = builder.mkAnd(spec, builder.mkOr(bdds));
    }

    private List<IStep> solutions = null;

    public List<IStep> allSolutions() {
        // The cached list itself is returned, so callers share one instance until the next
        // constraint.
        if(solutions != null){
            return solutions;
        }
        AllSATVisitor visitor = new AllSATVisitor(nameMapper.size(), this);
        spec.accept(visitor);
        solutions = visitor.end();
        return solutions;
    }

    /**
     * Pick one solution of the current specification.
     * 
     * @return one solution
     */
    public IStep pickOneSolution(){
        OneSATVisitor visitor = new OneSATVisitor(nameMapper.size(), this);
        // False means no path reaches the ONE terminal, so the specification is unsatisfiable.
        boolean res = spec.accept(visitor);
        if(!res){
            throw new RuntimeException("There is no solution !");
        }
        return visitor.end();
    }

}
