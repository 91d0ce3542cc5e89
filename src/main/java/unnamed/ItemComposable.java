package unnamed;

/**
 * Lets a three-argument content callback be called with four arguments. It computes the change
 * flags for the scope, then either forwards the scope, the composer and the masked flags to
 * content, or calls composer.C.
 */
public final class ItemComposable implements Function4 {
    public final Callback3 content;

    public ItemComposable(Callback3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ItemScope scope = (ItemScope) o;
        ((Integer) o2).getClass();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o3;
        int changed = (Integer) o4;
        // When the scope bits (mask 6) are unset, they become 4 or 2 depending on
        // composer.J(scope).
        if ((changed & 6) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        if (composer.q(changed & 1, (changed & 0x83) != 130)) {
            // Only bits 1 to 3 (mask 0xe) are passed on to content.
            Integer flags = changed & 0xe;
            this.content.invoke(scope, composer, flags);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
