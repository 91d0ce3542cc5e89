/*
 * A click handler that moves the date picker one position forward. It takes the position from the
 * picker's recycler layout manager, sets the selector's k field, and passes the selector's result
 * for the following position back to the picker.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NextMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.b picker;
    public final com.google.android.material.datepicker.h dateSelector;

    public NextMonthClickListener(com.google.android.material.datepicker.b bVar, com.google.android.material.datepicker.h hVar) {
        this.picker = bVar;
        this.dateSelector = hVar;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.b picker = this.picker;
        // The position comes from the layout manager at click time, so it reflects the current
        // scroll.
        int position = ((LinearLayoutManager) picker.F0.getLayoutManager()).Z0();
        com.google.android.material.datepicker.h selector = this.dateSelector;
        selector.k = 2;
        // For example, a position of 3 asks the selector for position 4.
        picker.r(selector.s(position + 1));
    }
}
