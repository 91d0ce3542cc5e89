/*
 * One-argument lambda that passes each key name to host.listener.onKey and then returns Unit2.
 */
package unnamed

class KeyHandler(host: KeyHost) : LambdaBase(1), Transformer2<String, Unit2> {

  val host: KeyHost

  init {
    this.host = host
  }

  override operator fun invoke(keyName: String): Unit2 {
    this.host.listener.onKey(keyName)
    return Unit2
  }
}
