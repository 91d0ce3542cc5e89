/*
 * Throws a JsonException with the given message and no cause, letting that checked exception
 * escape a method without a throws clause.
 */
package unnamed;

import com.urbanairship.json.JsonException;

public final class JsonExceptionThrower {
	public static void throwJsonException(String message) {
		try {
			throw new JsonException(message, null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
