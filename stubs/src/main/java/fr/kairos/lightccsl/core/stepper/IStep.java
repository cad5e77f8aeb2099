// Stand-in for the host program's API: only what the parts call.
package fr.kairos.lightccsl.core.stepper;

/**
 * One solution: the status of each clock, indexed by its mapper id.
 */
public interface IStep {
    int size();

    ClockStatus status(int pos);
}
