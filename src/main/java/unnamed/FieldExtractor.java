/*
 * Reads one field from its input, chosen by kind. Kind 0 returns a listing's onLoadInitial, and
 * any other kind returns the picker's selected section or null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FieldExtractor implements Transformer2 {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                ListingClassifieds listingClassifieds = (ListingClassifieds) obj;
                listingClassifieds.getClass();
                return listingClassifieds.onLoadInitial;
            default:
                PickerState pickerState = (PickerState) obj;
                pickerState.getClass();
                PickerSectionState pickerSectionState = pickerState.selected;
                // The selection counts only while its meta key matches the config id. A section
                // left from another config yields null, as does no selection.
                return pickerSectionState == null || pickerSectionState.meta.key != pickerState.config.id ? null : pickerSectionState;
        }
    }

    public static final class InsetValueExtractor implements Function2 {
        @Override
        public final Object apply(Object obj, Object obj2) {
            // Ignores the first argument and returns the second one's value.
            return ((InsetValue) obj2).value;
        }
    }
}
