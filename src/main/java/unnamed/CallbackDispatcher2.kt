/*
 * Picks one action by the kind fixed at construction and always returns Unit; an argument of the
 * wrong type throws from its cast.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.push.NotificationProxyActivity

class CallbackDispatcher2(val kind: Int) : Transformer2 {
	override operator fun invoke(o: Any?): Any? {
		when (kind) {
			0 -> {
				o as Long
				return Unit
			}

			1 -> {
				o as ActionEntry
				return Unit
			}

			// Sets all four flags in place, then falls through to the final return.
			2 -> {
				(o as ConfigBuilder).apply {
					focusable = true
					dismissible = true
					hasHeader = true
					hasFooter = true
				}
			}

			else -> {
				(o as Result<Unit>).run {
					NotificationProxyActivity.a
					// Logs a success at verbose level and a failure at error level, without
					// rethrowing.
					fold(
						onSuccess = { value -> UALog.v { "Notification proxy finished: $value" } },
						onFailure = { error -> UALog.e(error) { "Notification proxy failed" } }
					)
				}
				return Unit
			}
		}
		return Unit
	}
}
