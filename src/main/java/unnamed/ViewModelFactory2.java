package unnamed;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    /**
     * Key under which creation extras carry an initializer function.
     */
    public static final CreationExtras.Key<Transformer2<Object, ViewModelBase>> initializerType = new CreationExtras.Key<Transformer2<Object, ViewModelBase>>() { };
    public final ScopeInitializers initializers;
    public final ViewModelProvider.Factory fallbackFactory;
    public final InitializerViewModelFactory initializerFactory;

    /**
     * Creates a new instance of the {@link ViewModelFactory2} class.
     *
     * @param initializers El registro de las clases de {@link ViewModelBase} que crea esta fábrica.
     * @param fallbackFactory La fábrica de respaldo utilizada para las demás clases.
     * @param bridge Se pasa a la fábrica de inicializadores.
     */
    public ViewModelFactory2(ScopeInitializers initializers, ViewModelProvider.Factory fallbackFactory, ContainerBridge bridge) {
        this.initializers = initializers;
        this.fallbackFactory = fallbackFactory;
        this.initializerFactory = new InitializerViewModelFactory(bridge);
    }

    /**
     * Classes registered in the initializers go to the initializer factory; every other class goes
     * to the fallback.
     */
    @Override
    public final ViewModelBase create(Class modelClass, CreationExtras extras) {
        if (this.initializers.containsKey(modelClass)) {
            return this.initializerFactory.create(modelClass, extras);
        } else {
            return this.fallbackFactory.create(modelClass, extras);
        }
    }

    @Override
    public final <T extends ViewModelBase> T create(Class<T> modelClass) {
        if (this.initializers.containsKey(modelClass)) {
            Logger.error("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            return null;
        } else {
            return this.fallbackFactory.create(modelClass);
        }
    }

    /**
     * Supplies the initializer registry and the view model store.
     */
    public static interface Owner {
      ScopeInitializers getInitializers();
      ViewModelStoreHolder getViewModelStore();
    }
}
