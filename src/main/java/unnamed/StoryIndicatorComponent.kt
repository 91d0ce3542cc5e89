/*
 * Component for a story progress indicator. It builds a StoryIndicatorView bound to itself, then
 * collects indicator updates in its scope once that view is attached. StoryIndicatorUpdate groups
 * page count, index, progress, durations and an announce-page flag.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlinx.coroutines.launch

internal class StoryIndicatorComponent (
    model: StoryIndicatorInfo,
    scene: Scene,
    services: ModelServices,
) : BaseModel<StoryIndicatorView, StoryIndicatorView.Listener>(model, scene, services) {

    private var state: StoryIndicatorView.Listener? = null
    private val indexMap = HashMap<Int?, Int>()

    override fun createView(
        context: Context,
        parent: ViewEnvironment,
        updates: ItemProperties,
    ): View {
        return StoryIndicatorView(context, this).apply {
            id = viewId
        }
    }

    override fun onViewAttached(view: StoryIndicatorView) {
        // Collection runs in scope, not in the caller, so it outlives this call. Each attach
        // launches a new collector.
        scope.launch {
            collectIndicatorUpdates(this@StoryIndicatorComponent)
        }
    }

    override fun listener(): StoryIndicatorView.Listener? {
        return state
    }

    fun hasAnnouncePage(): Boolean {
        // True when any source has type ANNOUNCE. A null source list gives false.
        return (model as StoryIndicatorInfo).sources?.any { it.type == IndicatorSourceType.ANNOUNCE } ?: false
    }

    data class StoryIndicatorUpdate(
        val size: Int,
        val pageIndex: Int,
        val progress: Int,
        val durations: List<PageDuration>,
        val announcePage: Boolean,
    )
}
