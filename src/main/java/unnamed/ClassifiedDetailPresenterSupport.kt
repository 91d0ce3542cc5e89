package unnamed

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.transition.Transition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Cluster
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.geojson.Shape
import unnamed.ClassifiedDetailViewModel.Detail.ShareEvent

// What ClassifiedDetailPresenter (the premium new-build project page) names and what exists nowhere
// else, written from its calls.

/** The premium header's and footer's state: the project's name and its agency (the price is the main info's). */
object PremiumProjectUi {
    data class State(val title: String?, val agency: String?)

    fun of(classified: Classified): State = State(
        classified.cluster?.projectInfo?.name ?: classified.property?.title,
        classified.customers?.firstOrNull()?.publicInfo?.name
    )
}

/** The premium page's header state, from the selected classified. */
val ClassifiedDetailViewModel.Detail.headerState: LiveData<PremiumProjectUi.State>
    get() = LiveDataMerger.map(selectedClassified) { PremiumProjectUi.of(it) }

object StateObservers {
    /** A LiveData's values as Compose state, observed while in the composition. */
    @Composable
    fun <T> collectAsState(liveData: LiveData<T>): State<T?> {
        val state = remember(liveData) { mutableStateOf(liveData.value) }
        DisposableEffect(liveData) {
            val observer = Observer<T> { state.value = it }
            liveData.observeForever(observer)
            onDispose { liveData.removeObserver(observer) }
        }
        return state
    }
}

object ThemeWrapper {
    @Composable
    fun render(content: @Composable () -> kotlin.Unit) = MaterialTheme(content = content)
}

/** The premium header: the project's name. */
@Composable
fun HeaderBody(state: PremiumProjectUi.State, presenter: ClassifiedDetailPresenter) {
    Column(Modifier.padding(16.dp)) {
        Text(state.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
    }
}

/** The premium footer, on the page's own Compose view (the header is on the main info's): the project's name, the agency, and the button to the contact form. */
@Composable
fun FooterBody(state: PremiumProjectUi.State, presenter: ClassifiedDetailPresenter) {
    Column(Modifier.padding(16.dp)) {
        Text(state.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
        state.agency?.let { Text(it) }
        Button(onClick = { presenter.requestInfo() }) { Text(presenter.fragment.getString(R.string.detail_contact)) }
    }
}

fun ClassifiedDetailPresenter.requestInfo() = fragment.findNavController().navigate(
    R.id.action_classifiedDetailFragment_to_classifiedRequestInfoFragment,
    androidx.core.os.bundleOf("requestLeaflet" to false, "requestProjectBrochure" to true)
)

class SaveActionClickListener(private val presenter: ClassifiedDetailPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        val classified = presenter.viewModel.selectedClassified.value ?: return
        presenter.contactViewModel.toggleSaved(view, classified, PageTrackingType.PROPERTY_DETAIL, view.context, true) { null }
    }
}

/** A single tap on the header opens the project's address in the map application. */
class DoubleTapListener(private val presenter: ClassifiedDetailPresenter) : GestureDetector.OnDoubleTapListener {
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        val context = presenter.fragment.context ?: return false
        presenter.viewModel.selectedClassified.value?.property?.location?.address?.let { ClassifiedCards.openAddressInMaps(context, it) }
        return false
    }

    override fun onDoubleTap(event: MotionEvent) = false

    override fun onDoubleTapEvent(event: MotionEvent) = false
}

/** The sticky buttons' contact button: the request-info form for the project's brochure (as the standard page's FavoriteClickListener opens it). */
class HeaderClickListener(private val presenter: ClassifiedDetailPresenter, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) = presenter.requestInfo()
}

/** The system bars' insets as the view's padding (the presenter's InsetsListener; the first commit's class of that name is ProfileFragment's). */
class PresenterInsetsListener(private val presenter: ClassifiedDetailPresenter) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, 0, bars.right, bars.bottom)
        return insets
    }
}

/** Once laid out: the shown classified to the graph's other screens and the pictures. */
class InitialLayoutAction(private val presenter: ClassifiedDetailPresenter, private val view: View) : Runnable {
    override fun run() {
        presenter.viewModel.selectedClassified.value?.let { presenter.tracker.classified.value = it }
    }
}

class EnterTransitionListener(private val presenter: ClassifiedDetailPresenter) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = kotlin.Unit
    override fun onTransitionPause(transition: Transition) = kotlin.Unit
    override fun onTransitionResume(transition: Transition) = kotlin.Unit
    override fun onTransitionCancel(transition: Transition) = onTransitionEnd(transition)
    override fun onTransitionEnd(transition: Transition) {
        presenter.viewModel.refreshClassifiedId()
        presenter.transitionPlayed = true
    }
}

/** Each finished load is tracked as a page view, unless the page was restored. */
class TransitionStateObserver(private val args: android.os.Bundle?, private val presenter: ClassifiedDetailPresenter) :
        (Resource<Classified>) -> kotlin.Unit {
    override fun invoke(resource: Resource<Classified>) {
        if (resource.status != LoadStatus.LOADING && args == null) {
            presenter.navigationHelper.trackPage(presenter.fragment.requireContext(), PageTrackingType.PROPERTY_DETAIL, resource.data, true, true)
        }
    }
}

/** The selected classified: to the graph's other screens and the carousel. */
class PremiumClassifiedObserver(private val presenter: ClassifiedDetailPresenter, private val view: View) : (Classified?) -> kotlin.Unit {
    override fun invoke(classified: Classified?) {
        classified ?: return
        presenter.tracker.classified.value = classified
        // The view model's classified (ClassifiedConsumer's bindClassified, as the standard page's observer sets it): the project's cluster follows.
        presenter.viewModel.classifiedLive.value = classified
        // The lead sender's classified (ClassifiedConsumer's setClassified): the embedded form's lead is about it.
        presenter.leadViewModel.setClassified(classified)
        (presenter.binding?.recyclerView?.adapter as? PictureAdapter)?.submit(classified)
    }
}

/** The page has no contact event of its own to show (type 0). */
class ContactEventHandler(private val type: Int) : (Boolean) -> kotlin.Unit {
    override fun invoke(contact: Boolean) = kotlin.Unit
}

/** A failed load closes the page. */
class CloseScreenHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Resource<Classified>) -> kotlin.Unit {
    override fun invoke(resource: Resource<Classified>) {
        if (resource.status == LoadStatus.ERROR) presenter.fragment.findNavController().navigateUp()
    }
}

class LoadingStateHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Boolean) -> kotlin.Unit {
    override fun invoke(loading: Boolean) {
        presenter.binding?.videoBinding?.recyclerView?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }
}

class PositionHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Int) -> kotlin.Unit {
    override fun invoke(position: Int) {
        presenter.binding?.recyclerView?.scrollToPosition(position)
    }
}

class StoredClassifiedHandler(presenter: ClassifiedDetailPresenter, type: Int) : (Int) -> kotlin.Unit by PositionHandler(presenter, type)

class VisibilityHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Boolean) -> kotlin.Unit {
    override fun invoke(visible: Boolean) {
        presenter.binding?.recyclerView?.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
    }
}

class DetailEventHandler(presenter: ClassifiedDetailPresenter, type: Int) : (Boolean) -> kotlin.Unit by VisibilityHandler(presenter, type)

/** The project's units: the units list, its rows by the first commit's ClassifiedUnitAdapter (as ClassifiedUnitListBinder gives the standard page's). */
class PlanNavigationHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Boolean) -> kotlin.Unit {
    override fun invoke(show: Boolean) {
        val list = presenter.binding?.videoBinding?.recyclerView
        if (show && list != null && list.adapter !is ClassifiedUnitAdapter) list.adapter = ClassifiedUnitAdapter(presenter, R.layout.item_classifiedunit_row)
        presenter.binding?.videoBinding?.recyclerView?.visibility = if (show) View.VISIBLE else View.GONE
    }
}

class MediaOpenHandler(presenter: ClassifiedDetailPresenter, type: Int) : (Boolean) -> kotlin.Unit by PlanNavigationHandler(presenter, type)

class CommuteHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Cluster?) -> kotlin.Unit {
    override fun invoke(cluster: Cluster?) = PlanNavigationHandler(presenter, type).invoke(!cluster?.units.isNullOrEmpty())
}

class AddressHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Resource<Shape>) -> kotlin.Unit {
    override fun invoke(resource: Resource<Shape>) {
        resource.data?.let { presenter.settings.shape.value = it }
    }
}

class CommuteLinkHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (String) -> kotlin.Unit {
    override fun invoke(url: String) = presenter.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

class EmailHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Boolean?) -> kotlin.Unit {
    override fun invoke(shareable: Boolean?) {
        presenter.menu?.findItem(ViewIdConstants.action_share)?.isVisible = shareable != false
    }
}

class PriceHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (Resource<com.zenrinia.library.model.InsuranceDraft>) -> kotlin.Unit {
    override fun invoke(resource: Resource<com.zenrinia.library.model.InsuranceDraft>) = presenter.viewModel.onInsuranceDraftResult(
        presenter.fragment.getString(R.string.tenant_home_insurance_path), resource, presenter.fragment.requireContext()
    )
}

class MessageHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (SpannableStringBuilder) -> kotlin.Unit {
    override fun invoke(text: SpannableStringBuilder) {
        presenter.fragment.view?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
    }
}

/** The share sheet, opened as the standard page's [ShareObserver] opens it. */
class PhoneCallHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (ShareEvent) -> kotlin.Unit {
    override fun invoke(event: ShareEvent) = ShareObserver.share(presenter.fragment, event)
}

class LeadResultHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) :
        (Resource<com.zenrinia.library.model.LeadResponse>) -> kotlin.Unit {
    override fun invoke(resource: Resource<com.zenrinia.library.model.LeadResponse>) = presenter.leadViewModel.onLeadResult(resource)
}

class PropertyDisplayHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) :
        (Resource<com.zenrinia.library.model.SaveSearchResponse>) -> kotlin.Unit {
    override fun invoke(resource: Resource<com.zenrinia.library.model.SaveSearchResponse>) = presenter.leadViewModel.onSaveSearchResult(resource)
}

class ViewStateActionHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (LeadSender.SaveSearchState) -> kotlin.Unit {
    override fun invoke(state: LeadSender.SaveSearchState) = SaveSearchOffer.show(presenter.fragment, presenter.leadViewModel, state)
}

class DetailDialogProvider(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (RequestInfoResult) -> kotlin.Unit {
    override fun invoke(result: RequestInfoResult) {
        // As the standard page's ActionDispatcher6: asked for in the form, the similar search is saved at once; else it is offered.
        presenter.leadViewModel.requestSaveSearch(result.email, result.firstName, result.lastName, result.isSaveSearchRequested)
    }
}

class LeadStepHandler(private val presenter: ClassifiedDetailPresenter, private val type: Int) : (LeadSender.ErrorMessage) -> kotlin.Unit {
    override fun invoke(error: LeadSender.ErrorMessage) {
        val context = presenter.fragment.context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context).setTitle(error.titleRes).setMessage(error.messageRes)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
