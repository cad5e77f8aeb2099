// Stand-in for a binary decision diagram library that the host brings.
package unice.bdd;

/**
 * The constant diagrams.
 */
public enum Terminal {
    ONE, ZERO
}
