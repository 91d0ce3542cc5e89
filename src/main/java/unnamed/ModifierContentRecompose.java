/*
 * Holds the owner, the modifier and the change flags from the original call so render can run
 * again.
 */
package unnamed;

// Re-invokes the content with the stored modifier and updated change flags.
public final class ModifierContentRecompose implements Function2 {
    public final ModifierContent owner;
    public final Modifier modifier;
    public final int changed;

    public ModifierContentRecompose(ModifierContent owner, Modifier modifier, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object0;
        ((Integer)object1).getClass();
        // The second argument must be a non-null Integer, but its value is never used. Bit 1 is
        // always set first, so changed = 4 passes update(5).
        int flags = ChangedFlags.update(this.changed | 1);
        this.owner.render(this.modifier, composer, flags);
        return Unit2.INSTANCE;
    }
}
