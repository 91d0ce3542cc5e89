/*
 * Transformer with two behaviours selected by id. Id 0 registers the captured listener for the
 * schema database it receives. Any other id attaches compose content to a view's lifecycle. On the
 * first call it stores the content and starts observing the lifecycle, posting that step to the
 * view's looper when called from another thread. Later calls set new content on the holder's
 * composition once the lifecycle is at least CREATED.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class ViewLifecycleHandler implements Transformer2 {
    public final int id;
    public final Object first;
    public final Object second;

    public ViewLifecycleHandler(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                EventHandler handler = (EventHandler) this.first;
                DatabaseListener listener = (DatabaseListener) this.second;
                SchemaDatabase database = (SchemaDatabase) arg;
                // A null database throws NullPointerException here, before registration.
                database.getClass();
                handler.registry.registerListener(database, listener);
                return Unit2.INSTANCE;
            }
            default: {
                ComposeLifecycleHolder composeLifecycleHolder = (ComposeLifecycleHolder) this.first;
                Callback3 content = (Callback3) this.second;
                RenderScope scope = (RenderScope) arg;
                // A disposed holder ignores the call completely, and the content is not stored.
                if (!composeLifecycleHolder.disposed) {
                    LifecycleOwner owner = scope.getLifecycleOwner();
                    View view = scope.view;
                    LifecycleRegistry lifecycle = owner.getLifecycle();
                    // The content is stored before any branching, so it is in place whichever
                    // branch runs next.
                    composeLifecycleHolder.content = content;
                    if (composeLifecycleHolder.lifecycle == null) {
                        // view.getHandler() requires an attached view. When the current looper
                        // differs from the view's, AttachObserverRunnable is posted to the view;
                        // otherwise the lifecycle is recorded and observed at once.
                        if (!IntrinsicsKt.equalsNullable(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new AttachObserverRunnable(composeLifecycleHolder, lifecycle));
                        } else {
                            composeLifecycleHolder.lifecycle = lifecycle;
                            lifecycle.addObserver(composeLifecycleHolder);
                        }
                    } else if (lifecycle.getCurrentState().isAtLeast(LifecycleRegistry.State.CREATED)) {
                        ComposeSlot composition = composeLifecycleHolder.composition;
                        ContentRunnable contentRunnable = new ContentRunnable(composeLifecycleHolder, scope, content);
                        composition.setContent(new Callback3(-1723985096, contentRunnable, true));
                    }
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
