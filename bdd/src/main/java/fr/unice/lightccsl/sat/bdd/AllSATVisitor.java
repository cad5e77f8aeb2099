package fr.unice.lightccsl.sat.bdd;

import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.timesquare.ccsl.sat.IBooleanSpecification;

import java.util.LinkedList;
import java.util.List;

import unice.bdd.BDDVisitor;
import unice.bdd.BinaryDecisionDiagram;
import unice.bdd.Node;
import unice.bdd.Terminal;

/**
 * visitor traversing the BDD and generating all existing solutions
 */
class AllSATVisitor implements BDDVisitor<String, List<IStep>> {

    /**
     * used to know which clock correspond to which BDD variable
     */
    private IBooleanSpecification boolSpec;

    /**
     * used to describe all clocks status
     */
    private Step step;

    /**
     * visitor constructor
     *
     * @param nbClocks number of clocks in the specification
     * @param boolSpec reference to the boolean specification
     */
    AllSATVisitor(int nbClocks, IBooleanSpecification boolSpec) {
        // The clock ids returned by boolSpec.id index this step, so nbClocks must cover every
        // variable the BDD can reach.
        this.boolSpec = boolSpec;
        step = new Step(nbClocks);
    }

    private LinkedList<IStep> solutions = new LinkedList<>();

    @Override
    public String visit(BinaryDecisionDiagram bdd) {
        return null;
    }

    @Override
    public String visit(Node node) {
        // The clock is set to Cannot for the low branch and Must for the high branch. It is then
        // reset to May so callers higher up see it unconstrained again. Clocks skipped on a path
        // stay May, meaning either value satisfies.
        int currentClock = boolSpec.id(node.getVariable());
        step.cannot(currentClock);
        node.low().accept(this);
        step.must(currentClock);
        node.high().accept(this);
        step.may(currentClock);
        return null;
    }

    @Override
    public String visit(Terminal terminal) {
        if (terminal == Terminal.ONE) {
            // A copy is stored because the visitor keeps changing step after this.
            solutions.add(new Step(step));
        }
        return null;
    }

    @Override
    public List<IStep> end() {
        return solutions;
    }
}
