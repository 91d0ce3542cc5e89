/*
 * Two readiness states whose toString gives a lowercase label such as "not ready".
 */
package unnamed

enum class ReadyState(val value: String) {
    NOT_READY("not ready"),
    READY("ready");

    override fun toString(): String {
        return value
    }
}
