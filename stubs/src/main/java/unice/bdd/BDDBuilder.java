// Stand-in for a binary decision diagram library that the host brings; the diagrams are JavaBDD's.
package unice.bdd;

import com.github.javabdd.BDD;
import com.github.javabdd.BDDFactory;
import com.github.javabdd.JFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes diagrams over variables ordered as they are made.
 */
public class BDDBuilder {

    private final BDDFactory factory = JFactory.init(1000, 1000);

    /**
     * variable names, by JavaBDD variable number
     */
    private final List<String> names = new ArrayList<>();

    private BinaryDecisionDiagram wrap(BDD bdd) {
        return new BinaryDecisionDiagram(bdd, names);
    }

    public BinaryDecisionDiagram mkTrue() {
        return wrap(factory.one());
    }

    /**
     * @return a new variable, ordered after every earlier one
     */
    public BinaryDecisionDiagram mkVariable(String name) {
        factory.extVarNum(1);
        names.add(name);
        return wrap(factory.ithVar(names.size() - 1));
    }

    public BinaryDecisionDiagram mkNot(BinaryDecisionDiagram a) {
        return wrap(a.bdd.not());
    }

    public BinaryDecisionDiagram mkAnd(BinaryDecisionDiagram a, BinaryDecisionDiagram b) {
        return wrap(a.bdd.and(b.bdd));
    }

    public BinaryDecisionDiagram mkOr(BinaryDecisionDiagram... terms) {
        BDD or = factory.zero();
        for (BinaryDecisionDiagram term : terms) {
            or = or.or(term.bdd);
        }
        return wrap(or);
    }

    public BinaryDecisionDiagram mkImplication(BinaryDecisionDiagram a, BinaryDecisionDiagram b) {
        return wrap(a.bdd.imp(b.bdd));
    }
}
