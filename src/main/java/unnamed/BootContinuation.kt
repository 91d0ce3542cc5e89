package unnamed

import com.usercentrics.sdk.errors.UsercentricsException

class BootContinuation(
  val orchestrator: SettingsOrchestratorImpl,
  completion: ResumableContinuation?
) : ResumableContinuation(completion) {

  var label: Int = 0

  var result: Any? = null

  var savedOrchestrator: SettingsOrchestratorImpl? = null

  @Throws(UsercentricsException::class)
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit marks this continuation as resumed for the state machine in boot
    this.label = this.label or Integer.MIN_VALUE
    return orchestrator.boot(null, this)
  }
}
