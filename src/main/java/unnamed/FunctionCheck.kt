/*
 * Checks on a function's receivers, each with a fixed description. One check needs a dispatch
 * receiver; the other accepts either a dispatch or an extension receiver, and a shared instance of
 * each is provided.
 */
package unnamed

abstract class FunctionCheck(val message: String) : Check {
    class MemberFunctionCheck(s: String) : FunctionCheck(s) {
        companion object {
            @JvmField
            val instance = MemberFunctionCheck("must be a member function")
        }

        override fun matches(qc: FunctionInfo) =
            qc.dispatchReceiver != null
    }

    class MemberOrExtensionCheck(s: String) :
        FunctionCheck(s) {
        companion object {
            @JvmField
            val instance = MemberOrExtensionCheck("must be a member or an extension function")
        }

        override fun matches(qc: FunctionInfo) =
            qc.dispatchReceiver != null || qc.extensionReceiver != null
    }

    override fun getDescription() =
        message
}
