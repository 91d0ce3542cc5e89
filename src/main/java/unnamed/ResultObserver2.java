/*
 * Observer callbacks for a result stream: subscription handle, values, completion and error.
 */
package unnamed;

public interface ResultObserver2<T> {
    public void onSubscribe(CancelHandle handle);
    public void onComplete();
    public void onNext(T value);
    public void onError(Throwable t);
}
