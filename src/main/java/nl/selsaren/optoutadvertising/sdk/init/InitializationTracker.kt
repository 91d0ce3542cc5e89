/*
 * Holds two start-up flags in one state flow. Each method sets its own flag, and observers treat
 * the SDK as ready when isFullyInitialized is true.
 */
package nl.selsaren.optoutadvertising.sdk.init

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tracks the two parts of the SDK's start: its own initialize() and the Open Measurement SDK.
 */
class InitializationTracker {

    data class InitializationState(
        val optOutInitialized: Boolean = false,
        val openMeasurementInitialized: Boolean = false,
    ) {
        fun isFullyInitialized(): Boolean = optOutInitialized && openMeasurementInitialized
    }

    private val state = MutableStateFlow(InitializationState())
    val initializationState: StateFlow<InitializationState> = state.asStateFlow()

    fun optOutInitialized() {
        // update applies the copy atomically, so two flags set from different threads never
        // overwrite each other.
        state.update { it.copy(optOutInitialized = true) }
    }

    fun openMeasurementInitialized() {
        state.update { it.copy(openMeasurementInitialized = true) }
    }
}
