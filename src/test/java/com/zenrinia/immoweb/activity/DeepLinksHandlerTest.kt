/*
 * Feeds web links to DeepLinksHandler.parse and checks which route each one yields, or that it
 * yields null. An unsubscribe link needs both userCorrelationId and token. The owner hub link
 * carries utm_content and medium into HubRoute. The estimation subdomain and the localised
 * estimation paths all give EstimationRoute. Links on another host, or with a path that only
 * resembles a known one, give null.
 */
package com.zenrinia.immoweb.activity

import android.net.Uri
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.OwnerHubNavigation

@RunWith(ManifestProvidersTestRunner::class)
class DeepLinksHandlerTest {
    private val handler = DeepLinksHandler(RuntimeEnvironment.getApplication())

    @Test
    fun anUnsubscribeLinkNeedsBothParameters() {
        assertEquals(
            EstimationRouteAlt("u1", "t1"),
            handler.parse(Uri.parse("https://www.realestate.example/nl/uitschrijven?userCorrelationId=u1&token=t1"))
        )
        // With the token missing, parse returns null rather than a route with an empty value.
        assertNull(handler.parse(Uri.parse("https://www.realestate.example/nl/uitschrijven?userCorrelationId=u1")))
    }

    @Test
    fun theOwnerHubWebLinkKeepsItsTrackingParameters() {
        assertEquals(
            OwnerHubNavigation.HubRoute(utmContent = "c", medium = "m"),
            handler.parse(Uri.parse("https://www.realestate.example/owner?utm_content=c&medium=m"))
        )
        assertNull(handler.parse(Uri.parse("https://elsewhere.example/owner")))
        // The bare web host leads to the www one, its path and parameters kept.
        assertEquals(
            OwnerHubNavigation.HubRoute(medium = "m"),
            handler.parse(Uri.parse("https://realestate.example/owner?medium=m"))
        )
    }

    @Test
    fun theEstimationHostAndEveryLocalisedEstimationPathLeadToTheEstimation() {
        listOf(
            "https://estimation.realestate.example/start?step=2",
            "https://www.realestate.example/nl/schatting/stap-1",
            "https://www.realestate.example/en/estimation"
        ).forEach { assertEquals(it, OwnerHubNavigation.EstimationRoute, handler.parse(Uri.parse(it))) }
        // The estimation path is also accepted with a further segment, but this longer word is
        // refused, so the match is not a plain string prefix.
        assertNull(handler.parse(Uri.parse("https://www.realestate.example/nl/schattingen")))
    }
}
