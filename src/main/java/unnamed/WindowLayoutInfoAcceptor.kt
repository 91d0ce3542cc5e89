/*
 * Function reference that takes a WindowLayoutInfo, casts its receiver to MulticastConsumer and
 * passes the info to its accept method; the cast fails for any other receiver.
 */
package unnamed

import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer
import kotlin.jvm.internal.FunctionReference

class WindowLayoutInfoAcceptor(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), (WindowLayoutInfo) -> Unit {
  override fun invoke(info: WindowLayoutInfo) {
	(receiver as MulticastConsumer).accept(info)
  }
}
