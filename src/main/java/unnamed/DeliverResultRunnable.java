/*
 * Delivers one result for the request slot at index on the registry. It resolves the slot to a
 * key, then either parks the value for a callback registered later or hands it to the registered
 * callback.
 */
package unnamed;

public final class DeliverResultRunnable implements Runnable {
    public final ResultHolderTask holder;
    public final int index;
    public final ResultValue result;

    public DeliverResultRunnable(ResultHolderTask holder, int index, ResultValue result) {
        this.holder = holder;
        this.index = index;
        this.result = result;
    }

    @Override
    public final void run() {
        Object resultValue = result.value;
        PendingRequestRegistry registry = holder;
        String requestKey = (String) registry.requestKeys.get(index);
        // An index with no key has nothing to deliver, so the result is dropped.
        if (requestKey == null) {
            return;
        }
        PendingRequestRegistry.PendingRequest pendingRequest = (PendingRequestRegistry.PendingRequest) registry.requests.get(requestKey);
        boolean isCanceled = (pendingRequest != null ? pendingRequest.callback : null) == null;
        if (isCanceled) {
            // No callback yet: keep the result until one is registered
            registry.rawResults.remove(requestKey);
            registry.pendingResults.put(requestKey, resultValue);
            return;
        }
        RequestCallback requestCallback = pendingRequest.callback;
        // The callback fires only if the key was still in launchedKeys; removing it there means a
        // second delivery for the same launch is ignored.
        if (registry.launchedKeys.remove(requestKey)) {
            requestCallback.onResult(resultValue);
        }
    }
}
