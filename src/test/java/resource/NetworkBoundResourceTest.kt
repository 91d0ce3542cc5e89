/*
 * Checks that NetworkBoundResource handles each resource's response independently. One subclass
 * blocks inside processResponse on a latch, and a second resource must still reach SUCCESS while
 * the first stays LOADING. Both get a ready 200 answer from createCall, so only how processing is
 * scheduled decides the outcome. The latch is counted down at the end to free the blocked call.
 */
package resource

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import com.zenrinia.library.ManifestProvidersTestRunner
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.LoadStatus

@RunWith(ManifestProvidersTestRunner::class)
class NetworkBoundResourceTest {

    private class Answered(private val body: String, private val gate: CountDownLatch?) :
        NetworkBoundResource<String, String>() {
        override fun processResponse(response: ApiResponse<String>): String? {
            // A null gate skips waiting; a given gate holds this call until countDown.
            gate?.await()
            return response.body
        }
        override fun saveCallResult(item: String?) = Unit
        override fun transformLiveData(liveData: LiveData<String>) = liveData
        override fun createCall(): LiveData<ApiResponse<String>> = MutableLiveData(ApiResponse(200, body, null))
    }

    @Test
    fun aResponseStillBeingProcessedDoesNotHoldUpAnotherResourcesAnswer() {
        val gate = CountDownLatch(1)
        // observeForever keeps the LiveData active without a lifecycle owner, so its load
        // proceeds.
        val waiting = Answered("saved searches", gate).asLiveData().apply { observeForever { } }
        val other = Answered("user", null).asLiveData().apply { observeForever { } }

        val end = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds, idling the main looper so results posted there reach the
        // LiveData.
        while (other.value?.status != LoadStatus.SUCCESS && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("user", other.value?.data)
        assertEquals(LoadStatus.LOADING, waiting.value?.status)
        gate.countDown()
    }
}
