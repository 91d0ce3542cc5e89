/*
 * Passes each observed value to the Transformer2 that the config yields, calling getValue again
 * for every value.
 */
package unnamed;

public final class ValueConsumer implements ValueObserver {
    public final GraphicsLayerConfig lazy;

    public ValueConsumer(GraphicsLayerConfig graphicsLayerConfig) {
        this.lazy = graphicsLayerConfig;
    }

    @Override
    public final void onValue(Object obj) {
        ((Transformer2) this.lazy.getValue()).accept(obj);
    }
}
