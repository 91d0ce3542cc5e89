/*
 * Builds a new ContextClient from the module's context on every get call, so instances are never
 * shared.
 */
package unnamed;

public final class ClientFactory implements InstanceProvider
{
    public final ClientModule holder;

    public ClientFactory(ClientModule clientModule) 
    {
        this.holder = clientModule;
    }

    @Override
    public final Object get()
    {
        return new ContextClient(this.holder.context);
    }
}
