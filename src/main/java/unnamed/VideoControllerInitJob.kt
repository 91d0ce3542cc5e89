/*
 * Routes video UI events to playback. run collects the controller's upstream events; each event
 * either goes unchanged to an attached handler or becomes a player command on the view's video
 * controller.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class VideoControllerInitJob(
    val controller: VideoController,
    val videoView: TransformConfig
) {
    class EventCollector(
        val controller: VideoController,
        val videoView: TransformConfig
    ) : FlowCollector<VideoEvent> {
        override suspend fun emit(value: VideoEvent) {
            val handler = controller.handler
            if (handler != null) {
                handler.sink.dispatch(value)
            } else {
                val view = videoView
                // With neither a handler nor a video controller, the event is dropped.
                val manager = view.videoController ?: return
                val command = manager.commands.sink
                val group =
                    view.viewState.current.flow.value as CheckboxState.VideoState

                // Play and pause target the playback id, and mute and unmute target the audio id;
                // each falls back to the view's default when the state has none.
                val id = group.playbackId ?: view.defaultPlaybackId

                val id2 = group.audioId ?: view.defaultAudioId

                when (value) {
                    is VideoEvent.TogglePlay -> {
                        // With no current playback this reads false, so a toggle sends Play.
                        val shouldPause = group.currentPlayback()?.isPlaying == true
                        command.dispatch(
                            if (shouldPause) PlayerCommand.Pause(id)
                            else PlayerCommand.Play(id)
                        )
                    }

                    is VideoEvent.ToggleMute -> {
                        // A muted playback gets Unmute; an unmuted one, or no playback, gets Mute.
                        val shouldMute = group.currentPlayback()?.isMuted == true
                        command.dispatch(
                            if (shouldMute) PlayerCommand.Unmute(id2)
                            else PlayerCommand.Mute(id2)
                        )
                    }

                    is VideoEvent.Play -> command.dispatch(PlayerCommand.Play(id))
                    is VideoEvent.Pause -> command.dispatch(PlayerCommand.Pause(id))
                    is VideoEvent.Mute -> command.dispatch(PlayerCommand.Mute(id2))
                    is VideoEvent.Unmute -> command.dispatch(
                        PlayerCommand.Unmute(
                            id2
                        )
                    )
                }

            }


        }
    }

    suspend fun run() {
        controller.source.events.upstream.collect(
            EventCollector(
                controller,
                videoView
            )
        )
    }
}
