/*
 * Runnable that, each time it runs, calls setVisible(true) on the controller it was given at
 * construction.
 */
package unnamed;

public final class VisibilityRunnable implements Runnable {
    public final VisibilityController controller;

    public VisibilityRunnable(VisibilityController visibilityController) {
        this.controller = visibilityController;
    }

    @Override
    public final void run() {
        this.controller.setVisible(true);
    }
}
