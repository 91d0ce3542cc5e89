/*
 * Adapts a two-argument call to one of two actions, chosen by which constructor built the
 * instance. The text-field constructor sets kind 0, which renders TextFieldComposables.content for
 * the stored state. The owner constructor sets kind 1, which stores the SizeBounds argument on the
 * owner's holder. Both paths return Unit2.INSTANCE.
 */
package unnamed;

public final class ComposeLambdaAdapter implements BiTransformer {
    /**
     * Holds either a TextFieldUiState or a LayoutStateOwner, and kind says which; apply casts it
     * on that basis, so a mismatched pair would throw ClassCastException.
     */
    public final Object state;

    public final int kind;

    public ComposeLambdaAdapter(LayoutStateOwner owner) {
        this.kind = 1;
        this.state = owner;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                TextFieldUiState fieldState = (TextFieldUiState) state;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                int changed = ((Integer) arg2).intValue();
                TextFieldComposables.content(fieldState, composer, ChangedFlags.update(1));
                break;
            default:
                LayoutStateOwner owner = (LayoutStateOwner) state;
                ComposeTransaction transaction = (ComposeTransaction) arg1;
                SizeBounds bounds = (SizeBounds) arg2;
                // Overwrites any bounds stored earlier on the same holder, so the last call wins.
                owner.getHolder().bounds = bounds;
                break;
        }
        return Unit2.INSTANCE;
    }

    /**
     * Sets kind to 0, selecting the text-field branch of apply.
     */
    public ComposeLambdaAdapter(TextFieldUiState textFieldState, int kind) {
        this.kind = 0;
        this.state = textFieldState;
    }
}
