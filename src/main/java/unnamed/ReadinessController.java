/*
 * Exposes a session controller, a tracking state and a readiness flag together.
 */
package unnamed;

public interface ReadinessController {
    SessionController getSessionController();

    TrackingState getTrackingState();

    boolean isReady();
}
