/*
 * Turns a dialog list click into a selection. The clicked position picks a ChoiceItem from the
 * provider, and its label, id and timing go to the handler. The position must index an existing
 * item.
 */
package unnamed;

import android.content.DialogInterface;

public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final ItemProvider provider;
    public final ClickHandler handler;

    public ItemClickListener(ItemProvider provider, ClickHandler handler) {
        this.provider = provider;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChoiceItem item = this.provider.items.get(i);
        String label = item.label;
        Integer id = item.id;
        CallTimingPreference timing = item.timing;
        this.handler.onItemSelected(label, id, timing);
    }
}
