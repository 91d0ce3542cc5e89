package unnamed;

/**
 * Picks one of two two-argument functions by classId. Case 0 ANDs two Booleans; any other value
 * returns the value field of the second argument read as a ResolvedItems.Item.
 */
public final class PairSelector implements Function22 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public PairSelector(int classId) {
        this.classId = classId;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object first, Object second) {
        switch (classId) {
            case 0:
                // Unboxing throws a NullPointerException if either argument is null, and && skips
                // nothing here because both are already unboxed.
                boolean acc = (Boolean) first;
                boolean value = (Boolean) second;
                return acc && value;
            default:
                return ((ResolvedItems.Item) second).value;
        }
    }
}
