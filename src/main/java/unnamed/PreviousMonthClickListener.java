/*
 * Click handler that reads a position from the calendar view's layout manager, sets the adapter's
 * k field to 1, and passes the adapter's result for the position minus one to the calendar. The
 * cast requires that view's layout manager to be a LinearLayoutManager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.b calendar;
    public final com.google.android.material.datepicker.h adapter;

    public PreviousMonthClickListener(com.google.android.material.datepicker.b calendar,
            com.google.android.material.datepicker.h adapter) {
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.b calendar = this.calendar;
        int position = ((LinearLayoutManager) calendar.F0.getLayoutManager()).a1();
        com.google.android.material.datepicker.h adapter = this.adapter;
        adapter.k = 1;
        calendar.r(adapter.s(position - 1));
    }
}
