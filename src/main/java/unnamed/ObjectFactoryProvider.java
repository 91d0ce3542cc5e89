/*
 * Each invoke builds a new LazyStateNode.StateHolder bound to the same stored node, so holders are
 * never reused.
 */
package unnamed;

public final class ObjectFactoryProvider implements Supplier2 {
    public final LazyStateNode factory;

    public ObjectFactoryProvider(LazyStateNode lazyStateNode) {
        this.factory = lazyStateNode;
    }

    @Override
    public final Object invoke() {
        return new LazyStateNode.StateHolder<>(this.factory);
    }
}
