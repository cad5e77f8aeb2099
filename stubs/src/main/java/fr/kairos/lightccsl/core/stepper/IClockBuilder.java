// Stand-in for the host program's API: only what the parts call.
package fr.kairos.lightccsl.core.stepper;

/**
 * Makes the clocks of a backend.
 */
public interface IClockBuilder {
    IClock buildClock(String id);
}
