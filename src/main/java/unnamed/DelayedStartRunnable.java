/*
 * Starts the TaskController obtained from the owner's provider. When the owner's delay is
 * positive, a ControllerTask is scheduled after that delay; a delay of zero or less starts the
 * controller at once.
 */
package unnamed;

public final class DelayedStartRunnable implements Runnable {
    public final StartRequest owner;

    public DelayedStartRunnable(StartRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StartRequest owner = this.owner;
        TaskController controller = (TaskController) owner.controllerProvider.zzb();
        long delay = owner.delay;
        if (delay > 0L) {
            controller.scheduler.zza(new ControllerTask(controller, 1), delay);
        } else {
            controller.start();
        }
    }
}
