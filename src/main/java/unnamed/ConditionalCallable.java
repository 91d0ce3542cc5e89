/*
 * Supplier whose get branches on the type given at construction, casting the untyped callable and
 * argument fields to the classes that branch expects; both branches return Unit.
 */
package unnamed;

public final class ConditionalCallable implements Supplier2 {
    public final int type;
    public final Object callable;
    public final Object argument;

    public ConditionalCallable(int type, Object callable, Object argument) {
        this.type = type;
        this.callable = callable;
        this.argument = argument;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.type) {
            case 0:
                SubscriptionRegistry registry = (SubscriptionRegistry) this.callable;
                DisplayMetricsProvider onChange = (DisplayMetricsProvider) this.argument;
                // Case 0 notifies only when the registry's subscription counter reads zero at the
                // moment get runs; any other count returns without notifying.
                if (registry.subscriptions.get() == 0) {
                    onChange.notifyChanged();
                }
                return Unit2.INSTANCE;
            // Every type other than 0 applies the callable as a Transformer2 to the argument cast
            // to EmailAlertFrequency, and discards the transformer's result.
            default:
                ((Transformer2) this.callable).apply((EmailAlertFrequency) this.argument);
                return Unit2.INSTANCE;
        }
    }
}
