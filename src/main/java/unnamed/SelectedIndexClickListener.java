/*
 * Records the index of the dialog item that was clicked in a shared AtomicInteger, so code outside
 * the dialog can read the most recent choice; each click replaces the previous value.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class SelectedIndexClickListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selectedIndex;

    public SelectedIndexClickListener(AtomicInteger atomicInteger) {
        this.selectedIndex = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.selectedIndex.set(i);
    }
}
