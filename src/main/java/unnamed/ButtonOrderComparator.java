/*
 * Orders MaterialButtons of one toggle group by three keys in turn: buttons with field v false
 * come before those with v true, unpressed come before pressed, and the rest go by child position
 * in the group.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MaterialButton first = (MaterialButton) obj;
        MaterialButton second = (MaterialButton) obj2;
        // Boolean.compareTo puts false before true, so a button whose v is false sorts first.
        int checkedOrder = Boolean.valueOf(first.v).compareTo(Boolean.valueOf(second.v));
        if (checkedOrder != 0) {
            return checkedOrder;
        }
        int pressedOrder = Boolean.valueOf(first.isPressed()).compareTo(Boolean.valueOf(second.isPressed()));
        // A button that is not a child gets index -1 from indexOfChild and sorts ahead of every
        // real child.
        return pressedOrder != 0
                ? pressedOrder
                : Integer.compare(this.group.indexOfChild(first), this.group.indexOfChild(second));
    }
}
