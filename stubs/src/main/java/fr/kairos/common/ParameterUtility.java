// Stand-in for the host program's API: only what the parts call.
package fr.kairos.common;

import java.io.File;

/**
 * Where a run writes its output.
 */
public class ParameterUtility {

    private final File folder;

    public ParameterUtility(File folder) {
        this.folder = folder;
    }

    /**
     * @return the sub-folder, made with its parents
     */
    public File createFolder(String name) {
        File sub = new File(folder, name);
        sub.mkdirs();
        return sub;
    }
}
