/*
 * Refreshes a ViewHost2 only while it is attached to a window, leaving a detached host unchanged,
 * and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ViewDetachCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ViewHost2 viewHost = (ViewHost2) obj;
        if (viewHost.isAttachedToWindow()) {
            viewHost.refresh();
        }
        return Unit2.INSTANCE;
    }
}
