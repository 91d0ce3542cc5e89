package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits a single constant value to an observer and then completes.
 * <p>
 * Also acts as a queue holding that one value.
 *
 * @param <T> the value type
 */
public final class SingleItemSubscription<T> extends AtomicInteger implements gnc<T>, Runnable {

	/**
	 * States: 0 ready, 1 value queued for poll, 2 emitting, 3 done or disposed.
	 */
	private static final long serialVersionUID = 3880992722410194083L;
	/** The actual observer. */
	public final ResultObserver2<? super T> subscriber;
	/** The constant value. */
	public final T value;

	public SingleItemSubscription(Object value, ResultObserver2 actual) {
		this.subscriber = actual;
		this.value = (T) value;
	}

	@Override
	public final void clear() {
		lazySet(3);
	}

	@Override
	public final void dispose() {
		set(3);
	}

	@Override
	public final boolean isEmpty() {
		// Only state 1 holds a value for poll.
		return get() != 1;
	}

	@Override
	public final boolean offer(T v) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public final T poll() {

		if (get() == 1) {
			lazySet(3);
			return value;
		}
		return null;
	}

	@Override
	public final void run() {
		// The check before the CAS skips the atomic call when emission already ran or was
		// disposed.
		if (get() == 0 && compareAndSet(0, 2)) {
			T v = value;
			ResultObserver2<? super T> a = this.subscriber;

			a.onNext(v);

			// Completion is skipped when onNext disposed the subscription, because that moves the
			// state to 3.
			if (get() == 2) {
				lazySet(3);
				a.onComplete();
			}
		}
	}
}
