/*
 * Supplier whose get() builds a new ReactiveCall from the component, scheduler and call factory,
 * then wraps it in a Factory inner instance of the registry's CollectionDefaults.
 */
package unnamed;

public final class ReactiveCallProvider implements Supplier2 {
    public final ComponentHolder component;
    public final CallFactory callFactory;
    public final Scheduler scheduler;

    public ReactiveCallProvider(ComponentHolder component, Scheduler scheduler, CallFactory callFactory) {
        this.component = component;
        this.scheduler = scheduler;
        this.callFactory = callFactory;
    }

    @Override
    public final Object get() {
        CollectionDefaults defaults = this.component.registry.component.collectionDefaults;
        // A fresh ReactiveCall is made on every get(), and nothing is cached between calls.
        ReactiveCall reactiveCall = new ReactiveCall(1, this.component, this.scheduler, this.callFactory);
        return defaults.new Factory<>(reactiveCall);
    }
}
