/*
 * Connects a date text field to a SingleDateSelector. When the base class reports a date through
 * b, it stores the date in the selector's field a and reports it to the listener. When the base
 * class calls a, the listener is told the selection is incomplete.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.a {
    public final SelectionListener callback;
    public final TextInputLayout errorLayout;
    public final SingleDateSelector selector;

    public SingleDateTextWatcher(SingleDateSelector singleDateSelector, String pattern, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, SelectionListener listener, TextInputLayout errorLayout) {
        super(pattern, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.callback = listener;
        this.errorLayout = errorLayout;
    }

    @Override
    public final void b(Long l) {
        // The selector is updated before the listener runs, so a listener that reads the selector
        // sees the new date.
        this.selector.a = l;
        this.callback.onSelectionChanged(l);
    }

    @Override
    public final void a() {
        this.errorLayout.getError();
        // The selector is left as it was, so it keeps the last date set through b.
        this.callback.onSelectionIncomplete();
    }
}
