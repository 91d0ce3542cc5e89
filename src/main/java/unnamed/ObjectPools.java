/*
 * Wraps a k3c pool so that callers get new instances from a factory when the pool is empty, and
 * instances are reset before they go back. For Poolable objects, the a field of the state verifier
 * is cleared on acquire and set on release.
 */
package unnamed;

import android.util.Log;

public final class ObjectPools {

	public static final class FactoryPool<T> implements h3c<T> {
		public final Resetter<T> resetter;
		public final Factory<T> factory;
		public final k3c pool;

		public FactoryPool(k3c pool, Factory factory, Resetter resetter) {
			super();
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		// Takes an instance from the pool, creating a new one when the pool is empty.
		@Override
		public final T b() {
			Object object = pool.b();
			if (object == null) {
				object = factory.create();
				if (Log.isLoggable("FactoryPools", 2)) {
					object.getClass().toString();
				}
			}
			if (object instanceof Poolable) {
				((Poolable) object).getStateVerifier().a = false;
			}
			return (T) object;
		}

		// Resets the instance and hands it back to the pool.
		@Override
		public final boolean a(T object) {
			if (object instanceof Poolable) {
				((Poolable) object).getStateVerifier().a = true;
			}
			// The resetter runs before pool.a, so the instance is reset before b() can hand it out
			// again. The method returns the result of pool.a.
			resetter.reset(object);
			return pool.a(object);
		}
	}

	public interface Resetter<T> {
		void reset(T arg);
	}

	public interface Factory<T> {
		T create();
	}

	public interface Poolable {
		u5f.a getStateVerifier();
	}

	/**
	 * This resetter does nothing, so pools from create() hand back instances still holding their
	 * old state.
	 */
	public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
		@Override
		public void reset(Object t) {
		}
	};

	/**
	 * The size value goes straight to the k3c constructor.
	 */
	public static FactoryPool create(int size, Factory factory) {
		return new FactoryPool(new k3c<>(size), factory, emptyResetter);
	}
}
