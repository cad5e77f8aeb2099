// Stand-in for a binary decision diagram library that the host brings; the diagrams are JavaBDD's.
package unice.bdd;

import com.github.javabdd.BDD;

import java.util.List;

/**
 * A diagram, made by a {@link BDDBuilder}.
 */
public class BinaryDecisionDiagram {

    final BDD bdd;

    /**
     * the builder's variable names
     */
    final List<String> names;

    BinaryDecisionDiagram(BDD bdd, List<String> names) {
        this.bdd = bdd;
        this.names = names;
    }

    /**
     * Visits the root: a {@link Terminal} for a constant, else a {@link Node}.
     */
    public <R, E> R accept(BDDVisitor<R, E> visitor) {
        if (bdd.isOne()) {
            return visitor.visit(Terminal.ONE);
        }
        if (bdd.isZero()) {
            return visitor.visit(Terminal.ZERO);
        }
        return visitor.visit(new Node(bdd, names));
    }
}
