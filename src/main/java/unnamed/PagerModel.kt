/*
 * Drives a pager view. It holds the current pages, keeps the selected index in step between the
 * view and stateFlow, runs the configured gestures and accessibility actions, and reports page
 * actions, gestures and dismissals. Pages come from a PagerBranchingController when the state
 * carries a branching config, and otherwise straight from the initial list. Both routes pass
 * through onPagesDataUpdated, which rewrites pages, pageModels and the state together. Swipes,
 * gesture behaviors and accessibility actions move the page through navigateTo, and the view
 * scrolls to follow the state. Timers are cancelled on state emissions and on Finish, and touch
 * exploration pauses auto advance.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

import com.urbanairship.UALog
import com.urbanairship.android.layout.gestures.c

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Pager model. Internal state:
 * - Page(s)
 * - Automations
 * - Event listeners
 */
class PagerModel(
    config: ItemProperties,
    initialPages: ArrayList<PageData>,
    val stateFlow: SharedState<Display.Event>,
    scene: Scene,
    properties: DismissListenerImpl
) : ViewFactory<ItemProperties, GestureView, PagerModel.PagerListener>(config, scene, properties) {

    /**
     * bindView calls onPageSelected with isProgrammatic false for every state emission.
     * onPagesChanged is called after each page list update.
     */
    interface PagerListener : ViewFactory.Listener {
        fun onPagesChanged()
        fun onPageSelected(index: Int, isProgrammatic: Boolean)
    }

    /** Data for a single page of the pager. */
    class PageData(
        val pageModel: ViewFactory<*, *, *>,
        val pageId: String,
        val pageItems: List<AutomatedAction>?,
        val pageActions: List<CapturedEventsGroup>?,
        val pageLayers: List<PageLayer>,
        val pageAnimation: PageAnimation?
    )

    /**
     * Cancelled by navigateTo before any page change and by cancelJobs.
     */
    var advanceJob: Job? = null
    /**
     * Read by setTouchExploration. When it is true, turning touch exploration off does not resume
     * auto advance.
     */
    var isPaused: Boolean = false
    /**
     * Stopped by pauseAutoAdvance and cancelJobs, and restarted by resumeAutoAdvance.
     */
    var pageTimer: PageTimer? = null
    var touchExplorationListener: AccessibilityManager.TouchExplorationStateChangeListener? = null

    val viewId = View.generateViewId()

    var pages: List<PageData> = emptyList()
    /**
     * Starts empty because pages is still empty here. onPagesDataUpdated replaces both lists
     * together, so indexes in one match the other.
     */
    var pageModels: List<ViewFactory<*, *, *>> = pages.map { it.pageModel }

    val pageStates = LinkedHashMap<String, Any>()

    /**
     * Stopped but kept by pauseAutoAdvance, restarted by resumeAutoAdvance, and stopped and then
     * emptied by cancelJobs.
     */
    val pendingJobs = ArrayList<ActionTimer>()

    val mutableState = MutableStateFlow<Any?>(null)

    val navigationHandler = NavigationEventHandler(scene, this, layoutData)
    /**
     * Lets gesture behaviors request a page through the same navigateTo path that swipes and
     * accessibility actions use.
     */
    val gestureHandler: suspend (PageRequest) -> Unit = { navigateTo(it) }

    /**
     * Non-null only when the state held a branching config at construction. navigateTo and
     * handleSwipeAction skip their branching steps otherwise.
     */
    val branching: PagerBranchingController?

    init {
        val state = stateFlow.value
        val branchingConfig = state.branching
        if (branchingConfig != null) {
            val controller = PagerBranchingController(
                initialPages,
                branchingConfig,
                scene.state.changes,
                ::onPagesDataUpdated,
                { listener?.onPagesChanged() }
            )
            branching = controller
            modelScope.launch {
                // The controller delivers its page lists back through the onPagesDataUpdated
                // callback passed in above.
                controller.observe(this@PagerModel)
            }
        } else {
            branching = null
            // Without branching, the initial pages go in at once, using the scroll-disabled flag
            // read from the current state.
            onPagesDataUpdated(initialPages, state.isScrollDisabled)
        }

        // Report the automated actions of the current page
        modelScope.launch {
            // Keyed on pageIndex, so updates that leave the index alone, such as a pause toggle,
            // report nothing. Going from index 0 to 1 reports each automated action of page 1
            // once.
            stateFlow.changes.distinctUntilChangedBy { it.pageIndex }.collect { current ->
                pages.getOrNull(current.pageIndex)?.pageItems?.forEach { reportAutomatedAction(it, current) }
            }
        }

        // Drop the timers of the previous page
        modelScope.launch {
            // Runs on every state emission, not only on index changes, so any state update stops
            // and clears the current timers.
            stateFlow.changes.collect { current -> cancelJobs(current.pageIndex) }
        }

        modelScope.launch {
            collectPagesFromSource()
        }

        // A Finish event stops all timers. The null index only affects the log message.
        scene.events
            .filterIsInstance<LayoutEvent.Finish>()
            .onEach { cancelJobs(null) }
            .launchIn(modelScope)
    }

    /**
     * Returns at once when no state actions are configured. Otherwise it collects environment
     * state forever and evaluates every action against each new state.
     */
    suspend fun collectPagesFromSource() {
        val stateActions = viewInfo.stateActions ?: return
        environment.state.changes.collect { state ->
            stateActions.forEach { it.evaluate(state, this@PagerModel) }
        }
    }

    override fun createView(context: Context, xm: LayoutContext, style: ItemViewProperties?): GestureView {
        return GestureView(context, this, xm).apply {
            id = layoutViewId
        }
    }

    /**
     * All collectors run on viewScope. A user scroll writes the new index into stateFlow, and each
     * state change scrolls the view, so either side can move the page.
     */
    override fun bindView(view: GestureView) {
        viewScope.launch {
            stateFlow.changes.collect { current ->
                listener?.onPageSelected(current.pageIndex, false)
            }
        }

        viewScope.launch {
            view.scrollEvents.collect { index ->
                stateFlow.update { it.copyWithPageIndex(index) }
            }
        }

        viewScope.launch {
            stateFlow.changes.collect { current -> view.scrollTo(current.pageIndex) }
        }

        // Gesture events are only collected when gestures are configured. Otherwise they are
        // ignored and the absence is logged.
        if (viewInfo.gestures != null) {
            viewScope.launch {
                view.gestureEvents.collect { handleGesture(it) }
            }
        } else {
            UALog.v { "No gestures configured for pager" }
        }

        val manager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager != null) {
            val listener = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
                setTouchExploration(enabled)
            }
            // The listener is stored so unbindView can remove it from the manager.
            manager.addTouchExplorationStateChangeListener(listener)
            touchExplorationListener = listener
            // Applies the current touch exploration state right away, since the listener only
            // fires on later changes.
            setTouchExploration(manager.isTouchExplorationEnabled)
        }

        viewScope.launch {
            view.accessibilityActions.collect { navigateTo(it) }
        }
    }

    override fun unbindView(view: GestureView) {
        // Stops timers before the view goes away, so no advance runs against a detached view.
        cancelJobs(null)

        val manager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager != null) {
            touchExplorationListener?.let { manager.removeTouchExplorationStateChangeListener(it) }
        }
    }

    /**
     * pageIndex is used only in the log line. Timers are stopped before the list is cleared, and
     * clearing an empty list just skips the log.
     */
    fun cancelJobs(pageIndex: Int?) {
        pageTimer?.stop()
        advanceJob?.cancel()
        pendingJobs.forEach { it.stop() }
        if (pendingJobs.isNotEmpty()) {
            UALog.v { "Canceling ${pendingJobs.size} jobs for page: $pageIndex" }
        }
        pendingJobs.clear()
    }

    /**
     * Timers are stopped before reporting. The Finish broadcast also reaches the Finish collector
     * in init, which calls cancelJobs a second time.
     */
    fun dismiss() {
        cancelJobs(null)

        // The display timer value is treated as milliseconds when building the dismiss event.
        val displayTime = environment.displayTimer.time.milliseconds
        val event = ReportingEvent.Dismiss(
            ReportingEvent.DismissData.UserDismissed,
            displayTime,
            layoutData.copy()
        )
        environment.reporter.report(event)
        broadcast(LayoutEvent.Finish(false))
    }

    suspend fun handleGesture(event: c) {
        UALog.v { "Handling gesture: $event" }

        // The c.c_2 case matches Swipe configs whose direction equals event.a or is ANY. The c.b
        // case matches Tap configs at the same location. The c.a case matches every Hold config
        // and takes its press or release behaviors depending on event.a. For example, configs of
        // Swipe UP, Swipe ANY and Swipe DOWN give two matches for an event whose a is UP.
        val matches = when (event) {
            is c.c_2 -> viewInfo.gestures.orEmpty()
                .filterIsInstance<PagerGesture.Swipe>()
                .filter { it.direction == event.a || it.direction == GestureDirection.ANY }
                .map { it to it.behaviors }
            is c.b -> viewInfo.gestures.orEmpty()
                .filterIsInstance<PagerGesture.Tap>()
                .filter { it.location == event.a }
                .map { it to it.behaviors }
            is c.a -> viewInfo.gestures.orEmpty()
                .filterIsInstance<PagerGesture.Hold>()
                .map {
                    when (event.a) {
                        c.a.a_2.PRESS -> it to it.pressBehaviors
                        c.a.a_2.RELEASE -> it to it.releaseBehaviors
                    }
                }
        }

        // Each match runs its behaviors and then sends its own Gesture report, so two matches give
        // two reports.
        for ((gesture, behaviors) in matches) {
            handleBehaviors(navigationHandler, behaviors, gestureHandler)

            // The pager context is read after handleBehaviors returns, so it reflects any page
            // change made by then.
            val pagerData = stateFlow.changes.value.reportingContext(emptyList())
            val reportingEvent = ReportingEvent.Gesture(
                ReportingEvent.GestureData(gesture.identifier, gesture.reportingMetadata),
                layoutData.copy(pagerData = pagerData)
            )
            environment.reporter.report(reportingEvent)
        }
    }

    fun handleSwipeAction(action: PagerCompletionBehavior) {
        // Branching is re-evaluated first so that hasNext sees the current branch's pages.
        branching?.let { it.evaluate(it.state.value) }

        if (stateFlow.value.hasNext()) {
            navigateTo(PageRequest.NEXT)
            return
        }

        // Only reached on the last page. For example, FIRST on the last of three pages goes back
        // to index 0.
        when (action) {
            PagerCompletionBehavior.NONE -> { } // do nothing
            PagerCompletionBehavior.DISMISS -> dismiss()
            PagerCompletionBehavior.FIRST -> navigateTo(PageRequest.FIRST)
        }
    }

    fun onPagesDataUpdated(
        nextPageData: List<PageData>,
        isScrollDisabled: Boolean
    ) {
        pages = nextPageData
        pageModels = nextPageData.map { it.pageModel }

        // The state gets the new pages and scroll flag in the same step that replaced pages and
        // pageModels.
        stateFlow.update { it.copyWithPages(nextPageData, isScrollDisabled) }

        // Notify the layout callbacks of pages changed.
        viewScope.launch {
            // The listener is notified on viewScope, after the state update above.
            listener?.onPagesChanged()
        }
    }

    /**
     * Timers are stopped but not cleared, so resumeAutoAdvance can start the same timers again.
     */
    fun pauseAutoAdvance() {
        UALog.v { "Pausing Pager auto advance." }
        pageTimer?.stop()
        pendingJobs.forEach { it.stop() }
        stateFlow.update { it.copyWithPaused(true) }
    }

    fun reportAutomatedAction(action: AutomatedAction, state: Display.Event) {
        val pagerData = state.reportingContext(emptyList())
        val event = ReportingEvent.PageAction(
            ReportingEvent.PageActionData(action.identifier, action.reportingMetadata),
            layoutData.copy(pagerData = pagerData)
        )
        environment.reporter.report(event)
    }

    fun navigateTo(request: PageRequest) {
        // A pending auto advance is cancelled so it cannot override this request.
        advanceJob?.cancel()

        var requestedPageId: String? = null
        // The page id is read inside the update, from the index the new state points at. An
        // out-of-range index leaves it null.
        stateFlow.update { state ->
            state.copyWithPageRequest(request).also { next ->
                requestedPageId = pages.getOrNull(next.pageIndex)?.pageId
            }
        }

        val pageId = requestedPageId ?: return
        // Without an id or without branching, only the state change above takes effect.
        val branching = branching ?: return

        // Record the page in the branching history once.
        val pageData = branching.availablePages.firstOrNull { it.pageId == pageId }
        // Pages missing from availablePages are skipped, and a page already in the history is not
        // added again, so each page appears at most once.
        if (pageData == null || branching.history.contains(pageData)) {
            return
        }
        branching.history.add(pageData)
        UALog.v { "Added page $pageId to branching history: ${branching.history}" }
    }

    fun resumeAutoAdvance() {
        UALog.v { "Resuming Pager auto advance." }
        pageTimer?.start()
        pendingJobs.forEach { it.start() }
        stateFlow.update { it.copyWithPaused(false) }
    }

    /**
     * The flag is stored in the state. Enabling it pauses auto advance, and disabling it resumes
     * only if isPaused is false.
     */
    fun setTouchExploration(enabled: Boolean) {
        stateFlow.update { it.copy(isTouchExplorationEnabled = enabled) }
        if (enabled) {
            pauseAutoAdvance()
        } else if (!isPaused) {
            resumeAutoAdvance()
        }
    }
}
