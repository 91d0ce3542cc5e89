/*
 * Wraps a Throwable handler lambda in a class that is itself a function type, and forwards every
 * invoke to that lambda.
 */
package unnamed

internal class ExceptionHandlerWrapper(val handler: (Throwable) -> Unit) :
	(Throwable) -> Unit {
	override fun invoke(error: Throwable) {
		handler(error)
	}
}
