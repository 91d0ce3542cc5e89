/*
 * Producer that builds a new LazyListItemProvider2 on every get() from two GraphicsLayerConfig
 * values and a count.
 */
package unnamed;

public final class ComposedValueSupplier implements Producer {
    public final GraphicsLayerConfig opsLazy;

    public final GraphicsLayerConfig configLazy;

    public final Producer sizeSupplier;

    public ComposedValueSupplier(
            GraphicsLayerConfig opsLazy,
            GraphicsLayerConfig configLazy,
            Producer sizeSupplier)
    {
        this.opsLazy = opsLazy;
        this.configLazy = configLazy;
        this.sizeSupplier = sizeSupplier;
    }

    @Override
    public final Object get() {
        ComposableFunction4 composableFunction = (ComposableFunction4) opsLazy.getValue();
        Transformer2 recognizedItemFactory = (Transformer2) configLazy.getValue();
        // The size producer is queried on each call and must return a Number. Each provider
        // therefore gets the count current at creation.
        int cardCount = ((Number) sizeSupplier.get()).intValue();
        return new LazyListItemProvider2(composableFunction, recognizedItemFactory, cardCount);
    }
}
