/*
 * Three LiveData extensions that behave the same, passing each value to the consumer while the
 * owner is active. observeEvent does nothing to make an event single-use, so a value delivered
 * again after the owner restarts reaches the consumer again.
 */
package unnamed.premium

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

// The premium detail presenter's three ways of observing its view model for the view's lifetime
// (a package of their own: package unnamed already has an observeEvent for LiveData<Event<T>>).

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, consumer: (T) -> Unit) = observe(owner) { consumer(it) }

fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, consumer: (T) -> Unit) = observe(owner) { consumer(it) }

fun <T> LiveData<T>.observeResource(owner: LifecycleOwner, consumer: (T) -> Unit) = observe(owner) { consumer(it) }
