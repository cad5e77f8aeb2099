// Stand-in for a VCD writer that the host brings.
package fr.kairos.common.vcd;

/**
 * The value of a 1-bit wire; the name without its underscore is what VCD prints.
 */
public enum Value {
    _0, _1, _x
}
