// Stand-in for the host program's API: only what the parts call.
package fr.kairos.lightccsl.core.stepper;

/**
 * What a step says of one clock.
 */
public enum ClockStatus {
    Must, Cannot, May
}
