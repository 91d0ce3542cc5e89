/*
 * Transformer that, given an ActionScope, binds the spec's content description to it and returns
 * Unit2.INSTANCE.
 */
package unnamed;

public final class ScopeBinderAction implements Transformer2 {
    public final TopAppBarIconSpec handler;

    public ScopeBinderAction(TopAppBarIconSpec spec) {
        this.handler = spec;
    }

    @Override
    public final Object transform(Object scope) {
        ActionScope scope2 = (ActionScope) scope;
        // Throws NullPointerException for a null scope before binding.
        scope2.getClass();
        ActionKeys.bindDescription(scope2, handler.contentDescription);
        return Unit2.INSTANCE;
    }
}
