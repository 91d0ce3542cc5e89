/*
 * Clears the controller's pending flag, then calls its listener's onResume, so the listener
 * already sees pending as false.
 */
package unnamed;

public final class ResumeRunnable implements Runnable {
    public final ResumeController ctrl;

    public ResumeRunnable(ResumeController controller) {
        this.ctrl = controller;
    }

    @Override
    public final void run() {
        ResumeController controller = this.ctrl;
        controller.pending = false;
        controller.listener.onResume();
    }
}
