// Stand-in for a binary decision diagram library that the host brings; the diagrams are JavaBDD's.
package unice.bdd;

import com.github.javabdd.BDD;

import java.util.List;

/**
 * A diagram whose root tests a variable.
 */
public class Node extends BinaryDecisionDiagram {

    Node(BDD bdd, List<String> names) {
        super(bdd, names);
    }

    /**
     * @return the name the variable was made with
     */
    public String getVariable() {
        return names.get(bdd.var());
    }

    /**
     * @return the diagram where the variable is false
     */
    public BinaryDecisionDiagram low() {
        return new BinaryDecisionDiagram(bdd.low(), names);
    }

    /**
     * @return the diagram where the variable is true
     */
    public BinaryDecisionDiagram high() {
        return new BinaryDecisionDiagram(bdd.high(), names);
    }
}
