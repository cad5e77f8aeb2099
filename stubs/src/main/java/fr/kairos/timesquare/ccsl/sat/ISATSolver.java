// Stand-in for the host program's API: only what the parts call.
package fr.kairos.timesquare.ccsl.sat;

import fr.kairos.lightccsl.core.stepper.INameToIntegerMapper;
import fr.kairos.lightccsl.core.stepper.IStep;

import java.util.List;

/**
 * A boolean specification that lists its solutions.
 */
public interface ISATSolver extends IBooleanSpecification {
    void setNameMapper(INameToIntegerMapper nameMapper);

    List<IStep> allSolutions() throws Exception;

    IStep pickOneSolution() throws Exception;
}
