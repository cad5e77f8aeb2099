package fr.unice.lightccsl.sat.bdd;

import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.timesquare.ccsl.sat.IBooleanSpecification;

import unice.bdd.BDDVisitor;
import unice.bdd.BinaryDecisionDiagram;
import unice.bdd.Node;
import unice.bdd.Terminal;

/**
 * visitor traversing the BDD and picking up one solution, trying the high branch first
 */
class OneSATVisitor implements BDDVisitor<Boolean, IStep> {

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
    OneSATVisitor(int nbClocks, IBooleanSpecification boolSpec) {
        this.boolSpec = boolSpec;
        step = new Step(nbClocks);
    }


    @Override
    public Boolean visit(BinaryDecisionDiagram bdd) {
        return null;
    }

    @Override
    public Boolean visit(Node node) {
        // The clock ticking (Must) is tried first, so solutions favour ticking clocks. On success
        // the visitor returns at once without restoring, leaving the path in step.
        int currentClock = boolSpec.id(node.getVariable());
        step.must(currentClock);
        if(node.high().accept(this)){
            return true;
        }
        step.cannot(currentClock);
        boolean res = node.low().accept(this);
        if (!res) step.may(currentClock);
        return res;
    }

    @Override
    public Boolean visit(Terminal terminal) {
        // Only the ONE terminal ends a satisfying path.
        return terminal == Terminal.ONE;
    }

    @Override
    public IStep end() {
        // The live step is returned, not a copy.
        return step;
    }
}
