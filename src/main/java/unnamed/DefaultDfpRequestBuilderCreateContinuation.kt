/*
 * Holds the saved locals and resume point of the suspending owner.create call across suspensions.
 * When invokeSuspend runs, it stores the result, marks label, and calls create again with null
 * arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DefaultDfpRequestBuilderCreateContinuation(
  private val owner: DefaultDfpRequestBuilder,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  public var androidContext: Context? = null

  public var params: RequestParams? = null

  public var config: AdConfig? = null

  public var iterator: Iterator<*>? = null

  public var index: Int = 0

  public var label: Int = 0

  public var result: Any? = null

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the top bit of label while keeping the lower resume-point bits intact.
    this.label = this.label or Int.MIN_VALUE
    return owner.create(null, null, null, null, this)
  }
}
