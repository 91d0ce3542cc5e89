/*
 * Holds the contact form's state for one customer and turns each lead request's LiveData into
 * one-shot Events on mediator. The screen passes each request's result to addLead, and mediator
 * relays every status change wrapped in a new Event. Observers using observeEvent act on each
 * value once, so a value replayed to a new observer after rotation does not repeat the action.
 */
package unnamed

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.RequestCustomerInfo

/**
 * The agency contact form (the request-info screen's CustomerViewModel): the customer written to,
 * the sender's details, and the answers to the leads sent ([mediator], one event each).
 */
class CustomerContactViewModel(
    private val customerRepository: CustomerRepository,
    private val notSpecified: String,
    val countryCode: String,
    private val scheduler: CustomerComponent.Scheduler,
    private val publisher: CustomerComponent.StatsTrackerModule
) : ViewModel() {

    var customer: Customer? = null

    /** The customer's name, or "not specified". */
    val customerName: String get() = customer?.publicInfo?.name ?: notSpecified

    /**
     * Starts with an empty RequestCustomerInfo, so the form binds to a non-null object from the
     * start.
     */
    val requestInfo = ObservableField<RequestCustomerInfo>().apply { set(RequestCustomerInfo()) }

    val mediator = MediatorLiveData<Event<Resource<LeadResponse>>>()

    /** Follows a lead's answer until it is final. */
    fun addLead(result: LiveData<Resource<LeadResponse>>) {
        mediator.addSource(result) { resource ->
            mediator.value = Event(resource)
            // The source stays attached while LOADING and is removed on the first other status, so
            // later values from a finished request are ignored. Several leads in flight each feed
            // mediator until their own end.
            if (resource.status != LoadStatus.LOADING) mediator.removeSource(result)
        }
    }
}

/** Observes [Event]s, handing [onEvent] only those not yet handled. */
fun <T> LiveData<Event<T>>.observeEvent(owner: androidx.lifecycle.LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner, EventObserver(onEvent))
}
