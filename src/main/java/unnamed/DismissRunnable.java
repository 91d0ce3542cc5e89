/*
 * Handles a message dismissal. Unless the message's b.c flag is set, it requests the client id
 * with a DismissSuccessListener on the handler's executor and logs "fiam_dismiss". In every case,
 * it then notifies each pending registry entry.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class DismissRunnable
        implements RunnableAction {
    public final DismissController controller;
    public final DismissListener listener;

    public DismissRunnable(final DismissController _controller, final DismissListener _listener) {
        super();
        controller = _controller;
        listener = _listener;
    }

    @Override
    public final void run() {
        DismissController controller = this.controller;
        DismissHandler handler = controller.handler;
        vp7 message = controller.message;
        // A null handler throws NullPointerException here, before any listener is added or event
        // logged.
        handler.getClass();
        // When b.c is true, the id request and the log are skipped, but the pending entries below
        // are still notified.
        if (!message.b.c) {
            handler.fiamClient.getId().addOnSuccessListener(handler.executor, new DismissSuccessListener(handler, message, listener));
            handler.logEvent(message, "fiam_dismiss", false);
        }

        CallbackRegistry callback = handler.registry;
        // Each pending entry schedules a fresh CallbackTask on the registry's executor, which tells
        // the entry's listener of the dismissed message.
        for (TaskKey task : (Collection<TaskKey>) callback.pending.values()) {
            Executor executor = callback.executor;
            task.getClass();
            executor.execute(new CallbackTask(task, message));
        }
    }
}
