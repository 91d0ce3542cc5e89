/*
 * Registers two page actions in the given ActionScope. Each action is built from the stored router
 * and coroutine scope, and the layout flag decides which pair is used. Each action is wrapped in a
 * v4 whose first argument is null before it is set under its PageActions key.
 */
package unnamed;

public final class ListenerRegistrar2 implements Transformer2 {
    public final boolean useNarrowLayout;
    public final NavigationRouter router;
    public final CoroutineScope navigator;

    public ListenerRegistrar2(boolean useNarrowLayout, NavigationRouter navigationRouter, CoroutineScope coroutineScope) {
        this.useNarrowLayout = useNarrowLayout;
        this.router = navigationRouter;
        this.navigator = coroutineScope;
    }

    @Override
    public final Object transform(Object input) {
        ActionScope scope = (ActionScope) input;
        boolean narrow = this.useNarrowLayout;
        NavigationRouter navRouter = this.router;
        CoroutineScope coroutineScope = this.navigator;
        // Narrow layout binds pageUp and pageLeft. Wide layout binds pageDown and pageRight
        // instead, so a scope configured one way never receives the other pair's keys from this
        // transformer.
        if (narrow) {
            PreviousPageAction previousPageAction = new PreviousPageAction(navRouter, coroutineScope);
            TypeArray<Object>[] properties = ActionKeys.delegatedProperties;
            scope.set(PageActions.pageUp, new v4<>(null, previousPageAction));

            AmpCoordinator ampCoordinator = new AmpCoordinator(navRouter, coroutineScope);
            scope.set(PageActions.pageLeft, new v4<>(null, ampCoordinator));
        } else {
            // The wide pair uses PageStepAction with 0 and ConditionalLauncher with 1. These ints
            // are passed through unchanged.
            PageStepAction pageStepAction = new PageStepAction(0, navRouter, coroutineScope);
            TypeArray<Object>[] properties = ActionKeys.delegatedProperties;
            scope.set(PageActions.pageDown, new v4<>(null, pageStepAction));

            ConditionalLauncher conditionalLauncher = new ConditionalLauncher(1, navRouter, coroutineScope);
            scope.set(PageActions.pageRight, new v4<>(null, conditionalLauncher));
        }
        return Unit2.INSTANCE;
    }
}
