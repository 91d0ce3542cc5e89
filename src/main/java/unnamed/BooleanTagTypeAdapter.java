/*
 * Tag-backed view property for a Boolean flag, read and written through
 * ViewPropertyCompat.FlagAccess.
 */
package unnamed;

import android.view.View;

public final class BooleanTagTypeAdapter extends ViewPropertyCompat.TagProperty {
    public BooleanTagTypeAdapter(int key, Class c, int bItem, int reqMinSdk) {
        super(key, c, bItem, reqMinSdk);
    }

    @Override
    public final Object getValue(View view) {
        return ViewPropertyCompat.FlagAccess.readFlag(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        // The value must be a Boolean or null; any other type fails the cast.
        ViewPropertyCompat.FlagAccess.writeFlag(view, (Boolean) obj);
    }

    @Override
    public final boolean areValuesDifferent(Object obj, Object obj2) {
        Boolean first = (Boolean) obj;
        Boolean second = (Boolean) obj2;
        boolean booleanValue = first != null && first.booleanValue();
        boolean booleanValue2 = second != null && second.booleanValue();
        return booleanValue != booleanValue2;
    }
}
