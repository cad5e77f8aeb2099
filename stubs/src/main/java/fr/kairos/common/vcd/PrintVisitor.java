// Stand-in for a VCD writer that the host brings.
package fr.kairos.common.vcd;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prints a {@link VCD} as the text of a VCD file.
 */
public class PrintVisitor {

    private final Writer writer;

    /**
     * the values printed last
     */
    private final Map<Var, Value> printed = new HashMap<>();

    public PrintVisitor(Writer writer) {
        this.writer = writer;
    }

    void visit(List<Var> vars) throws IOException {
        writer.write("$timescale 1ns $end\n$scope module top $end\n");
        for (Var var : vars) {
            writer.write("$var wire 1 " + var.code + " " + var.name + " $end\n");
        }
        writer.write("$upscope $end\n$enddefinitions $end\n");
    }

    /**
     * Prints the step and the wires whose value changed.
     */
    void visit(int step, List<Var> vars, Map<Var, Value> values) throws IOException {
        writer.write("#" + step + "\n");
        for (Var var : vars) {
            Value value = values.getOrDefault(var, Value._0);
            if (printed.put(var, value) != value) {
                writer.write(value.name().substring(1) + var.code + "\n");
            }
        }
    }
}
