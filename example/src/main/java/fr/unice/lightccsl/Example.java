/*
 * Runs boolean clock constraints through either solver, prints every solution and one picked
 * solution, and writes the solutions as a VCD trace. The arguments are the solver kind, the output
 * folder, comma-separated clock names, and then one constraint per argument. Each solution becomes
 * one step of the trace.
 */
package fr.unice.lightccsl;

import fr.kairos.common.ParameterUtility;
import fr.kairos.lightccsl.core.stepper.ClockStatus;
import fr.kairos.lightccsl.core.stepper.IClock;
import fr.kairos.lightccsl.core.stepper.IClockBuilder;
import fr.kairos.lightccsl.core.stepper.IStep;
import fr.kairos.lightccsl.core.stepper.NameToIntegerMapper;
import fr.kairos.timesquare.ccsl.sat.ASATSolutionFinder;
import fr.kairos.timesquare.ccsl.sat.ISATSolver;
import fr.unice.lightccsl.sat.SAT4JSolutionFinder;
import fr.unice.lightccsl.sat.bdd.BDDSolutionFinder;
import fr.unice.lightccsl.vcd.VCDBackend;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Does the host's part: Example sat|bdd folder a,b,c "implies a b" "forbids b c" ...
 */
public class Example {

    public static void main(String[] args) throws Exception {
        NameToIntegerMapper mapper = new NameToIntegerMapper(args[2].split(","));
        // Any first argument other than "sat" selects the BDD solver.
        ASATSolutionFinder finder = args[0].equals("sat") ? new SAT4JSolutionFinder() : new BDDSolutionFinder();
        ISATSolver solver = finder.newSolver(mapper);
        for (String constraint : Arrays.asList(args).subList(3, args.length)) {
            // A constraint's words are the keyword, the first clock, then the other clocks, which
            // only implies and clause take. Forbids reads just the second clock, and a keyword the
            // switch does not know is skipped.
            String[] w = constraint.split(" ");
            String[] rest = Arrays.copyOfRange(w, 2, w.length);
            switch (w[0]) {
                case "implies": solver.implies(w[1], rest); break;
                case "forbids": solver.forbids(w[1], w[2]); break;
                case "not": solver.not(w[1]); break;
                case "forces": solver.forces(w[1]); break;
                case "clause": solver.clause(w[1], rest); break;
            }
        }
        List<IStep> solutions = solver.allSolutions();
        for (IStep step : solutions) {
            System.out.println(line(mapper, step));
        }
        IStep one = solver.pickOneSolution();
        // A null pick prints as no solution; the SAT4J solver gives null when no step fits.
        System.out.println("picked: " + (one == null ? "no solution" : line(mapper, one)));

        VCDBackend backend = new VCDBackend();
        IClockBuilder builder = backend.init(new ParameterUtility(new File(args[1])));
        // Clocks are built in id order, so clocks[c] matches step.status(c).
        IClock[] clocks = new IClock[mapper.size()];
        for (int c = 0; c < clocks.length; c++) {
            clocks[c] = builder.buildClock(mapper.getNameFromId(c));
        }
        int i = 0;
        // Solution i becomes trace step i: Must ticks the clock, May records a ghost, and Cannot
        // leaves it untouched.
        for (IStep step : solutions) {
            for (int c = 0; c < clocks.length; c++) {
                ClockStatus status = step.status(c);
                if (status == ClockStatus.Must) clocks[c].tick(i);
                if (status == ClockStatus.May) clocks[c].ghost(i);
            }
            i++;
        }
        backend.finish(args[0]);
        System.out.println("wrote " + new File(args[1], "vcd/" + args[0] + ".vcd"));
    }

    /**
     * Builds one line such as "a=Must b=Cannot c=May", with a space before every pair but the
     * first.
     */
    private static String line(NameToIntegerMapper mapper, IStep step) {
        StringBuilder line = new StringBuilder();
        for (int c = 0; c < step.size(); c++) {
            line.append(c == 0 ? "" : " ").append(mapper.getNameFromId(c)).append('=').append(step.status(c));
        }
        return line.toString();
    }
}
