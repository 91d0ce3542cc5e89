/*
 * Ignores its TaskScope argument and, on every call, builds a new SyncQueueHolder from the stored
 * RequestService and a ConnectionPolicy wrapping the SourceMapper with 0.
 */
package unnamed;

public final class MappedSourceFunction implements Transformer2 {
    public final RequestService source;
    public final SourceMapper mapper;

    public MappedSourceFunction(RequestService requestService, SourceMapper sourceMapper) {
        this.source = requestService;
        this.mapper = sourceMapper;
    }

    @Override
    public final Object transform(Object obj) {
        TaskScope scope = (TaskScope) obj;
        return new SyncQueueHolder(this.source, new ConnectionPolicy(this.mapper, 0));
    }
}
