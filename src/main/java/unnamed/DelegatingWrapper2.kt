/*
 * Implements Callback by handing getEditor and update straight to getDelegate(), built on the
 * Supplier2 passed to AbstractDelegate.
 */
package unnamed

class DelegatingWrapper2<T, V, D : Callback<T, V>>(
  delegate: Supplier2<out D>
) : AbstractDelegate<T, V, D>(delegate), Callback<T, V> {
  override fun getEditor(): Callback.Editor<T, V>? {
    return getDelegate().getEditor()
  }

  override fun update(key: T?, value: V?) {
    getDelegate().update(key, value)
  }
}
