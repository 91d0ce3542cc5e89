/*
 * Attaches composable content to a host view group and returns the composition that hosts it. The
 * first call also starts a coroutine that drains a channel and registers a snapshot write observer
 * that feeds the same channel. After that, each call reuses the host's first child tracker view,
 * or adds a new one at wrap-content size. It then binds the context to the tracker and reuses the
 * composition cached in the tracker's tag, or builds one from a NodeApplier on the tracker root
 * and a ViewComposition over the parent context. Finally it sets the content and installs a new
 * frame-end scheduler.
 */
package unnamed

import android.view.ViewGroup

object ComposeViewAttacher {
    @JvmField
    val wrapContentParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

    @JvmStatic
    fun attachComposition(
        view: ComposeHostView,
        composeContext: ViewContext,
        content: Callback3,
    ): HostedComposition {
        // Only the caller that flips the flag from false to true runs this setup, so it happens
        // once while the flag stays set.
        if (SnapshotObserverState.started.compareAndSet(false, true)) {
            val applyChannel = Channels.create(1, 6, null)
            CoroutineBuilders.launchWithDefaults(
                ChannelUtil.scopeOf(UiDispatchers.main.value as Cache2),
                null,
                null,
                SnapshotManagerCoroutine(applyChannel, null),
                3,
            )
            val writeObserver = SnapshotWriteObserver(applyChannel, 0)
            synchronized(SnapshotGlobals.lock) {
                // The list is read and replaced as one step under the lock, so this append can't
                // interleave with others that hold the same lock.
                SnapshotGlobals.observers = CollectionJoiner.appended(SnapshotGlobals.observers, writeObserver)
            }
            SnapshotGlobals.advance()
        }

        val existingComposeView: ViewAttachedTracker?
        if (view.childCount > 0) {
            existingComposeView = view.getChildAt(0) as? ViewAttachedTracker
            existingComposeView?.setComposeViewContext(composeContext)
        } else {
            view.removeAllViews()
            existingComposeView = null
        }
        val composeView =
            existingComposeView ?: ViewAttachedTracker(view.context, composeContext).also {
                view.addView(it.view, ComposeViewAttacher.wrapContentParams)
            }

        composeView.setComposeViewContext(composeContext)

        if (view.composeViewContext != null) {
            composeContext.increment()
            composeView.composeViewContextIncrementedDuringInit = true
        }

        // The tag caches the composition, so later calls on the same tracker skip building a
        // recomposer and only replace the content.
        val composition =
            (composeView.getTag(UiIds.wrapped_composition_tag) as? HostedComposition) ?: composeView
                .run {
                    val applier = NodeApplier(root)
                    val parent = composeContext.parentContext()
                    val recomposer = ViewComposition(parent, applier)
                    HostedComposition(this, recomposer).also {
                        setTag(UiIds.wrapped_composition_tag, it)
                    }
                }
        composition.setContent(content)
        val parent = composeContext.parentContext()
        composeView.frameEndScheduler = FrameCallbackAdapter(parent)
        return composition
    }
}
