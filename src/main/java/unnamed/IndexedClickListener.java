/*
 * Turns a plain view click into a callback that also carries the position fixed at construction,
 * so one IndexedClickCallback can serve many views told apart by index.
 */
package unnamed;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback listener;
    public final int position;

    public interface IndexedClickCallback {
        void onIndexedClick(View view, int i);
    }

    public IndexedClickListener(IndexedClickCallback indexedClickCallback, int i) {
        this.listener = indexedClickCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onIndexedClick(view, this.position);
    }
}
