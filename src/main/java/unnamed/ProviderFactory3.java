/*
 * Each invoke builds a new DeferredStateNode.Holder around the stored node, so callers never share
 * a holder.
 */
package unnamed;

public final class ProviderFactory3 implements Supplier2 {
    public final DeferredStateNode owner;

    public ProviderFactory3(DeferredStateNode deferredStateNode) {
        this.owner = deferredStateNode;
    }

    @Override
    public final Object invoke() {
        return new DeferredStateNode.Holder<>(this.owner);
    }
}
