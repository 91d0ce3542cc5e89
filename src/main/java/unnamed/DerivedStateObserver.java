/*
 * Runs on each state object read during a derived state calculation. For tracked objects it
 * records in the shared table the smallest nesting level, relative to the calculation's start, at
 * which each was read. A read of the calculation's own record fails instead.
 */
package unnamed;

public final class DerivedStateObserver implements Transformer2 {
    public final DerivedState record;
    public final LevelCounter snapshot;
    public final ObjectIntTable stack;
    public final int startIndex;

    public DerivedStateObserver(DerivedState record, LevelCounter snapshot, ObjectIntTable stack, int startIndex) {
        this.record = record;
        this.snapshot = snapshot;
        this.stack = stack;
        this.startIndex = startIndex;
    }

    @Override
    public final Object transform(Object stateObject) {
        if (stateObject != this.record) {
            if (stateObject instanceof TrackedStateObject) {
                // The level is relative to where this calculation started; a current level of 5
                // with startIndex 3 gives 2.
                int level = this.snapshot.level - this.startIndex;
                ObjectIntTable stack = this.stack;
                int indexOfKey = stack.indexOf(stateObject);
                // Keeps the smaller of the new level and any stored one; an absent key counts as
                // Integer.MAX_VALUE, so a first read stores the level itself.
                stack.put(Math.min(level, indexOfKey >= 0 ? stack.values[indexOfKey] : Integer.MAX_VALUE), stateObject);
            }
            return Unit2.INSTANCE;
        }
        // Reading its own record would make the calculation depend on its own result.
        StateCheck.fail("A derived state calculation cannot read itself");
        return null;
    }
}
