/*
 * Ad state whose base gets the constant 26; it holds two separate callback lists.
 */
package unnamed

public class VideoAdState : AdStateBase(26) {

    @JvmField
    public val listeners: CallbackList = CallbackList()

    @JvmField
    public val pendingCallbacks: CallbackList = CallbackList()
}
