/*
 * Runs PrebidHeaderBiddingSideEffect twice against the real Prebid SDK under Robolectric. The
 * first execute must initialize the SDK with the given account and server host, and the second may
 * change only the account. PrebidMobile keeps these settings in global static state, so the second
 * set of assertions depends on the first call having run.
 */
package be.pellatix.advertising.banner.config

import com.zenrinia.library.ManifestProvidersTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.prebid.mobile.PrebidMobile
import org.robolectric.RuntimeEnvironment

@RunWith(ManifestProvidersTestRunner::class)
class PrebidHeaderBiddingSideEffectTest {

    @Test
    fun startsPrebidWithTheConfiguredAccountAndServerOnceAndUpdatesTheAccountLater() {
        val app = RuntimeEnvironment.getApplication()
        val sideEffect = PrebidHeaderBiddingSideEffect()

        // runBlocking waits for the suspending execute to finish, so the checks below see its
        // result.
        runBlocking { sideEffect.execute(app, InitConfig.HeaderBidding.Prebid("account-1", "http://127.0.0.1:9/openrtb2/auction")) }

        assertTrue(PrebidMobile.isSdkInitialized())
        assertEquals("account-1", PrebidMobile.prebidServerAccountId)
        assertEquals("http://127.0.0.1:9/openrtb2/auction", PrebidMobile.prebidServerHost?.hostUrl)

        // Once started, only the account changes: the server host stays the first one.
        runBlocking { sideEffect.execute(app, InitConfig.HeaderBidding.Prebid("account-2", "http://127.0.0.1:10/other")) }

        assertEquals("account-2", PrebidMobile.prebidServerAccountId)
        assertEquals("http://127.0.0.1:9/openrtb2/auction", PrebidMobile.prebidServerHost?.hostUrl)
    }
}
