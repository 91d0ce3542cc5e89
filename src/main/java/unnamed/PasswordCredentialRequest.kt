/*
 * Builds a request of type android.credentials.TYPE_PASSWORD_CREDENTIAL. An empty pwd makes the
 * constructor call n90.d and then throw NullPointerException.
 */
package unnamed

import android.os.Bundle

class PasswordCredentialRequest : ny3 {
    constructor(pwd: String, candidateQueryData: Bundle) : super("android.credentials.TYPE_PASSWORD_CREDENTIAL", candidateQueryData) {
        if (pwd.length <= 0) {
            n90.d("password should not be empty")
            throw NullPointerException()
        }
    }
}
