// Stand-in for a VCD writer that the host brings.
package fr.kairos.common.vcd;

/**
 * A 1-bit wire of the trace.
 */
public class Var {

    final String name;

    /**
     * the identifier that the value changes use
     */
    final String code;

    Var(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
