/*
 * Collects fake overrides into a caller-owned, insertion-ordered set, preparing each one with
 * OverrideUtils.prepareFakeOverride before adding it. Conflicts are only null-checked on
 * fromCurrent and are otherwise ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OverrideCollector extends OverrideStrategy {
    public final LinkedHashSet fakeOverrides;

    public OverrideCollector(LinkedHashSet linkedHashSet) {
        super(25);
        this.fakeOverrides = linkedHashSet;
    }

    /**
     * Always throws IllegalArgumentException. The index picks the parameter and method names: 0
     * gives fakeOverride of addFakeOverride, 1 gives fromSuper of conflict, and 2 gives
     * fromCurrent of conflict.
     */
    public static void reportNullArgument(int i) {
        Object[] objArr = new Object[3];
        if (i != 1) {
            if (i != 2) {
                objArr[0] = "fakeOverride";
            } else {
                objArr[0] = "fromCurrent";
            }
        } else {
            objArr[0] = "fromSuper";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/EnumEntrySyntheticClassDescriptor$EnumEntryScope$4";
        if (i != 1 && i != 2) {
            objArr[2] = "addFakeOverride";
        } else {
            objArr[2] = "conflict";
        }
        String str = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(str);
    }

    @Override // unnamed.OverrideStrategy
    public final void addFakeOverride(Failure failure) {
        if (failure == null) {
            reportNullArgument(0);
            // Unreachable, since reportNullArgument always throws; it ends the flow for the
            // compiler.
            throw null;
        }
        OverrideUtils.prepareFakeOverride(failure, null);
        // The LinkedHashSet keeps first-insertion order and ignores an equal failure added twice.
        this.fakeOverrides.add(failure);
    }

    @Override // unnamed.OverrideStrategy
    public final void conflict(Failure fromSuper, Failure fromCurrent) {
        if (fromCurrent == null) {
            reportNullArgument(2);
            throw null;
        }
    }
}
