/*
 * Builds the message text for an activity result whose code is not RESULT_OK.
 */
package unnamed

abstract class ActivityResults<T1 : Any, T2 : Any, R2 : Any, R1 : Any, E1 : Any> : CredentialErrors() {
    object ResultMessage {
        @JvmStatic
        fun resultCodeMessage(actualResultCode: Int): String =
            "activity with result code: $actualResultCode indicating not RESULT_OK"
    }
}
