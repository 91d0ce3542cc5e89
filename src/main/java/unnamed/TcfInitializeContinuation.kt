/*
 * Keeps the state of the suspending TCF.initialize across suspensions: the tcf, id and storage
 * values plus the resume label and last result. On resumption, it records the result, marks label,
 * and calls initialize again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TcfInitializeContinuation(
  private val owner: TCF,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  public var tcf: TCF? = null

  public var id: String? = null

  public var storage: StorageTCF? = null

  public var label: Int = 0

  public var result: Any? = null

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the top bit of label while leaving the lower bits that encode the resume point
    // unchanged.
    this.label = this.label or Int.MIN_VALUE
    val outcome = owner.initialize(null, this)
    // Non-suspended outcomes are handed back as-is; the base continuation wraps them.
    return outcome
  }
}
