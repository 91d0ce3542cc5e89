/*
 * Deferred call: get() asks the Dispatcher to install the stored request with the flag false, then
 * returns Unit2.INSTANCE.
 */
package unnamed;

public final class InstallCall implements Supplier {
    public final Dispatcher owner;
    public final Request3 request;

    public InstallCall(Dispatcher dispatcher, Request3 request) {
        this.owner = dispatcher;
        this.request = request;
    }

    @Override
    public final Object get() {
        Unit2 unit;
        Request3 request = this.request;
        this.owner.install(request, false);
        unit = Unit2.INSTANCE;
        return unit;
    }
}
