/*
 * Contract for a component that can be started and stopped.
 */
package unnamed;

public interface ServiceController {
    void start();

    void stop();
}
