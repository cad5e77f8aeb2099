// Stand-in for the host program's API: only what the parts call.
package fr.kairos.timesquare.ccsl.sat;

/**
 * Boolean constraints between the clocks of one step.
 */
public interface IBooleanSpecification {
    int id(String name);

    void forbids(String caller, String callee);

    void implies(String caller, String... callees);

    void not(String name);

    void forces(String name);

    void clause(String head, String... others);
}
