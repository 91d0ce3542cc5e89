/*
 * Readable and writable property whose callback acts both as a setter and as a one-argument
 * function.
 */
package unnamed

interface ValueObservable<V> : ReadableProperty<V>, WritableProperty<V> {
  override val callback: ValueObserver<V>

  interface ValueObserver<V> : WritableProperty.Setter<V>, Transformer2<V, Unit2>
}
