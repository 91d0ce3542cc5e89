/*
 * Provides the data-binding pieces that the classified detail page's binding calls: static helpers
 * for HTML text, spans, the leaflet check and price formats, plus hand-written include bindings.
 * Each include binding extends IncludeBinding. A setter stores a value and calls changed(), which
 * marks the binding dirty and requests a rebind. executeBindings then clears the flag and runs
 * bind(), where a subclass writes its stored values into views it looked up by id when it was
 * built. LeadRequestForms turns the request form's details into a RequestInfo posted to the lead
 * sender's LiveData, and TooltipClickListener shows a string resource in a balloon.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.View
import android.text.SpannableString
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.Balloon
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.RequestInfo
import com.zenrinia.library.model.SenderDetails
import java.util.Locale
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.immoweb.R
import com.zenrinia.library.customviews.CheckableImageView
import com.zenrinia.library.model.ClassifiedSummary
import com.zenrinia.library.model.RequestCustomerInfo
import com.zenrinia.library.model.advertising.BrandBooster
import com.zenrinia.library.widget.TrackingView

// Written: the bindings of the standard detail page's includes that exist nowhere, and the helpers ClassifiedDetailBindingImpl calls, from its calls.

/** What the page's brand-booster resource holds. */
class BrandBoosterHolder(@JvmField val brandBooster: BrandBooster?)

/** The page's HTML texts (descriptions). */
object HtmlUtils {
    /**
     * A null input is turned into an empty string before parsing, so a missing description yields
     * an empty Spanned; legacy mode separates block elements with blank lines.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}

/**
 * hasLeaflet consults only the first customer, and compares the whole chain with true, so a null
 * classified, an empty customer list or null features all give false.
 */
object ClassifiedUtils {
    /** The leaflet call-to-action: offered when the classified's first customer has it on. */
    @JvmStatic
    fun hasLeaflet(classified: Classified?): Boolean = classified?.customers?.firstOrNull()?.features?.leafletsCTA == true
}

/** A written include binding that keeps its variables and rebinds on a change. */
abstract class IncludeBinding(component: DataBindingComponent?, root: View, fields: Int) : DataBindingBase(component, root, fields) {
    /**
     * Starts true, so the first executeBindings after construction runs bind() even if no setter
     * has been called yet.
     */
    @JvmField
    var dirty = true

    /**
     * The flag is set under this binding's monitor, the same lock that hasPendingBindings and
     * executeBindings use, so a rebind scheduled by the following call always sees it set.
     */
    fun changed() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    /**
     * Any registered field change, such as a LiveData registered through
     * updateLiveDataRegistration, marks the binding dirty; returning true reports the change as
     * handled so a rebind follows.
     */
    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    /**
     * Generic variable ids are never accepted; subclasses take their values only through their
     * typed setters.
     */
    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = synchronized(this) { dirty }

    /**
     * Treated exactly like a setter change: dirty plus a rebind request.
     */
    override fun invalidateAll() = changed()

    /**
     * The flag is cleared before bind() runs, so a change made during bind marks the binding dirty
     * again instead of being lost.
     */
    override fun executeBindings() {
        synchronized(this) { dirty = false }
        bind()
    }

    /**
     * The default does nothing; subclasses that only keep values (signature, message type, project
     * info, sticky buttons) leave it as is.
     */
    open fun bind() {}
}

/** layout_brandbooster_classified: the classified's agency, whose page it opens. */
class BrandBoosterBinding(component: DataBindingComponent?, root: View) : IncludeBinding(component, root, 0) {
    /**
     * requireViewById throws when the id is absent from the inflated layout, so the layout must
     * contain this view or construction fails.
     */
    val agencyName: TextView = root.requireViewById<TextView>(R.id.detail_agency)
    private var customer: Customer? = null
    private var data: BrandBooster.Data? = null

    init { setRootTag(root) }

    fun setCustomer(customer: Customer?) { this.customer = customer; changed() }

    fun setData(data: BrandBooster.Data?) { this.data = data; changed() }

    override fun bind() {
        // With no customer set, the agency text keeps whatever it showed before.
        val customer = customer ?: return
        // Falls back from the public name to the customer id as text, for example "42"; when both
        // are null the text is cleared.
        agencyName.text = customer.publicInfo?.name ?: customer.getCustomerId()?.toString()
    }
}

/** layout_agent_signature: holds the classified; none of its views is in the code. */
class AgentSignatureBinding(component: DataBindingComponent?, root: View) : IncludeBinding(component, root, 0) {
    private var classified: Classified? = null

    init { setRootTag(root) }

    fun setClassified(classified: Classified?) { this.classified = classified; changed() }
}

/**
 * layout_insurancequote's generated base, written from the first commit's RentalInsuranceBinding (its Impl, made by the
 * app's mapper): the picture and text it binds (the text is also the quote's fallback, ClassifiedDetailHandler's
 * QuoteErrorObserver) and its view model.
 */
abstract class InsuranceQuoteBinding(
    component: DataBindingComponent?, root: View,
    @JvmField val imageView: AppCompatImageView,
    @JvmField val textView: MaterialTextView
) : ViewDataBinding(component, root, 2) {
    /**
     * Public, so the concrete subclass's setter can keep the view model here for its bindings to
     * read.
     */
    @JvmField var viewModel: ClassifiedDetailViewModel.Detail? = null

    abstract fun setViewModel(viewModel: ClassifiedDetailViewModel.Detail?)
}

/** The quote's monthly amount as RentalInsuranceBinding writes it: whole, or with its cents. */
object PriceFormats {
    /**
     * Both formats use the default locale's symbols; with English symbols, 1234.5 gives "1,234"
     * here (the default half-even rounding) and "1,234.50" with decimalFormat.
     */
    @JvmField val wholeNumberFormat = java.text.DecimalFormat("#,##0")
    @JvmField val decimalFormat = java.text.DecimalFormat("#,##0.00")
}

/** layout_mortgagesimulator: the mortgage simulation, offered when Remote Config gives its URL, with its badge. */
class MortgageSimulatorBinding(component: DataBindingComponent?, root: View) : IncludeBinding(component, root, 1) {
    val mortgageButton: View = root.requireViewById<View>(R.id.detail_mortgage)
    val mortgageBadge: View = root.requireViewById<View>(R.id.detail_mortgage_badge)
    private var viewModel: ClassifiedDetailViewModel.Detail? = null

    init { setRootTag(root) }

    fun setViewModel(viewModel: ClassifiedDetailViewModel.Detail?) { this.viewModel = viewModel; changed() }

    override fun bind() {
        val viewModel = viewModel
        // Registers the badge state as observed field 0, the single field declared in the
        // constructor, so its later changes come back through onFieldChange and trigger a rebind.
        updateLiveDataRegistration(0, viewModel?.badgeVisibleState)
        // A missing view model or URL gives an empty string, which hides the button below.
        val url = viewModel?.mortgageSimulationUrl.orEmpty()
        mortgageButton.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
        // The listener is rebuilt on every bind and captures the current URL; while the URL is
        // empty the button is gone and cannot be tapped.
        mortgageButton.setOnClickListener { it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        // Only a value of exactly true shows the badge; false, null or no view model hide it.
        mortgageBadge.visibility = if (viewModel?.badgeVisibleState?.value == true) View.VISIBLE else View.GONE
    }
}

/** layout_project_info: a project's units list (shown when its cluster has units) and the tracked map preview, which opens the map. */
class ProjectInfoBinding(component: DataBindingComponent?, root: View) : IncludeBinding(component, root, 0) {
    val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(R.id.recycler_view)
    val trackingView: TrackingView = root.requireViewById<TrackingView>(R.id.detail_map)
    private var viewModel: ClassifiedDetailViewModel.Detail? = null

    init {
        setRootTag(root)
        // The map preview opens the classified's map.
        trackingView.setOnClickListener {
            // findFragment throws when the clicked view is not hosted in a fragment, and navigate
            // needs this action to exist from the fragment's current destination.
            FragmentManager.findFragment<Fragment>(it).findNavController().navigate(R.id.action_classifiedDetailFragment_to_classifiedMapFragment)
        }
    }

    fun setViewModel(viewModel: ClassifiedDetailViewModel.Detail?) { this.viewModel = viewModel; changed() }
}

/**
 * layout_requestinfo_messagetype, included by the request form: it holds the sender's details and
 * the classified that the form hands it; none of its views is named in the code.
 */
class MessageTypeBinding(component: DataBindingComponent?, root: View) : IncludeBinding(component, root, 0) {
    private var customerInfo: RequestCustomerInfo? = null
    private var classified: Classified? = null

    init { setRootTag(root) }

    /**
     * bind is not overridden here, so each setter only stores its value and requests a rebind that
     * changes no view.
     */
    fun setCustomerInfo(info: RequestCustomerInfo?) { customerInfo = info; changed() }

    fun setClassified(classified: Classified?) { this.classified = classified; changed() }
}

/** The request form's send (the page's request-info button), as the premium page's ClickActionListener calls it. */
object LeadRequestForms {
    /**
     * Sends the form's details as a lead about the sender's classified, once an e-mail is given; the
     * form's save-search box decides whether the similar search is saved at once or offered after it.
     */
    @JvmStatic
    fun submitIfValid(form: RequestInfoBinding, leadSender: LeadSender) {
        // Without customer info, nothing happens and no error is shown.
        val info = form.customerInfo ?: return
        // Only the e-mail is checked; a blank value such as "  " counts as missing, sets the error
        // on its layout and stops before anything is saved or sent.
        if (info.from.isNullOrBlank()) {
            form.emailLayout.error = form.root.context.getString(R.string.this_field_cannot_be_empty)
            return
        }
        // The details are saved before the request is posted, whatever the request's outcome.
        SharedPreferencesHelper.saveRequestInfo(info)
        // Set before the request value, so whatever observes requestInfoState already sees the
        // checkbox choice when the new request arrives.
        leadSender.pendingRetry = form.saveSearchCheckBox.isChecked
        // setValue must run on the main thread, as this click handler does; the classified id is
        // null while no classified is loaded.
        leadSender.requestInfoState.value = RequestInfo(
            senderEmail = info.from,
            senderDetails = SenderDetails(info.firstName, info.lastName, info.phone),
            message = info.message,
            language = Locale.getDefault().language,
            classifiedId = leadSender.classifiedLiveData.value?.id?.toString(),
            leadQualification = if (info.leadQualificationSelected == true) info.leadQualification else null
        )
    }
}

/** The form's info icon: its text in a balloon over the icon. */
class TooltipClickListener(private val anchor: View, private val textRes: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; a new balloon is built on each click from the anchor's context,
     * placed above the anchor, and dismissed by a tap or after 5000 ms.
     */
    override fun onClick(view: View) {
        Balloon.Builder(anchor.context).setText(anchor.context.getString(textRes)).setDismissWhenClicked(true)
            .setAutoDismissDuration(5000L).build().showAlignTop(anchor)
    }
}

/**
 * applySpan looks up only the first occurrence: for "Read the terms" with part "terms", start is 9
 * and the span covers 9 to 14; when part is absent, the text is returned with no span.
 */
object SpanUtils {
    /** [text] with [span] over the first occurrence of [part]. */
    @JvmStatic
    fun applySpan(text: String, part: String, span: Any): CharSequence = SpannableString(text).apply {
        val start = text.indexOf(part)
        if (start >= 0) setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The message field's text-change callback: the generated one calls the form's handler variable,
 * which RequestInfoBindingImpl accepts but keeps nowhere, so a change is only written back to the
 * sender's details (the two-way listener).
 */
class TextChangeCallback(private val binding: ViewDataBinding) : TextViewBindingAdapter.OnTextChanged {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** layout_property_stickybuttons: save, share and the map-location button. */
class StickyButtonsBinding(component: DataBindingComponent?, root: View) : IncludeBinding(component, root, 0) {
    /**
     * All three views are looked up once at construction; only the classified changes afterwards,
     * through its setter.
     */
    val favoriteButton: CheckableImageView = root.requireViewById<CheckableImageView>(R.id.detail_save)
    val shareButton: View = root.requireViewById<View>(R.id.detail_share)
    val contactButton: View = root.requireViewById<View>(R.id.contact_button)
    private var classified: Classified? = null

    init { setRootTag(root) }

    fun setClassified(classified: Classified?) { this.classified = classified; changed() }
}
