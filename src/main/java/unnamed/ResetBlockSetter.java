/*
 * Sets the given Function1 as the reset block on the view that ResetBlockAccess.viewOf returns for
 * a CacheEntry.
 */
package unnamed;

public final class ResetBlockSetter implements Function22 {
    @Override // unnamed.Function22
    public final Object invoke(Object view, Object block) {
        ResetBlockAccess.viewOf((CacheEntry) view).setResetBlock((Function1) block);
        return Unit2.INSTANCE;
    }
}
