/*
 * Gesture listener whose double-tap handler reads TimePickerView.r and returns false, leaving the
 * double tap unconsumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        int pickerValue = TimePickerView.r;
        return false;
    }

}
