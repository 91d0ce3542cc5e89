/*
 * Singleton consumer that requests Long.MAX_VALUE items from each subscription, which is unbounded
 * demand.
 */
package unnamed;

public enum UnboundedRequestConsumer implements EventConsumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
