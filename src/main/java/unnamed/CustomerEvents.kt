/*
 * Wraps LiveData values in one-shot Events, so a value reaches its handler once even when LiveData
 * delivers it again. It also carries the customer page's link flow: EventViewModel posts a
 * non-blank address as an Event, and CustomerLinkEvent turns an address into a VIEW intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/** A value handed out once: a second read of [getContentIfNotHandled] gives null. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * The first call returns content and marks it handled, and every later call gets null.
     * peekContent still reads the content either way.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}

/** Observes events, calling [onEvent] only for those not yet handled. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}

/** The customer page's link events: a tapped website address. */
class EventViewModel : ViewModel() {
    val customerLinkEvent = MutableLiveData<Event<String>>()

    fun openLink(url: String?) {
        // Null, empty or whitespace-only addresses post nothing.
        if (!url.isNullOrBlank()) customerLinkEvent.value = Event(url)
    }
}

object CustomerLinkEvent {
    /** A VIEW intent for the link; an address without a scheme is taken as http. */
    @JvmStatic
    fun setIntentData(url: String, context: Context?): Intent {
        val uri = Uri.parse(url).let { if (it.scheme == null) Uri.parse("http://$url") else it }
        return Intent(Intent.ACTION_VIEW).setData(uri)
    }
}
