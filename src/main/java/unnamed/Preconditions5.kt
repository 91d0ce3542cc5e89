/*
 * Both methods always throw with the given message: checkArgument an IllegalArgumentException,
 * checkState an IllegalStateException.
 */
package unnamed

public object Preconditions5 {
	@JvmStatic
	fun checkArgument(errorMessage: String?) {
		throw IllegalArgumentException(errorMessage)
	}

	@JvmStatic
	fun checkState(errorMessage: String?) {
		throw IllegalStateException(errorMessage)
	}
}
