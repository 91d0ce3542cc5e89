/*
 * Registers one request handler and one response handler on the given PluginRegistry; a null
 * registry fails at getClass before anything is registered.
 */
package unnamed;

public final class ConfigureActionsHandler implements Transformer2 {
   @Override
   public Object transform(Object input) {
      PluginRegistry registry = (PluginRegistry)input;
      registry.getClass();
      registry.register(RequestHandlerKey.INSTANCE, new ActionHandlers.OnRequest(3, null));
      registry.register(ResponseHandlerKey.INSTANCE, new ActionHandlers.OnResponse(2, null));
      return Unit2.INSTANCE;
   }
}
