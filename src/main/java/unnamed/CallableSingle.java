/*
 * Wraps a Callable as a Maybe-style source. Each subscription runs the callable once and reports a
 * non-null result as success, null as completion and a thrown error through onError. The class is
 * also a Callable itself, so callers can pull the value directly through call().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends AbstractMaybe<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged through the generic cast helper, so call()
            // does not have to declare them.
            throw rethrow(th);
        }
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        // The observer gets this handle before any work starts so it can cancel, and each later
        // delivery is skipped once the handle is disposed.
        DisposableRef<Runnable> disposable = new RunnableDisposable(FunctionHelpers.emptyRunnable);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            T value;
            try {
                value = this.callable.call();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                if (!disposable.isDisposed()) {
                    observer.onError(th);
                } else {
                    // After disposal no observer is left to take the error, so it goes to the
                    // global undeliverable-error path instead.
                    UndeliverableErrors.report(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                // A null return means there is no value, so the observer gets completion instead
                // of success.
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
