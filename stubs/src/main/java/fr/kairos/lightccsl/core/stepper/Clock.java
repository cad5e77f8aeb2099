// Stand-in for the host program's plain clock.
package fr.kairos.lightccsl.core.stepper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the steps at which it ticked.
 */
public class Clock implements IClock {

    /**
     * the steps at which the clock ticked, in order
     */
    private final List<Integer> ticks = new ArrayList<>();

    /**
     * the last step recorded by tick or ghost
     */
    private int last = -1;

    public int getHistory() {
        return ticks.size();
    }

    /**
     * @return the number of ticks up to offset steps before the last step
     */
    public int getHistory(int offset) {
        int n = 0;
        while (n < ticks.size() && ticks.get(n) <= last - offset) {
            n++;
        }
        return n;
    }

    public boolean isTicking() {
        return wasTicking(0);
    }

    public boolean wasTicking(int offset) {
        return ticks.contains(last - offset);
    }

    /**
     * @return the step of the last tick up to offset steps before the last step, or -1
     */
    public int previous(int offset) {
        int n = getHistory(offset);
        return n == 0 ? -1 : ticks.get(n - 1);
    }

    public void tick(int atStep) {
        ticks.add(atStep);
        last = atStep;
    }

    public void ghost(int atStep) {
        last = atStep;
    }

    public String toString() {
        return ticks.toString();
    }
}
