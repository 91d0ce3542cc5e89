/*
 * Feeds the selected classified's pictures to an adapter. It reads the view model value on every
 * call instead of caching it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Item

class PicturesAdapter(
    private val host: ClassifiedDetailHandler,
    layoutId: Int
) : AdapterBase(layoutId) {
    // Shows a single placeholder item while no pictures are available.
    override fun getCount(): Int {
        val data = host.viewModel.selectedClassified.value
        // A missing classified, media or pictures value gives a count of 1 for the placeholder. An
        // empty items list gives 0.
        return data?.media?.pictures?.items?.size ?: 1
    }

    override fun getItem(position: Int): Any {
        val data = host.viewModel.selectedClassified.value
        // Falls back to an Item with all three fields null when there are no pictures.
        return data?.media?.pictures?.items?.get(position) ?: Item(null, null, null)
    }

    override fun getDataSource(): ViewModel {
        return host.viewModel
    }
}
