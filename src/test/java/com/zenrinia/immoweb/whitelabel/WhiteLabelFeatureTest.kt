/*
 * Checks WhiteLabelFeature's destinations: the route each one builds from its arguments, and the
 * Parcelable round trip. Arguments go into the path or the query string. A null argument drops its
 * query parameter, and a URL argument is percent-encoded so that it stays one value.
 */
package com.zenrinia.immoweb.whitelabel

import android.os.Parcel
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ManifestProvidersTestRunner::class)
class WhiteLabelFeatureTest {

    @Test
    fun eachFeatureBuildsItsRoute() {
        // route fills the {intermediaryId} placeholder of routePattern: "42" gives "ipp/42".
        val ipp = WhiteLabelFeature.IppFeature("42")
        assertEquals("ipp/42", ipp.route)
        assertEquals("ipp/{intermediaryId}", ipp.routePattern)
        assertEquals("owner", WhiteLabelFeature.OwnerHubFeature.instance.route)
        assertEquals("ownerOnboarding", WhiteLabelFeature.OwnerOnBoardingFeature.instance.routePattern)
        // With both values set, utm_content comes first and medium second, joined by "&".
        assertEquals("ownerHub/createListing?utm_content=home&medium=app",
            WhiteLabelFeature.OwnerHubCreateListingPage("home", "app").route)
        // With both values null, the route has no "?" at all.
        assertEquals("ownerHub/estimation", WhiteLabelFeature.OwnerHubEstimationPage(null, null).route)
        assertEquals("ownerHub/manageListing?medium=app", WhiteLabelFeature.OwnerHubManageListingPage(null, "app").route)
        assertEquals("ownerHub/findAgency?utm_content=x", WhiteLabelFeature.OwnerHubFindAgencyPage("x", null).route)
        // The whole URL is encoded, so its own ":", "/", "?" and "=" can't be read as part of the
        // route.
        assertEquals("ownerHub/estimationResult?url=https%3A%2F%2Fexample.test%2Fe%3Fid%3D1",
            WhiteLabelFeature.OwnerHubEstimationFeature("https://example.test/e?id=1").route)
        assertEquals("privacyPolicy", WhiteLabelFeature.PrivacyPolicy.instance.route)
        assertEquals("groupCompanies", WhiteLabelFeature.GroupCompanies.instance.route)
    }

    @Test
    fun parcelRestoresArgumentsAndSingletons() {
        val parcel = Parcel.obtain()
        // Two objects are written one after the other into one parcel, and they are read back in
        // the same order.
        WhiteLabelFeature.OwnerHubCreateListingPage("u", null).writeToParcel(parcel, 0)
        WhiteLabelFeature.PrivacyPolicy.instance.writeToParcel(parcel, 0)
        // Rewinding to 0 is required; without it, reading would start at the end of the written
        // data.
        parcel.setDataPosition(0)
        val page = WhiteLabelFeature.OwnerHubCreateListingPage.CREATOR.createFromParcel(parcel)
        assertEquals("u", page.utm)
        assertEquals(null, page.medium)
        // The singleton's CREATOR must return the existing instance, so identity checks still hold
        // after a restore.
        assertSame(WhiteLabelFeature.PrivacyPolicy.instance, WhiteLabelFeature.PrivacyPolicy.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
