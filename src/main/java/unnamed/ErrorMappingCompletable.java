/*
 * Subscribes to an upstream completable and, on its first error, switches to a fallback source
 * that errorMapper picks from that error; completion passes straight through. ErrorMappingObserver
 * is both the upstream observer and the handle given downstream. It holds whichever upstream
 * disposable is current, so one dispose reaches the original source or the fallback.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorMappingCompletable extends Delivery {
    public final UpstreamCompletable source;
    public final ErrorMapper errorMapper;

    public ErrorMappingCompletable(UpstreamCompletable source, ErrorMapper errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void subscribeActual(CompletableListener observer) {
        ErrorMappingObserver errorMappingObserver = new ErrorMappingObserver(observer, this.errorMapper);
        // Downstream gets its handle before the source is subscribed, so a dispose issued early
        // can reach the source's disposable as soon as it arrives.
        observer.onSubscribe(errorMappingObserver);
        this.source.subscribe(errorMappingObserver);
    }

    public static final class ErrorMappingObserver extends AtomicReference<DisposableHandle> implements CompletableListener, DisposableHandle {
        private static final long serialVersionUID = 5018523762564524046L;
        public final Mapper<? super Throwable, ? extends ResumeCompletable> errorMapper;
        public final CompletableListener downstream;
        public boolean resumed;

        public ErrorMappingObserver(CompletableListener downstream, ErrorMapper errorMapper) {
            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposable) {
            // The fallback is subscribed with this same observer, so this slot then holds the
            // fallback's disposable in place of the original's.
            DisposableRefs.replace(this, disposable);
        }

        @Override
        public final void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // Only one resume is allowed: an error from the fallback goes downstream as it is and
            // is not mapped again.
            if (this.resumed) {
                this.downstream.onError(th);
                return;
            }
            this.resumed = true;
            ResumeCompletable next;
            try {
                Object mapped = this.errorMapper.apply(th);
                SplineMath.checkNotNull(mapped, "The errorMapper returned a null CompletableSource");
                next = (ResumeCompletable) mapped;
            } catch (Throwable th2) {
                // Any throwable from the mapper or the null check on its result is reported
                // together with the original error, unless it is fatal and rethrown here.
                SignatureHelper.rethrowFatal(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            // Subscribing this observer to the fallback routes its completion or error back
            // through these same methods.
            next.subscribe(this);
        }
    }
}
