/*
 * Maps each SpatialKey to the matching factory method on a SpatialProvider, and lets composables
 * take that provider from the composition local. The when covers all six keys, so there is no
 * fallback branch.
 */
package unnamed

import androidx.compose.runtime.Composable

fun <T> selectAdapter(spatialProvider: SpatialProvider, spatialKey: SpatialKey): SpatialAdapter<T> {
    return when (spatialKey) {
        SpatialKey.DefaultSpatial -> spatialProvider.defaultSpatial()
        SpatialKey.FastSpatial -> spatialProvider.fastSpatial()
        SpatialKey.SlowSpatial -> spatialProvider.slowSpatial()
        SpatialKey.DefaultEffects -> spatialProvider.defaultEffects()
        SpatialKey.FastEffects -> spatialProvider.fastEffects()
        SpatialKey.SlowEffects -> spatialProvider.slowEffects()
    }
}

@Composable
fun rememberAdapter(spatialKey: SpatialKey): SpatialAdapter<*> {
    val spatialProvider = YSpatialProvider.LocalSpatialProvider.current
    return selectAdapter<Any?>(spatialProvider, spatialKey)
}
