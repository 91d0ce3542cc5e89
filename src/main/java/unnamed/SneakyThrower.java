/*
 * Throws exceptions from plain method calls. Each helper builds its message by string
 * concatenation and never returns normally.
 */
package unnamed;

import android.os.RemoteException;

import com.urbanairship.json.JsonException;

public final class SneakyThrower {
  public static void throwRemoteException() {
    try {
      throw new RemoteException();
    } catch (Throwable thrown) {
      // rethrow never returns. The throw here only tells the compiler this path ends, so the
      // RemoteException escapes unchecked.
      throw rethrow(thrown);
    }
  }

  public static void throwJsonException(Object sink, String string) throws JsonException {
    // The message ends with a single quote after sink.
    throw new JsonException(string + sink + '\'', 0);
  }

  public static void throwWithMessage(String prefix, Object arg, Object junk, Object suffix) {
    // The message ends with a closing parenthesis after suffix.
    throw new InvalidStateError(prefix + arg + junk + suffix + ')');
  }

  // Throws the given throwable without the caller having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
