// Stand-in for the mapper that the host program hands to the parts.
package fr.kairos.lightccsl.core.stepper;

import java.util.List;

/**
 * Numbers the given clock names 0..n-1 in their order.
 */
public class NameToIntegerMapper implements INameToIntegerMapper {

    private final List<String> names;

    public NameToIntegerMapper(String... names) {
        this.names = List.of(names);
    }

    public int getIdFromName(String name) {
        return names.indexOf(name);
    }

    public String getNameFromId(int id) {
        return names.get(id);
    }

    public int size() {
        return names.size();
    }
}
