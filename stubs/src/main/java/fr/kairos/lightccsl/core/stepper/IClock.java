// Stand-in for the host program's API: only what the parts call.
package fr.kairos.lightccsl.core.stepper;

/**
 * A clock that the host steps.
 */
public interface IClock {
    int getHistory();

    int getHistory(int offset);

    boolean isTicking();

    boolean wasTicking(int offset);

    int previous(int offset);

    void tick(int atStep);

    void ghost(int atStep);
}
