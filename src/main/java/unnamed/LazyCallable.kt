/*
 * No-argument lambda returning produce() of holder.delegate.value, which is read again on every
 * call.
 */
package unnamed

class LazyCallable(holder: LazyHost) : LambdaBase(0), Supplier2<Any?> {

  val holder: LazyHost

  init {
    this.holder = holder
  }

  override operator fun invoke(): Any? {
    return (this.holder.delegate.value as ProviderSource).produce()
  }
}
