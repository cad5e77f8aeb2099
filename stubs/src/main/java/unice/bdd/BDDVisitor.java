// Stand-in for a binary decision diagram library that the host brings.
package unice.bdd;

/**
 * Visits a diagram.
 *
 * @param <R> what each visit returns
 * @param <E> what the visit ends with
 */
public interface BDDVisitor<R, E> {
    R visit(BinaryDecisionDiagram bdd);

    R visit(Node node);

    R visit(Terminal terminal);

    E end();
}
