/*
 * Exception whose message is required and can never be null.
 */
package unnamed

public class ConfigException(override val message: String) : Exception(message)
