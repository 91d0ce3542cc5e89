package unnamed;

import android.widget.CompoundButton;

import java.util.Iterator;

/**
 * Checkbox listener that keeps at least one LeadSender item selected by re-checking the button
 * whenever one or fewer items are selected.
 */
public final class SingleSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final LeadSenderHost host;

    public SingleSelectionListener(LeadSenderHost host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LeadSender leadSender = this.host.leadSender;
        leadSender.getClass();
        Iterator<LeadSender.Item> it = leadSender.items.iterator();
        it.getClass();
        // i counts the items whose selected flag is set; with two selected, the change stands,
        // while zero or one forces the button back on.
        int i = 0;
        while (it.hasNext()) {
            LeadSender.Item next = it.next();
            next.getClass();
            if (next.selected) {
                i++;
            }
        }
        // The last selected option cannot be unchecked.
        if (i <= 1) {
            compoundButton.setChecked(true);
        }
    }
}
