/*
 * A toggle group callback whose only action is reading a static time picker field.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public final class ToggleGroupListener implements MaterialButtonToggleGroup.b {
    @Override
    public final void a() {
        int i = TimePickerView.r;
    }
}
