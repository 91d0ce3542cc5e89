/*
 * Calls the injected suspend unsubscriber with the route's id and token and stores its result. The
 * default lambda always gives false.
 */
package com.zenrinia.immoweb.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Carries out the requests that deep links make of the app outside navigation.
 */
class DeepLinkViewModel(
    private val unsubscriber: suspend (userCorrelationId: String, token: String) -> Boolean = { _, _ -> false }
) : ViewModel() {

    /**
     * The outcome of the last unsubscribe link: true once the account is unsubscribed.
     */
    val unsubscribed = MutableLiveData<Boolean>()

    suspend fun unsubscribe(route: EstimationRouteAlt) {
        // LiveData.setValue must run on the main thread, so call this from a main-dispatcher
        // coroutine.
        unsubscribed.value = unsubscriber(route.userCorrelationId, route.token)
    }
}
