/*
 * Re-emits an upstream observable unchanged. Each subscriber gets its own PassThroughObserver,
 * which forwards onNext, onError and onComplete to the downstream observer. It hands itself to the
 * downstream onSubscribe instead of the upstream handle, so disposal from downstream reaches the
 * upstream through dispose.
 */
package unnamed;

public final class ObservablePassThrough<T> extends UpstreamObservable<T, T> {
   @Override
   public final void subscribeActual(ResultObserver2<? super T> observer) {
      PassThroughObserver<T> passThrough = new PassThroughObserver<>(observer);
      source.subscribe(passThrough);
   }

   public ObservablePassThrough(ObservableSource2 source) {
      super(source);
   }

   public static final class PassThroughObserver<T> implements ResultObserver2<T>, DisposableHandle {
      public final ResultObserver2<? super T> downstream;
      public DisposableHandle upstream;

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(DisposableHandle disposable) {
         // DisposableStates.validate decides whether this subscription is accepted. If it is not,
         // upstream keeps its value and downstream receives no onSubscribe.
         if(DisposableStates.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe((DisposableHandle)this);
         }

      }

      @Override
      public final void onNext(T value) {
         this.downstream.onNext(value);
      }

      public PassThroughObserver(ResultObserver2<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      /**
       * dispose expects onSubscribe to have stored upstream first; until then the field is null.
       */
      @Override
      public final void dispose() {
         this.upstream.dispose();
      }
   }
}
