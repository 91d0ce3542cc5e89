package unnamed

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException

/**
 * A cancellation exception for when the rememberCoroutineScope left the composition.
 */
class LeftCompositionCancellationException :
    PlatformOptimizedCancellationException("rememberCoroutineScope left the composition")
