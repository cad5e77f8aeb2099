package fr.unice.lightccsl.sat.bdd;

import fr.kairos.lightccsl.core.stepper.ClockStatus;
import fr.kairos.lightccsl.core.stepper.IStep;

import java.util.Arrays;

/**
 * dedicated implementation of the {@link IStep} interface, using ClockStatus table
 */
class Step implements IStep {

    /**
     * clock status table
     */
    private ClockStatus[] status;

    /**
     * cpy constructor
     * @param s step to copy
     */
    Step(Step s) {
        // The array is copied so later changes to s do not reach this step.
        status = Arrays.copyOf(s.status, s.status.length);
    }

    /**
     * constructor, init the status to May
     * @param size number of clocks in the specification
     */
    Step(int size) {
        status = new ClockStatus[size];
        // May marks a clock as unconstrained, the state before any branch decision.
        Arrays.fill(status, ClockStatus.May);
    }

    public int size() {
        return status.length;
    }

    /**
     * Nothing happens here; statuses change only through must, cannot and may.
     */
    public void tick() {
    }

    public ClockStatus status(int pos) {
        return status[pos];
    }

    /**
     * set the clock status to "must"
     *
     * @param pos index of the clock
     */
    void must(int pos) {
        status[pos] = ClockStatus.Must;
    }

    /**
     * set the clock status to "cannot"
     *
     * @param pos index of the clock
     */
    void cannot(int pos) {
        status[pos] = ClockStatus.Cannot;
    }

    /**
     * set the clock status to "may"
     *
     * @param pos index of the clock
     */
    void may(int pos) {
        status[pos] = ClockStatus.May;
    }

}
