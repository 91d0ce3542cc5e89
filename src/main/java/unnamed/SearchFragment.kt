package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.library.common.SharedPreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : HiltFragmentBase() {
	@Inject
	lateinit var searchTracking: SearchTracking

	/**
	 * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
	 * keep the view tree alive after its view is destroyed.
	 */
	private var binding: BaseBinding3? = null

	private val viewModel: SearchViewModel by viewModels(factoryProducer = { SearchViewModelFactory() })

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return BaseBinding3.inflate(inflater, container, false).apply {
			vm = viewModel
			// Using the view's lifecycle rather than the fragment's keeps bound LiveData from
			// updating a destroyed view.
			lifecycleOwner = viewLifecycleOwner
			binding = this
		}.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the status filters are cleared each time the screen returns to
		// the foreground; nothing happens while userEvents has no value yet.
		viewModel.userEvents.value?.eventsStatusFilters.reset()
		searchTracking.trackScreenView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Bookmarks are reloaded from shared preferences each time the view is created, so changes
		// made elsewhere show up after recreation.
		viewModel.bookmarks.value = SharedPreferencesHelper.getBookmarks()

		// The binding!! calls rely on onCreateView having just set the binding; they would throw
		// if used after onDestroyView.
		ViewCompat.setOnApplyWindowInsetsListener(binding!!.container, ApplyInsetsListener())

		binding!!.searchCodeInput.addTextChangedListener(SearchCodeTextWatcher(this))

		val searchResultAdapter = SearchResultAdapter(FragmentTagHelper.forFragment(this), SearchItemClickHandler(this, 2))
		binding!!.resultsList.adapter = searchResultAdapter

		// Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
		// and not registered twice on recreation.
		viewModel.dropDownAutoCompleteItems.observe(viewLifecycleOwner, SuggestionsObserver(this, 4))
		viewModel.items.observe(viewLifecycleOwner, AdapterItemsUpdater(searchResultAdapter, 2))
	}

	class SearchViewModelFactory : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// The shared registry is created on first use.
			val componentRegistry = synchronized(ComponentRegistryHolder.lock) {
				ComponentRegistryHolder.componentRegistry
					?: ComponentRegistry().also { ComponentRegistryHolder.componentRegistry = it }
			}
			@Suppress("UNCHECKED_CAST")
			return SearchViewModel(componentRegistry.createRequestBuilder(), componentRegistry.createNetworkClient()) as T
		}
	}
}
