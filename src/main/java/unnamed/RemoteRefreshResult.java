/*
 * Holds a refresh result and its status, and get returns one text line built from the string forms
 * of both.
 */
package unnamed;

public final class RemoteRefreshResult implements Supplier2 {
    public final RemoteDataResult refreshResult;
    public final RemoteDataRefresher.Status refreshStatus;

    public RemoteRefreshResult(RemoteDataResult refreshResult, RemoteDataRefresher.Status refreshStatus) {
        this.refreshResult = refreshResult;
        this.refreshStatus = refreshStatus;
    }

    @Override
    public final Object get() {
        return "Remote data refresh result: " + this.refreshResult + " status: " + this.refreshStatus;
    }
}
