/*
 * Captures the arguments of CoroutineInteropUtils.Content and calls Content again with them
 * whenever it is invoked with a Composer, returning Unit2.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements kp6 {
    public final ContentState2 contentHolder;

    public final CompositionState compositionState;

    public final Supplier2 onClose;

    public final Supplier2 onAction;

    public final int flags;

    /**
     * The constructor takes compositionState before contentHolder, matching the order in which
     * Content receives them.
     */
    public ContentLambda(
            CompositionState compositionState,
            ContentState2 contentHolder,
            Supplier2 onClose,
            Supplier2 onAction,
            int flags) {
        this.compositionState = compositionState;
        this.contentHolder = contentHolder;
        this.onClose = onClose;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object L(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();

        // Bit 0 is set before updateChangedFlags, so flags 4 becomes 5. The same stored flags is
        // reused on every invocation.
        int updatedFlags = BitUtil.updateChangedFlags(this.flags | 1);

        CoroutineInteropUtils.Content(
                this.compositionState,
                this.contentHolder,
                this.onClose,
                this.onAction,
                composer,
                updatedFlags);

        return Unit2.INSTANCE;
    }
}
