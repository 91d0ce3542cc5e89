/*
 * Looks up the cached entry for the request's id in the repository of the holder's current
 * view-model owner and returns its value. The holder's value is read on each call, not at
 * construction.
 */
package unnamed;

public final class ValueFetchTask implements Supplier2 {
    public final ViewModelHolder viewModelHolder;
    public final FetchRequest request;

    public ValueFetchTask(ViewModelHolder viewModelHolder, FetchRequest fetchRequest) {
        this.viewModelHolder = viewModelHolder;
        this.request = fetchRequest;
    }

    @Override
    public final Object get() {
        return ((ViewModelOwner) this.viewModelHolder.value)
                .repository
                .cache.get(this.request.id)
                .getValue();
    }
}
