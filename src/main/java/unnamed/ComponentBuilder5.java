/*
 * Builds a NativeViewComponent from a required NativeViewModule. It wires three module-based
 * factories, then four view factories (banner, card, tile, row) that all share them.
 */
package unnamed;

public final class ComponentBuilder5 {
    public NativeViewModule nativeViewModule;

    public final NativeViewComponent build() {
        NativeViewModule module = this.nativeViewModule;
        if (module == null) {
            // A missing module fails fast with an IllegalStateException naming the module class,
            // before any component exists.
            throw new IllegalStateException(NativeViewModule.class.getCanonicalName() + " must be set");
        }
        NativeViewComponent component = new NativeViewComponent();
        // The host and inflater factories are wrapped with ScopedProviders.provider, while
        // configFactory is stored unwrapped.
        component.hostProvider = ScopedProviders.provider(new NativeViewModuleHostFactory(module));
        component.inflaterProvider = ScopedProviders.provider(new NativeViewModuleInflaterFactory(module));
        component.configFactory = new NativeViewModuleConfigFactory(module);
        // These four assignments must follow the three above because they read hostProvider,
        // inflaterProvider and configFactory back from component.
        component.bannerViewProvider = ScopedProviders.provider(new BannerViewFactory(component.hostProvider, component.inflaterProvider, component.configFactory));
        component.cardViewProvider = ScopedProviders.provider(new CardViewFactory(component.hostProvider, component.inflaterProvider, component.configFactory));
        component.tileViewProvider = ScopedProviders.provider(new TileViewFactory(component.hostProvider, component.inflaterProvider, component.configFactory));
        component.rowViewProvider = ScopedProviders.provider(new RowViewFactory(component.hostProvider, component.inflaterProvider, component.configFactory));
        return component;
    }
}
