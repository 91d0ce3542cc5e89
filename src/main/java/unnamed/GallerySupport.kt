/*
 * Feeds the gallery its data: the detail activity's classified becomes a StateFlow,
 * GalleryStateMapper turns it into picture pages, and collectMapped exposes the result as Compose
 * state. It also gives the fragment's download, file target and item rendition the names the save
 * code calls, plus the permission-rationale helpers.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.core.app.ActivityCompat
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Item
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The gallery's view model shared with the detail activity (the fragment uses no member of it). */
class GalleryViewModel : ViewModel()

/** What Hilt injects into the gallery beside its HTTP client (the fragment reads nothing of it). */
class GalleryDependency @Inject constructor()

/** The classified the detail page shows, as the gallery's save reads it. */
val ClassifiedSharedViewModel.classifiedLiveData
    get() = classified

/** The gallery's state: the classified shown by the detail activity, as a flow for Compose. */
class ClassifiedGalleryViewModel(details: ClassifiedSharedViewModel) : ViewModel() {

    /**
     * Eagerly starts collecting in viewModelScope at once, seeded with the LiveData's current
     * value, so readers get the classified, or null before it loads, without waiting for an
     * emission.
     */
    @JvmField
    val classifiedState: StateFlow<Classified?> =
        details.classified.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, details.classified.value)

    /**
     * Each create builds a new ClassifiedGalleryViewModel around the same shared details.
     */
    class Factory(private val details: ClassifiedSharedViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ClassifiedGalleryViewModel(details) as T
    }
}

/** One page of the gallery. */
sealed class GalleryItem {
    /**
     * A picture: its full URL (the media's base URL and the item's largest rendition) and its
     * position in the media's items, which the save takes.
     */
    data class Picture(val url: String, val position: Int) : GalleryItem()
}

object ItemLists {
    @JvmField
    val EMPTY: List<GalleryItem> = emptyList()
}

/** The pictures the gallery shows. */
class GalleryUiState(@JvmField val items: List<GalleryItem>)

/**
 * Maps the classified to the gallery's pages: one picture per media item with a URL, in the
 * media's order (the URL is built as the save builds it, base URL then the item's rendition).
 */
class GalleryStateMapper(private val fragment: ClassifiedGalleryFragment) : (Classified?) -> GalleryUiState? {
    override fun invoke(classified: Classified?): GalleryUiState? {
        // A missing classified gives null, not an empty state, so callers can tell "not loaded"
        // from "no pictures".
        classified ?: return null
        val pictures = classified.media?.pictures
        // Missing media or pictures gives an empty base URL and no items, so a GalleryUiState with
        // an empty list.
        val baseUrl = pictures?.baseUrl.orEmpty()
        // position is the index before items without a URL are dropped: items [a, b without URL,
        // c] give pictures at 0 and 2.
        val items = pictures?.items.orEmpty().mapIndexedNotNull { position, item ->
            item.getItemUrl(true)?.let { GalleryItem.Picture("$baseUrl$it", position) }
        }
        return GalleryUiState(items)
    }
}

object StateCollectors {
    /** The flow's values through mapper, as Compose state. */
    @JvmStatic
    @Composable
    fun <T, R> collectMapped(flow: StateFlow<T>, mapper: (T) -> R): State<R> {
        // Remembered per flow and mapper; a new mapper instance on each composition builds a new
        // mapped flow.
        val mapped = remember(flow, mapper) { flow.map(mapper) }
        // The initial value maps the current value so the first frame needs no collection; mapper
        // runs on it at every composition, though only the first result is used.
        return mapped.collectAsState(mapper(flow.value))
    }
}

/** The item's rendition as the first commit's ClassifiedCards.getItemUrl picks it, under the extension name SaveImageCoroutine imports. */
fun Item.getItemUrl(preferExtraLarge: Boolean): String? = ClassifiedCards.getItemUrl(this, preferExtraLarge)

/**
 * shouldShowRequestPermissionRationale is false before the first request and after the user chose
 * not to be asked again.
 */
object PermissionHelper {
    /** Whether the app should explain why it asks for the permission before asking again. */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

/** The rationale snackbar's action: asks for the gallery's write permission with requestCode. */
class PermissionRequestListener(
    private val fragment: ClassifiedGalleryFragment,
    private val requestCode: Int
) : View.OnClickListener {
    /**
     * Asking through the fragment sends the result to the fragment's onRequestPermissionsResult
     * under requestCode.
     */
    override fun onClick(v: View?) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(fragment.writePermission), requestCode)
    }
}

/** The save blocks' name for the fragment's download (the picture at url into output). */
fun ClassifiedGalleryFragment.downloadImage(url: String, output: java.io.OutputStream) = download(url, output)

/**
 * The save blocks' name for the legacy target: the file named after the URL's last path segment
 * (PriceFormatter.fileNamePattern, as SaveImageCoroutine takes it) under Pictures/ExampleHomes.
 */
fun ClassifiedGalleryFragment.Companion.getImageFile(url: String): java.io.File {
    // matches() needs the pattern to cover the whole URL; a URL it rejects throws
    // IllegalArgumentException, and group 1 names the file.
    val matcher = PriceFormatter.fileNamePattern.matcher(url)
    require(matcher.matches()) { "Cannot get last bit from uri: $url" }
    return ClassifiedGalleryFragment.createPictureFile(matcher.group(1))
}
