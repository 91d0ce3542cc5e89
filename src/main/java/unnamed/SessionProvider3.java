/*
 * Supplies the in-app message from the module, read afresh at each get and passed through
 * Calculator.checkNotNull before it is returned.
 */
package unnamed;

public final class SessionProvider3 implements TypedSource2 {
    public final InAppMessageModule module;

    public SessionProvider3(InAppMessageModule inAppMessageModule) {
        this.module = inAppMessageModule;
    }

    @Override
    public final Object get() {
        InAppMessage inAppMessage = this.module.message;
        Calculator.checkNotNull(inAppMessage);
        return inAppMessage;
    }
}
