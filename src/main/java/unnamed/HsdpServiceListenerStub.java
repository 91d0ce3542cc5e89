/*
 * Base for binder stubs registered under the IHsdpServiceListener interface descriptor; it keeps
 * the service object it was built with for subclasses to use.
 */
package unnamed;

public abstract class HsdpServiceListenerStub extends BinderStub {
    public final com.google.android.play.core.hsdp.service.c service;

    public HsdpServiceListenerStub(com.google.android.play.core.hsdp.service.c service) {
        super("com.google.android.play.core.hsdp.protocol.IHsdpServiceListener");
        this.service = service;
    }
}
