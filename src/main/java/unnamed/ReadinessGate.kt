/*
 * Readiness provider whose isReady combines the lock state with the app's ready state and the
 * transaction state through a ReadinessCombiner. Lock goes straight to LOCKED. Unlock moves LOCKED
 * or UNLOCKING to UNLOCKING and launches a job in the gate's own scope. Both calls first cancel
 * any earlier job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Readiness gate whose readiness combines its lock state with two other states.
 */
class ReadinessGate(private val timeout: kotlin.Long, appGraph: AppGraph, scope: TransactionScope) : ReadinessProvider {
  private val guard: DefaultGuard
  private var unlockJob: Job? = null
  val scope: CoroutineScope = CoroutineScope(xq.a + ab8.a())
  private val state: MutableStateFlow<LockState> = MutableStateFlow(LockState.UNLOCKED)
  private val readiness: StateFlow<Boolean>


  init {
    guard = DefaultGuard
    readiness = combineStates(
      state,
      appGraph.readyState,
      scope.transactionState,
      ReadinessCombiner()
    )
  }

  override fun unlock(owner: StateOwner) {
    unlockJob?.cancel(null)

    // anything but UNLOCKED moves to UNLOCKING
    state.update { if (it != LockState.UNLOCKED) LockState.UNLOCKING else it }

    // Only a move into UNLOCKING starts a job; a gate that is already UNLOCKED stays unchanged,
    // with no job.
    if (state.value == LockState.UNLOCKING) {
      unlockJob = scope.launch(block = CoroutineImplementation2(this, null))
    }
  }

  override fun lock(owner: StateOwner) {
    unlockJob?.cancel(null)

    state.value = LockState.LOCKED
  }

  override val isReady: StateFlow<Boolean>
    get() = readiness

  enum class LockState {
    UNLOCKED,
    LOCKED,
    UNLOCKING
  }
}
