/*
 * Fills the node through originalDelegate first, then adds an ACTION_CLICK action whose label is
 * one of two picker toggle strings, chosen by the picker's state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ToggleYearAccessibilityDelegate extends AccessibilityDelegate {

    public final com.google.android.material.datepicker.b picker;

  public ToggleYearAccessibilityDelegate(com.google.android.material.datepicker.b picker) {
    this.picker = picker;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View view, AccessibilityNodeInfoBuilder accessibilityNodeInfoBuilder) {
    originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoBuilder.info);
    com.google.android.material.datepicker.b picker = this.picker;
    // While the picker's view J0 is visible (0 is View.VISIBLE), the label is the toggle-to-year
    // string; otherwise it is the toggle-to-day one.
    String string =
        picker.J0.getVisibility() == 0
            ? picker.getString(StringIds.mtrl_picker_toggle_to_year_selection)
            : picker.getString(StringIds.mtrl_picker_toggle_to_day_selection);
    accessibilityNodeInfoBuilder.addAction(
        new AccessibilityNodeInfoBuilder.AccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLICK, string));
  }
}
