/*
 * Assigns each log environment the fixed number that getNumber returns.
 */
package unnamed

enum class LogEnvironment(private val number: Int) :
    Number3 {

    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    override fun getNumber(): Int = number
}
