/*
 * Factory callback that ignores its CreationContext argument and builds a new ScreenViewModel from
 * the captured args and layer config on every call.
 */
package unnamed;

public final class ScreenFactory implements Transformer2 {
    public final ScreenArgs args;
    public final GraphicsLayerConfig layerConfig;

    public ScreenFactory(ScreenArgs args, GraphicsLayerConfig layerConfig) {
        this.args = args;
        this.layerConfig = layerConfig;
    }

    @Override
    public final Object transform(Object obj) {
        CreationContext creationContext = (CreationContext) obj;
        return new ScreenViewModel(this.args, this.layerConfig);
    }
}
