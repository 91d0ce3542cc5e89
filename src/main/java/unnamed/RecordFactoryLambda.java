/*
 * Builds a record for the stored key from the store and request. An AdItemFactory store yields a
 * CachedRecord over an entry opened at the request's path; any other store yields a DirectRecord
 * with that path and payload.
 */
package unnamed;

public final class RecordFactoryLambda implements Supplier2 {
    public final RecordRequest request;
    public final RecordStore store;
    public final String key;

    public RecordFactoryLambda(RecordStore recordStore, RecordRequest recordRequest, String str) {
        this.store = recordStore;
        this.request = recordRequest;
        this.key = str;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        // openEntry runs on every call to get, so each call opens its own entry.
        return this.store instanceof AdItemFactory ? new CachedRecord(this.store, this.key, this.request.payload, this.store.openEntry(this.request.path, this.key)) : new DirectRecord(this.store, this.request.path, this.key, this.request.payload);
    }
}
