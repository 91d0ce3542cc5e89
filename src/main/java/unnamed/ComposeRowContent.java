/*
 * Holds every argument needed for one call of UtilityFunctions.ProvideNavigationDispatcher and
 * replays that call when invoked with a composer. It pairs two enable flags with four suppliers,
 * and the stored change flags are adjusted before they are passed on.
 */
package unnamed;

public final class ComposeRowContent implements Function22 {
    public final ContentState2 contentState;
    public final boolean firstEnabled;
    public final Supplier onFirstAction;
    public final Supplier onSecondAction;
    public final boolean secondEnabled;
    public final Supplier onThirdAction;
    public final Supplier onFourthAction;
    /**
     * Change flags captured when this object was built; they are reused unchanged on every
     * invocation.
     */
    public final int changedFlags;

    public ComposeRowContent(ContentState2 contentState, boolean firstEnabled, Supplier onFirstAction, Supplier onSecondAction, boolean secondEnabled, Supplier onThirdAction, Supplier onFourthAction, int changedFlags) {
        this.contentState = contentState;
        this.firstEnabled = firstEnabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.secondEnabled = secondEnabled;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before BitUtil.bitMask is applied; for example, stored flags 6 become
        // 7, and stored flags 7 stay 7.
        UtilityFunctions.ProvideNavigationDispatcher(this.contentState, this.firstEnabled, this.onFirstAction, this.onSecondAction, this.secondEnabled, this.onThirdAction, this.onFourthAction, composer, BitUtil.bitMask(this.changedFlags | 1));
        return Unit2.INSTANCE;
    }
}
