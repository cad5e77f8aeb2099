// Stand-in for a VCD writer that the host brings.
package fr.kairos.common.vcd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A value change dump: one module of wires and what they hold at each recorded step.
 */
public class VCD {

    private final Scope scope = new Scope();

    private final TreeMap<Integer, Tick> ticks = new TreeMap<>();

    public Scope getScope() {
        return scope;
    }

    /**
     * @return the record of that step, made if it is new
     */
    public Tick tick(int step) {
        return ticks.computeIfAbsent(step, s -> new Tick());
    }

    /**
     * Adds a closing step after the last one, so that the last values end.
     */
    public void end() {
        tick(ticks.isEmpty() ? 0 : ticks.lastKey() + 1);
    }

    public void accept(PrintVisitor visitor) throws IOException {
        visitor.visit(scope.vars);
        for (Map.Entry<Integer, Tick> tick : ticks.entrySet()) {
            visitor.visit(tick.getKey(), scope.vars, tick.getValue().values);
        }
    }

    /**
     * The module that holds the wires.
     */
    public static class Scope {

        private final List<Var> vars = new ArrayList<>();

        public Var addVar(String name) {
            Var var = new Var(name, "v" + vars.size());
            vars.add(var);
            return var;
        }
    }

    /**
     * The values set at one step; a wire not set holds 0.
     */
    public static class Tick {

        private final Map<Var, Value> values = new HashMap<>();

        public void change(Var var, Value value) {
            values.put(var, value);
        }
    }
}
