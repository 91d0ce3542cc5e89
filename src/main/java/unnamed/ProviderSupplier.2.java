package unnamed;

public final class ProviderSupplier implements Supplier2 {
    public final ServiceResolver resolver;
    public final DecoderInput input;
    public final EventSource eventSource;

    public ProviderSupplier(ServiceResolver resolver, DecoderInput input, EventSource eventSource) {
        this.resolver = resolver;
        this.input = input;
        this.eventSource = eventSource;
    }

    /**
     * Builds a new decoder on each get using the resolved type, input and current event type.
     */
    @Override
    public final Object get() {
        ServiceResolver serviceResolver = this.resolver;
        ServiceSettings serviceSettings = serviceResolver.settings;
        ClassifierReference resolveType = serviceResolver.resolveType(serviceSettings.typeName);
        // getClass() calls act as null checks, throwing before the factory is reached.
        resolveType.getClass();
        EventType eventType = this.eventSource.eventType();
        eventType.getClass();
        return (ServiceInstance) serviceSettings.holder.factory.createDecoder(resolveType, this.input, eventType);
    }
}
