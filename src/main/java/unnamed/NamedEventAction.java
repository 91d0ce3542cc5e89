/*
 * Transformer that binds the captured event name on the ScriptScope.Binding it receives, with a
 * one-element parameter array holding EmptyOptions.INSTANCE.
 */
package unnamed;

public final class NamedEventAction implements Transformer2 {
    public final String eventName;

    public NamedEventAction(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object arg) {
        ScriptScope.Binding binding = (ScriptScope.Binding) arg;
        // A null argument throws NullPointerException here, before bind runs.
        binding.getClass();
        TypeParameter2[] parameters = {EmptyOptions.INSTANCE};
        binding.bind(this.eventName, parameters);
        return Unit2.INSTANCE;
    }
}
