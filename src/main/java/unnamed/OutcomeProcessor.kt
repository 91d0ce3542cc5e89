/*
 * Turns pager actions into effects: state changes go to layoutState; dismiss, cancel, form submit
 * and run-actions become events for the caller's onEvent; navigation, scrolling and autoplay
 * become PlayerEvents dispatched to the player's store; video actions become MediaCommands for the
 * current media controller. processActions walks the list in order and awaits each suspend handler
 * before the next, except autoplay, which launches in the player's scope and returns at once. Any
 * unmatched action or kind throws NoWhenBranchMatchedException, which stops the rest of the list.
 */
package unnamed

import kotlinx.coroutines.launch

open class OutcomeProcessor(
    val player: Scene,
    val layoutState: LayoutState,
) {
    companion object {
        @JvmStatic
        suspend fun process(processor: OutcomeProcessor, list: List<PagerAction>?, onEvent: suspend (ThomasEvent) -> Unit) {
            processActions(processor, list, null, onEvent)
        }

        @JvmStatic
        suspend fun processActions(processor: OutcomeProcessor, list: List<PagerAction>?, stateContext: Any?, onEvent: suspend (ThomasEvent) -> Unit) {
            // A null or empty list does nothing, and onEvent is never called.
            if (list == null || list.isEmpty()) {
                return
            }
            for (action in list) {
                if (action is PagerAction.StateChange) {
                    // Each change is applied alone, with the shared stateContext, before the next
                    // action runs.
                    processor.layoutState.applyChanges(listOf(action.change), stateContext)
                } else if (action is PagerAction.Dismiss) {
                    onEvent(ThomasEvent.Dismiss(action.value))
                } else if (action is PagerAction.Cancel) {
                    onEvent(ThomasEvent.Cancel(action.value))
                } else if (action is PagerAction.SubmitForm) {
                    onEvent(ThomasEvent.SubmitForm(action.value))
                } else if (action is PagerAction.RunActions) {
                    onEvent(ThomasEvent.RunActions(action.value))
                } else if (action is PagerAction.Navigate) {
                    processor.handlePagerNavigation(action)
                } else if (action is PagerAction.ScrollTo) {
                    processor.handleMediaEvent(action)
                } else if (action is PagerAction.Autoplay) {
                    processor.handlePagerPlayback(action)
                } else if (action is PagerAction.VideoPlayback) {
                    val mediaCommand = when (action.kind) {
                        PagerAction.VideoPlayback.Kind.PLAY -> { MediaCommand.Play }
                        PagerAction.VideoPlayback.Kind.PAUSE -> { MediaCommand.Pause }
                        PagerAction.VideoPlayback.Kind.TOGGLE -> { MediaCommand.Toggle }
                        else -> { throw NoWhenBranchMatchedException() }
                    }
                    // The command reaches a controller only if layoutState has media state at this
                    // moment.
                    processor.dispatchPlaybackCommand(mediaCommand)
                } else if (action is PagerAction.VideoMute) {
                    val mediaCommand = when (action.kind) {
                        PagerAction.VideoMute.Kind.MUTE -> { MediaCommand.Mute }
                        PagerAction.VideoMute.Kind.UNMUTE -> { MediaCommand.Unmute }
                        PagerAction.VideoMute.Kind.TOGGLE -> { MediaCommand.ToggleMute }
                        else -> { throw NoWhenBranchMatchedException() }
                    }
                    processor.dispatchPlaybackCommand(mediaCommand)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Every pager outcome goes through here to the player's store.
     */
    suspend fun dispatchOutcome(event: PlayerEvent) {
        player.store.dispatch(event)
    }

    open suspend fun handleMediaEvent(action: PagerAction.ScrollTo) {
        val kind: PagerAction.ScrollTo.Kind = action.kind

        // START and END become the pager start and end events for the store.
        val outcome = when (kind) {
            PagerAction.ScrollTo.Kind.START -> {
                PlayerEvent.Pager.Start
            }
            PagerAction.ScrollTo.Kind.END -> {
                PlayerEvent.Pager.End
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        dispatchOutcome(outcome)
    }

    open fun handlePagerPlayback(action: PagerAction.Autoplay) {
        // Dispatch runs in a new coroutine, so this returns before the event reaches the store,
        // and a failure surfaces in that coroutine rather than to processActions.
        player.scope.launch {
            when (action.kind) {
                PagerAction.Autoplay.Kind.PAUSE -> {
                    dispatchOutcome(PlayerEvent.Pager.Pause)
                }
                PagerAction.Autoplay.Kind.RESUME -> {
                    dispatchOutcome(PlayerEvent.Pager.Resume)
                }
                PagerAction.Autoplay.Kind.TOGGLE -> {
                    dispatchOutcome(PlayerEvent.Pager.TogglePause)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    open suspend fun handlePagerNavigation(action: PagerAction.Navigate) {
        val kind: PagerAction.Navigate.Kind = action.kind

        // NEXT carries a PagerEndBehavior chosen by mode: DISMISS stays DISMISS, WRAP becomes
        // FIRST, IGNORE becomes NONE; PREVIOUS takes no mode.
        if (kind == PagerAction.Navigate.Kind.NEXT) {
            val mode: PagerAction.Navigate.Mode = action.mode
            val outcome = if (mode == PagerAction.Navigate.Mode.DISMISS) {
                PlayerEvent.Pager.Next(PagerEndBehavior.DISMISS)
            } else {
                val outcome: PlayerEvent.Pager.Next
                if (mode == PagerAction.Navigate.Mode.WRAP) {
                    outcome = PlayerEvent.Pager.Next(PagerEndBehavior.FIRST)
                } else {
                    if (mode != PagerAction.Navigate.Mode.IGNORE) {
                        throw NoWhenBranchMatchedException()
                    }
                    outcome = PlayerEvent.Pager.Next(PagerEndBehavior.NONE)
                }
                outcome
            }
            dispatchOutcome(outcome)
        } else if (kind == PagerAction.Navigate.Kind.PREVIOUS) {
            dispatchOutcome(PlayerEvent.Pager.Previous)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun dispatchPlaybackCommand(command: MediaCommand) {
        (this.layoutState.mediaState ?: return).controller.commands.submit(command)
    }
}
