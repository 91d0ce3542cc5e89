/*
 * Describes a cloneable, cancellable request that runs either synchronously through execute or
 * asynchronously through enqueue with a callback.
 */
package unnamed;

public interface Call<T> extends Cloneable {
    void enqueue(CallCallback<T> callback);

    boolean isCanceled();

    HttpRequest request();

    void cancel();

    Call<T> clone();

    CallResponse<T> execute();

    boolean isExecuted();
}
