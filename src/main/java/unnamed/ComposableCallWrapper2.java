/*
 * Replays a slot's Content call with a stored modifier and flags, so the slot can be composed
 * again later with the same inputs. The variant picks the cast: 0 treats the slot as a
 * PrimarySlot, and any other value treats it as a SecondarySlot.
 */
package unnamed;

public final class ComposableCallWrapper2 implements Function22 {
    public final int variant;
    public final ComposableSlot content;
    public final Modifier2 modifier;
    public final int flags;

    public ComposableCallWrapper2(ComposableSlot slot, Modifier2 mod, int flags, int variant) {
        this.variant = variant;
        this.content = slot;
        this.modifier = mod;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                PrimarySlot slot = (PrimarySlot) this.content;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                ((Integer) arg2).intValue();
                // The stored flags get their lowest bit set before passing through
                // updateChangedFlags.
                slot.Content(this.modifier, composer, BitUtil.updateChangedFlags(this.flags | 1));
                return Unit2.INSTANCE;
            }
            default: {
                SecondarySlot slot = (SecondarySlot) this.content;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                ((Integer) arg2).intValue();
                slot.Content(this.modifier, composer, BitUtil.updateChangedFlags(this.flags | 1));
                return Unit2.INSTANCE;
            }
        }
    }
}
