/*
 * Supplier that starts a session. It sets the controller's state to active, then fires the
 * controller's trigger, and returns Unit.
 */
package unnamed;

public final class StartSessionAction implements Supplier2 {
    public final SessionController controller;

    public StartSessionAction(SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final Object get() {
        SessionController sessionController = this.controller;
        // The flag is set before fire(), so anything the trigger runs already sees the session as
        // active.
        sessionController.state.active = true;
        sessionController.trigger.fire();
        return Unit2.INSTANCE;
    }
}
