/*
 * Runs a search as the user types and lists the results. onCreateView creates the view binding and
 * onDestroyView clears it, so the binding!! uses in onViewCreated depend on that order. On each
 * view creation, bookmarks from shared preferences are loaded into the view model. Text changes go
 * to the view model's search, and its items, observed with the view lifecycle, are submitted to
 * the list adapter. The nested factory builds the view model from a shared component that is
 * created under a lock on first use.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.library.common.SharedPreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
	@Inject
	lateinit var searchTracking: SearchTracking

	private var binding: FragmentSearchCodeBinding? = null

	private val viewModel: SearchViewModel by viewModels(factoryProducer = { SearchViewModelFactory() })

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentSearchCodeBinding.inflate(inflater, container, false).apply {
			vm = viewModel
			lifecycleOwner = viewLifecycleOwner
			binding = this
		}.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view hierarchy is not kept past the view's lifetime.
		binding = null
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so each return to this screen tracks another screen view.
		searchTracking.trackScreenView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.bookmarks.value = SharedPreferencesHelper.getBookmarks()

		ViewCompat.setOnApplyWindowInsetsListener(binding!!.container) { v, insets ->
			v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
			// Returns the insets unconsumed, so other listeners still receive them.
			insets
		}

		binding!!.searchCodeInput.doAfterTextChanged { viewModel.search(it?.toString()) }

		val searchResultAdapter = SearchResultAdapter(this) { itemView, classified ->
			ClassifiedNavigator.openClassifiedFromCard(itemView, classified, null, ClassifiedCards.Handler(screens = PageTrackingType.SEARCH_CODE), CardSize.M_CARD, false)
		}
		binding!!.resultsList.adapter = searchResultAdapter

		viewModel.items.observe(viewLifecycleOwner) { searchResultAdapter.submitList(it) }
	}

	class SearchViewModelFactory : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// The shared registry is created on first use.
			val componentRegistry = synchronized(NetworkHolder.lock) {
				NetworkHolder.component
					?: NetworkComponent().also { NetworkHolder.component = it }
			}
			@Suppress("UNCHECKED_CAST")
			return SearchViewModel(componentRegistry.createRequestBuilder(), componentRegistry.createNetworkClient()) as T
		}
	}
}
