/*
 * Drives CaptchaActivity under Robolectric with the extras the SDK passes: captcha_url, the
 * current cookie and a BackBehaviour. The activity loads the URL into its WebView and writes the
 * cookie to CookieManager. It exposes a JsBridge named "android", and the tests call
 * onCaptchaResult on it as the page would. Results are local broadcasts with the CAPTCHA_RESULT
 * action, collected in results. Each carries a captcha_result code and, on success, the new cookie
 * and the URL.
 */
package co.ixbenia.sdk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The captcha page as the bot-protection SDK opens it: the page's answer checked, the result broadcast. */
@RunWith(ManifestProvidersTestRunner::class)
class CaptchaActivityTest {
    private val url = "https://captcha.example/challenge"
    private val results = mutableListOf<Intent>()

    /**
     * The receiver is registered before the activity is built, so no broadcast sent during setup
     * is missed. The SDK flag is set as it would be while a response is being handled, so the
     * tests can check that leaving the page clears it.
     */
    private fun open(back: IxbeNiaSDK.BackBehaviour): ActivityController<CaptchaActivity> {
        val app = RuntimeEnvironment.getApplication()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { results.add(intent) }
        }, IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT"))
        ResponseHandler.handlingResponseInProgress = true
        val intent = Intent(app, CaptchaActivity::class.java)
            .putExtra("captcha_url", url).putExtra("cookie", "ixbenia=old").putExtra("backBehaviour", back)
        return Robolectric.buildActivity(CaptchaActivity::class.java, intent).setup()
    }

    /**
     * LocalBroadcastManager delivers sendBroadcast through the main looper, so results only fills
     * after this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the bridge object the activity registered on its WebView under the name "android",
     * then idles so the broadcast and any finish have happened.
     */
    private fun CaptchaActivity.answer(cookie: String) {
        (shadowOf(findViewById<WebView>(R.id.captcha_view)).getJavascriptInterface("android") as JsBridge).onCaptchaResult(cookie)
        idle()
    }

    @Test
    fun onlyANewCookieFromTheSolvedPageIsReportedAndClosesThePage() {
        val captcha = open(IxbeNiaSDK.BackBehaviour.GO_BACK).get()
        assertEquals(url, shadowOf(captcha.findViewById<WebView>(R.id.captcha_view)).lastLoadedUrl)
        // The cookie extra is written into CookieManager for the challenge URL before the page
        // runs.
        assertEquals("ixbenia=old", CookieManager.getInstance().getCookie(url))

        // Neither answer counts as solved. One is a cookie of another name, and the other equals
        // the cookie the page was opened with.
        captcha.answer("other=1")
        captcha.answer("ixbenia=old")
        assertFalse(captcha.isFinishing)
        assertTrue(results.none { it.hasExtra("cookie") })

        captcha.answer("ixbenia=solved")
        // RESULT_OK is -1, so the default of 0 picks only intents that really carry it.
        val ok = results.single { it.getIntExtra("captcha_result", 0) == Activity.RESULT_OK }
        assertEquals("ixbenia=solved", ok.getStringExtra("cookie"))
        assertEquals(url, ok.getStringExtra("captcha_url"))
        assertTrue(captcha.isFinishing)
    }

    @Test
    fun backCancelsTheChallengeAndLeavingClearsTheSdkFlag() {
        val controller = open(IxbeNiaSDK.BackBehaviour.GO_BACK)
        idle()
        // Idling first drains anything sent during setup, and clearing leaves only what the back
        // press sends.
        results.clear()

        // With GO_BACK, back sends exactly one RESULT_CANCELED and finishes the page.
        controller.get().onBackPressed()
        idle()
        assertEquals(listOf(Activity.RESULT_CANCELED), results.map { it.getIntExtra("captcha_result", 0) })
        assertTrue(controller.get().isFinishing)

        // Pausing, as on leaving the page, is what resets
        // ResponseHandler.handlingResponseInProgress.
        controller.pause()
        assertFalse(ResponseHandler.handlingResponseInProgress)
    }

    @Test
    fun aSolvedCaptchaIsNotReportedAsCancelledWhenThePageCloses() {
        val controller = open(IxbeNiaSDK.BackBehaviour.GO_BACK)
        idle()
        results.clear()

        controller.get().answer("ixbenia=solved")
        controller.pause()
        idle()

        // A default of 99 keeps an intent without captcha_result from being read as
        // RESULT_CANCELED, which is 0.
        assertEquals(listOf(Activity.RESULT_OK), results.map { it.getIntExtra("captcha_result", 99) })
    }
}
