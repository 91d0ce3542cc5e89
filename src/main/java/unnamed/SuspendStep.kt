/*
 * Adapted two-argument reference that unpacks the first argument's packed value, launches a
 * StepUpdateJob for it in the receiver StepViewModel's scope, and returns Unit at once without
 * waiting for the job.
 */
package unnamed

class SuspendStep(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    AdaptedReference(arity, receiver, owner, name, signature, flags), TwoArgFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        val packedValue = (first as PackedValue).packedValue
        val continuation = second as ContinuationHandle<*>
        val owner = this.receiver as StepViewModel
        CoroutineLauncher.launch(owner.scopeHolder.scope(), null, null, StepUpdateJob(owner, packedValue, null), 3)
        return UnitValue.INSTANCE
    }
}
