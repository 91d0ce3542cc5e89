/*
 * Two-argument function chosen by variant: 0 ignores the ObjectMatcher and returns the picker's
 * selected flag wrapped by Values.wrap, and any other variant keeps the first StateEntry.
 */
package unnamed;

public final class PairCombiner implements Function2 {
    public final int variant;

    public PairCombiner(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ObjectMatcher objectMatcher = (ObjectMatcher) obj;
                ImagePickerState imagePickerState = (ImagePickerState) obj2;
                // selectedState must be a ValueState that holds a Boolean, or the casts fail.
                Boolean selected = (Boolean) ((ValueState) imagePickerState.selectedState).getValue();
                return Values.wrap(selected);
            default:
                StateEntry first = (StateEntry) obj;
                StateEntry second = (StateEntry) obj2;
                // The second entry is discarded, so this branch returns the first entry every
                // time.
                return first;
        }
    }
}
