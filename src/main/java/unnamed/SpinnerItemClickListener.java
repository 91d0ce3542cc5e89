/*
 * Handles clicks from the popup list owned by a DropdownTextView. When the click carries no valid
 * adapter position, it falls back to the popup list's current selection for both the displayed
 * text and the forwarded event.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the clicked item's text in the view, forwards the click to the view's own listener and
 * closes the popup.
 */
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    public final DropdownTextView spinner;

    public SpinnerItemClickListener(DropdownTextView spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long rowId) {
        DropdownTextView materialSpinner = this.spinner;
        DropdownPopup dropDownPopup = materialSpinner.popup;
        // A negative position means the click carried no adapter index, so the popup's selected
        // item is used, or null when the popup is not showing. The result goes through
        // convertSelection before being set as text.
        materialSpinner.setText(DropdownTextView.convertSelection(materialSpinner, position < 0 ? !dropDownPopup.popupWindow.isShowing() ? null : dropDownPopup.listView.getSelectedItem() : materialSpinner.getAdapter().getItem(position)), false);
        AdapterView.OnItemClickListener userProvidedListener = materialSpinner.getOnItemClickListener();
        if (userProvidedListener != null) {
            // A missing view or a negative position is replaced by the popup list's selected view,
            // position and id. When the popup is hidden these become null, -1 and Long.MIN_VALUE.
            if (clickedView == null || position < 0) {
                clickedView = !dropDownPopup.popupWindow.isShowing() ? null : dropDownPopup.listView.getSelectedView();
                position = !dropDownPopup.popupWindow.isShowing() ? -1 : dropDownPopup.listView.getSelectedItemPosition();
                rowId = !dropDownPopup.popupWindow.isShowing() ? Long.MIN_VALUE : dropDownPopup.listView.getSelectedItemId();
            }
            userProvidedListener.onItemClick(dropDownPopup.listView, clickedView, position, rowId);
        }
        // Dismissal comes after the forwarded call, so the popup is still showing while the view's
        // own listener runs.
        dropDownPopup.dismiss();
    }
}
