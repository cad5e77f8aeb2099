// Stand-in for the host program's API: only what the parts call.
package fr.kairos.lightccsl.core.stepper;

/**
 * Numbers the clocks of a specification.
 */
public interface INameToIntegerMapper {
    /**
     * @return the id of the clock, or -1 when the name is not known
     */
    int getIdFromName(String name);

    String getNameFromId(int id);

    int size();
}
