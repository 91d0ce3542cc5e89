/*
 * Function reference whose get dismisses the receiver DialogHolder's dialog if its context is not
 * destroyed, then clears the holder's dialog in every case and returns Unit.
 */
package unnamed

class DismissDialogContinuation(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Supplier2 {
    override fun get(): Any {
        val holder = receiver as DialogHolder
        val dialog = holder.dialog
        if (dialog != null) {
            val context = dialog.context
            if (context != null && !ContextUtils.isDestroyed(context)) {
                holder.dialog?.dismiss()
            }
        }
        holder.dialog = null
        return Unit
    }
}
