package unnamed;

import java.security.GeneralSecurityException;

/**
 * Utilities for raising security exceptions.
 */
public final class SecurityExceptions {

  /**
   * Raise a {@link GeneralSecurityException} with the given message and cause.
   */
  public static void throwGeneralSecurity(String message, Throwable cause) {
    // Throws the checked exception without a throws clause; this method never returns normally.
    SecurityExceptions.<RuntimeException>sneakyThrow(new GeneralSecurityException(message, cause));
  }

  // Throws the checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked at run time, so any Throwable passes through unchanged.
    throw (T) thrown;
  }
}
