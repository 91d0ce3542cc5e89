/*
 * Wraps an InputConnection and forwards calls to it, except that content commits are always
 * refused with false, and private commands are reported as handled with true without being
 * forwarded.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo

class CommitInterceptingConnection(
    connection: InputConnection,
    mutable: Boolean,
) : InputConnectionWrapper(connection, mutable) {

    override fun commitContent(inputContentInfo: InputContentInfo?, flags: Int, opts: Bundle?): Boolean {
        return false
    }

    override fun performPrivateCommand(action: String?, data: Bundle?): Boolean {
        return true
    }
}
