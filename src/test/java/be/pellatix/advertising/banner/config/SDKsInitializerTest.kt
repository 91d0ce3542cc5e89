/*
 * Tests SDKsInitializer.init, which starts the SDKs named in an InitConfig, records true or false
 * per SdkType in initResults and answers every callback queued in pendingCallbacks. The OptOut SDK
 * keeps its settings in static fields of OptOutAdvertising and OptOutSdk, so setUp and tearDown
 * null them by reflection and each test starts from an unstarted SDK. init is suspending and runs
 * under runBlocking. Each test then idles the Robolectric main looper before checking the answers.
 */
package be.pellatix.advertising.banner.config

import android.os.Looper
import com.zenrinia.library.ManifestProvidersTestRunner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.OptOutSdk
import unnamed.SdkType

@RunWith(ManifestProvidersTestRunner::class)
class SDKsInitializerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The scope handed to init. tearDown cancels it so nothing init launched keeps running into
     * the next test.
     */
    private val scope = MainScope()

    @Before
    fun setUp() = resetOptOut()

    @After
    fun tearDown() {
        scope.cancel()
        resetOptOut()
    }

    @Test
    fun initStartsTheConfiguredSdksAndAnswersWaitingCallbacks() {
        val initializer = SDKsInitializer()
        val answers = mutableMapOf<SdkType, Boolean>()
        initializer.pendingCallbacks.add(SdkType.XANDR to { ok: Boolean -> answers[SdkType.XANDR] = ok })
        initializer.pendingCallbacks.add(SdkType.OPTOUT to { ok: Boolean -> answers[SdkType.OPTOUT] = ok })
        val config = InitConfig(
            xandr = InitConfig.Xandr(memberId = 42),
            optout = InitConfig.OptOut(publisherId = "immowebbe", lazyLoadingOffset = 350, gpsEnabled = true),
        )

        runBlocking { initializer.init(app, config, scope) }
        // Runs whatever init posted to the main looper, so the queued callbacks have been answered
        // before the map is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("immowebbe", OptOutAdvertising.publisherId)
        assertEquals(350, OptOutAdvertising.lazyloadOffset)
        assertEquals(true, OptOutAdvertising.gpsServicesEnabled)
        assertEquals(mapOf(SdkType.XANDR to true, SdkType.OPTOUT to true), answers)
        // Each answered callback is taken off the queue, so an initializer never answers the same
        // callback twice.
        assertEquals(0, initializer.pendingCallbacks.size)

        // A later config (a refetch) keeps the running OptOut SDK and still reports it as started.
        val again = SDKsInitializer()
        runBlocking {
            again.init(app, config.copy(optout = InitConfig.OptOut(publisherId = "other")), scope)
        }
        assertEquals("immowebbe", OptOutAdvertising.publisherId)
        assertEquals(true, again.initResults[SdkType.OPTOUT])
    }

    @Test
    fun sdksMissingFromTheConfigAreReportedAsFailed() {
        val initializer = SDKsInitializer()
        var optOutAnswer: Boolean? = null
        initializer.pendingCallbacks.add(SdkType.OPTOUT to { ok: Boolean -> optOutAnswer = ok })

        runBlocking {
            // xandr is left out and the publisher id is only a space. Both SDKs are then expected
            // to report false, and OptOutSdk stores no publisher id.
            initializer.init(app, InitConfig(optout = InitConfig.OptOut(publisherId = " ")), scope)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf(SdkType.XANDR to false, SdkType.OPTOUT to false), initializer.initResults.toMap())
        assertEquals(false, optOutAnswer)
        assertNull(OptOutSdk.publisherId)
    }

    private fun resetOptOut() {
        // getDeclaredField throws NoSuchFieldException if one of these private fields is renamed,
        // so the reset has to follow the SDK's field names.
        for (name in listOf("storedPublisherId", "storedLazyloadOffset", "storedServiceLocator")) {
            OptOutAdvertising::class.java.getDeclaredField(name).apply { isAccessible = true }.set(OptOutAdvertising, null)
        }
        // The second test reads OptOutSdk.publisherId, so it is cleared as well.
        OptOutSdk::class.java.getDeclaredField("publisherId").apply { isAccessible = true }.set(OptOutSdk, null)
    }
}
