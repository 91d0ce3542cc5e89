/*
 * Gives an animation duration scale that follows the system animator_duration_scale setting. The
 * first read of scaleFactor, while scope is null, gets or builds a shared state for the context
 * under a lock. It copies that state's value into scaleState and launches a DurationScaleUpdater
 * in coroutineScope. coroutineScope must be set before that first read. After that, reads only
 * return scaleState.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableFloatStateOf

class MotionDurationScaleImpl(val context: Context) : AnimationDurationScale {

    /**
     * Starts at 1, the same default used when the setting is absent, and holds the last value
     * copied from the shared state.
     */
    val scaleState = mutableFloatStateOf(1f)

    override val scaleFactor: Float
        get() {
            if (scope == null) {
                val durationScaleState: ReadableState
                // One shared state of the system animator duration scale per context.
                synchronized(durationScaleCache) {
                    // The cache is keyed by context, so instances built with the same context
                    // share one state and one sharing job.
                    var cached = durationScaleCache.get(context)
                    if (cached == null) {
                        val contentResolver = context.contentResolver
                        val uriFor = Settings.Global.getUriFor("animator_duration_scale")
                        val changes = createChannel(-1)
                        val handler = createHandler(Looper.getMainLooper())
                        val observer = DurationScaleObserver(changes, handler)
                        val readScale = DurationScaleReader(contentResolver, uriFor, observer, changes, context, null)
                        val scaleFlow = ColdFlow(readScale)
                        val sharingScope = createScope()
                        val started = WhileSubscribedStart(0L, Long.MAX_VALUE)
                        // Read synchronously so the state holds the current setting before the
                        // flow emits; it is 1.0 when the setting is not present.
                        val initialValue = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                        val sharing = configureSharing(scaleFlow, 1)
                        val state = createStateFlow(initialValue)
                        // Launch mode is DEFAULT only if started equals ShareStart.eagerly;
                        // otherwise the job starts UNDISPATCHED.
                        val sharingJob = sharingScope.launch(
                            sharing.context,
                            if (started == ShareStart.eagerly) LaunchMode.DEFAULT else LaunchMode.UNDISPATCHED,
                            SharingCoroutine(started, sharing.upstream, state, initialValue, null)
                        )
                        // Keeps the state together with the job that feeds it, so both are cached
                        // as one entry.
                        cached = ReadonlyStateHolder(state, sharingJob)
                        durationScaleCache.set(context, cached)
                    }
                    durationScaleState = cached as ReadableState
                }
                // Copied right away so this read returns the current setting before the updater
                // runs.
                val floatValue = (durationScaleState.value as Number).toFloat()
                scaleState.floatValue = floatValue
                // Without coroutineScope the getter calls throwIllegalState and launches no
                // updater, so scope stays null and the next read runs setup again.
                val existingScope = coroutineScope ?: run {
                    throwIllegalState("MotionDurationScale scale factor requested before recomposer loop start")
                    return 0f
                }
                scope = existingScope.launch(block = DurationScaleUpdater(durationScaleState, this,
                    null
                ))
            }
            return scaleState.floatValue
        }

    /**
     * Must be assigned before scaleFactor is first read.
     */
    var coroutineScope: LaunchScope? = null
    /**
     * Non-null once setup has finished.
     */
    var scope: LaunchedJob? = null
}
