/*
 * Wraps one fixed instance as a Provider. The of method builds a factory after a null check, and
 * get hands back the same reference on every call.
 */
package unnamed;

/**
 * A {@link Provider} that always returns the instance it was created with.
 */
public final class InstanceFactory<T> implements Provider {

  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /**
   * Returns a new {@link InstanceFactory} wrapping the given instance. A null instance is
   * reported and yields null.
   */
  public static InstanceFactory of(Object instance) {
    if (instance != null) {
      return new InstanceFactory<>(instance);
    }
    // If the report call returns normally, the caller receives null instead of a factory and must
    // handle that.
    NullCastReporter.report("instance cannot be null");
    return null;
  }

  @Override
  public final T get() {
    return instance;
  }
}
