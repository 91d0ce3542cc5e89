/*
 * Transformer that takes a list and either calls the empty handler or passes the list to the
 * renderer with a Boolean flag and the stored context, capping it at 30 items.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class BatchedListDispatcher implements Transformer2 {
    public final Supplier2 emptyHandler;
    public final Context context;
    public final Function3 renderer;

    public BatchedListDispatcher(Supplier2 emptyHandler, Context context, Function3 renderer) {
        this.emptyHandler = emptyHandler;
        this.context = context;
        this.renderer = renderer;
    }


    @Override
    public final Object transform(Object contacts) {
        List list = (List) contacts;
        // getClass() on a null list throws NullPointerException before any handler runs.
        list.getClass();
        if (list.isEmpty()) {
            this.emptyHandler.get();
        } else if (!list.isEmpty()) {
            // Only lists longer than 30 are cut by CollectionJoiner.take to 30 and flagged TRUE;
            // for example, 45 items pass 30 with TRUE.
            if (list.size() > 30) {
                Context context = this.context;
                this.renderer.invoke(CollectionJoiner.take(list, 30), Boolean.TRUE, context);
            }
            else {
                Context context2 = this.context;
                this.renderer.invoke(list, Boolean.FALSE, context2);
            }
        }
        // Every non-null input returns Unit, whichever branch ran.
        return Unit2.INSTANCE;
    }
}
