/*
 * Defines a message-only Throwable that extends Throwable directly, not Exception.
 */
package unnamed

class ValidationException2(message: String) : Throwable(message)
