/*
 * Runs as a coroutine while a media view is attached. It pulls each event from the model's
 * viewEvents channel and updates the model's visibility, pause and playback flags, its listener
 * and the layout state. The body is a resumable state machine: label 0 sets up the channel
 * iterator and label 1 resumes after hasNext has suspended. It returns Unit once hasNext reports
 * false.
 */
package unnamed

import com.urbanairship.UALog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Reacts to the view events of a [MediaLayoutModel] while its view is attached.
 */
@CoroutineDebugMetadata(
    c = "com.urbanairship.android.layout.model.MediaModel\$onViewAttached\$1",
    f = "MediaModel.kt",
    l = [142],
    m = "invokeSuspend",
    v = 1
)
class MediaViewAttachCollector(
    val model: MediaLayoutModel,
    completion: Continuation<in MediaViewAttachCollector>
) : SuspendLambdaBase(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * This is set before every hasNext call, so that state 1 continues the same event stream after
     * a resume.
     */
    var iterator: ChannelIterator? = null

    /**
     * The label is 0 before the first run and 1 while waiting on hasNext. Any other value makes
     * invokeSuspend fail.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance through create, so every run starts at label 0 with
        // its own iterator instead of reusing this one's fields.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MediaViewAttachCollector).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MediaViewAttachCollector(model, completion as Continuation<in MediaViewAttachCollector>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val model = this.model
        val events: ChannelIterator
        // On resume, outcome holds the Boolean from the suspended hasNext, and throwOnFailure
        // rethrows if the resumption carried a failure.
        if (state != 0) {
            if (state != 1) {
                IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            events = iterator as ChannelIterator
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val channel = model.viewEvents
            events = channel.BufferedChannelIterator()
            iterator = events
            label = 1
            // If hasNext answers without suspending, the loop below runs straight away.
            outcome = events.hasNext(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        do {
            if (!(outcome as Boolean)) {
                return Unit
            }
            val newEvent = events.next() as MediaLayoutModel.ViewEvent
            // viewInfo and layoutState are read again for every event, so each branch acts on the
            // values current when that event arrives.
            val viewInfo = model.viewInfo
            val renderer = model.layoutState
            UALog.v(null, MediaEventMessage(model, newEvent))
            when (newEvent) {
                is MediaLayoutModel.ViewEvent.ViewUpdate -> {
                    model.isVisible = newEvent.visible
                    model.updateDetail = newEvent.detail
                    // The source report goes out only when both the URL and sourceState are
                    // non-null. The check for a saved entry runs in either case.
                    val url = model.sourceInfo.url
                    if (url != null) {
                        val sink = model.sourceState
                        if (sink != null) {
                            sink.update(MediaSourceReport(url, model, false))
                        }
                    }
                    // With no renderer, or with a state value that is null, savedEntry is null and
                    // only a playable model gets onResume.
                    val mediaStates = if (renderer != null) {
                        renderer.changes.stateFlow.value as LayoutStateData.MediaStates?
                    } else {
                        null
                    }
                    val savedEntry = mediaStates?.entries?.get(model.mediaKey)

                    // a saved state for this media restarts playback
                    if (savedEntry != null) {
                        model.startPlayback()
                    } else if (model.isPlayable()) {
                        (model.listener as MediaLayoutModel.Listener?)?.onResume()
                    }
                }

                is MediaLayoutModel.ViewEvent.Visible -> {
                    // Unless the model is paused, a MediaPlayUpdate goes to the renderer. Without
                    // a renderer, pendingPlayState is set to true instead.
                    model.isVisible = true
                    if (!model.isPaused) {
                        if (renderer != null) {
                            renderer.update(MediaPlayUpdate(model, 0))
                        } else {
                            model.pendingPlayState = true
                        }
                    }
                }

                is MediaLayoutModel.ViewEvent.Hidden -> {
                    model.isVisible = false
                    // When the model is paused or playback is not allowed, only a status message
                    // is logged. Otherwise, a model that has not played and is playable is
                    // started. Failing that, the renderer gets ModelStateUpdate, or
                    // pendingPlayState is cleared when there is no renderer.
                    if (!model.isPaused && model.isPlaybackAllowed) {
                        if (!model.hasPlayed && model.isPlayable()) {
                            UALog.v(null, ModelActionMessage(model, 2))
                            model.startPlayback()
                        } else if (renderer != null) {
                            renderer.update(ModelStateUpdate(model, 2))
                        } else {
                            model.pendingPlayState = false
                        }
                    } else {
                        UALog.v(null, ModelStatusMessage(model, 1))
                    }
                }

                is MediaLayoutModel.ViewEvent.Released -> {
                    // viewInfo must be a MediaInfo or the cast throws. A video with keepPlaying
                    // set skips both the pendingPlayState clear and the renderer reset.
                    val video = (viewInfo as MediaInfo).video
                    if (video == null || !video.keepPlaying) {
                        model.pendingPlayState = false
                        if (renderer != null) {
                            renderer.update(ModelStateReset(model, 1))
                        }
                    }
                }

                is MediaLayoutModel.ViewEvent.PlaybackAllowedChanged -> {
                    model.isPlaybackAllowed = newEvent.allowed
                }

                is MediaLayoutModel.ViewEvent.PlayRequest -> {
                    // A play request is ignored while shouldStayPaused returns true. A stop
                    // request first resets the listener when the video has resetOnPause, then
                    // marks the model paused and calls onPause.
                    if (newEvent.playing) {
                        if (!model.shouldStayPaused()) {
                            model.isPaused = false
                            model.startPlayback()
                        }
                    } else {
                        val video = (viewInfo as MediaInfo).video
                        if (video != null && video.resetOnPause) {
                            (model.listener as MediaLayoutModel.Listener?)?.reset()
                        }
                        model.isPaused = true
                        (model.listener as MediaLayoutModel.Listener?)?.onPause()
                    }
                }

                is MediaLayoutModel.ViewEvent.Restart -> {
                    // This starts playback without checking or clearing isPaused, unlike the Play
                    // event.
                    model.startPlayback()
                }

                is MediaLayoutModel.ViewEvent.PauseRequest -> {
                    // An unpause request takes effect only when canResume returns true, and
                    // otherwise leaves the model as it was.
                    if (newEvent.paused) {
                        model.isPaused = true
                        (model.listener as MediaLayoutModel.Listener?)?.onPause()
                    } else if (model.canResume()) {
                        model.isPaused = false
                        model.startPlayback()
                    }
                }

                is MediaLayoutModel.ViewEvent.Pause -> {
                    model.isPaused = true
                    (model.listener as MediaLayoutModel.Listener?)?.onPause()
                }

                is MediaLayoutModel.ViewEvent.Play -> {
                    model.isPaused = false
                    model.startPlayback()
                }

                else -> {
                    WhenErrors.noBranchMatched()
                    return null
                }
            }
            // The iterator and label are stored before each hasNext, so a suspension resumes at
            // state 1 with the same events. The loop keeps going as long as hasNext answers
            // without suspending.
            iterator = events
            label = 1
            outcome = events.hasNext(this)
        } while (outcome !== suspended)
        return suspended
    }
}
