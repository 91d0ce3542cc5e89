/*
 * Takes a list of items and either signals the empty listener, when there are none, or hands the
 * presenter at most 30 items plus a flag telling whether the list was longer.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ChunkedListCallback implements Transformer2 {
    public final Supplier2 emptyListener;
    public final Context context;
    public final ListPresenter presenter;

    public ChunkedListCallback(Supplier2 emptyListener, Context context, ListPresenter presenter) {
        this.emptyListener = emptyListener;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public final Object transform(Object items) {
        List partitionedListToPresent = (List)items;
        if (partitionedListToPresent.isEmpty()) {
            this.emptyListener.get();
        }
        else if (!partitionedListToPresent.isEmpty()) {
            // A 30-item list goes through whole with FALSE; a 45-item list is passed to
            // CollectionJoiner.takeFirst with a limit of 30 and presented with TRUE.
            if (partitionedListToPresent.size() <= 30) {
                this.presenter.present(partitionedListToPresent, Boolean.FALSE, this.context);
            }
            else {
                this.presenter.present(CollectionJoiner.takeFirst(partitionedListToPresent, 30), Boolean.TRUE, this.context);
            }
        }
        // Unit2.INSTANCE is returned on every path, so the result carries no data.
        return Unit2.INSTANCE;
    }
}
