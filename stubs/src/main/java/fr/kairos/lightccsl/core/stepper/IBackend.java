// Stand-in for the host program's API: only what the parts call.
package fr.kairos.lightccsl.core.stepper;

import fr.kairos.common.ParameterUtility;

import java.io.IOException;

/**
 * Records a run: the host builds its clocks, steps them, then finishes.
 */
public interface IBackend {
    IClockBuilder init(ParameterUtility paramUtility);

    void finish(String fullname) throws IOException;
}
