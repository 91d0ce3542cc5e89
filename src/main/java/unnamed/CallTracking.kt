/*
 * Declares the Retrofit calls and Gson model of a call-tracking service and turns its answer into
 * a list of tracked numbers. The POST returns one optional virtual number per type.
 * CallTrackingNumberMapper keeps the numbers that are present in a fixed order, landline then
 * mobile, and yields null instead of an empty list. CallTrackingRepository passes a request to
 * CallTrackingNumberService and returns the result typed as that list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import timber.log.Timber

// Written from the calls of CustomerUtils and CallTrackingNumberService: the call-tracking pieces
// the tree holds nowhere.

/** What a tracked number is asked for. */
enum class VirtualNumberTargetType { CLASSIFIED }

/** Which of the advertiser's numbers a tracked number forwards to. */
enum class CallTrackingType { LANDLINE, MOBILE }

/** The call-tracking service. */
interface CallTrackingApi {
    /** The virtual numbers that forward to the target's landline and mobile. */
    @POST("virtual-numbers")
    suspend fun getCallTrackingNumber(@Body request: VirtualNumberRequest): VirtualNumbers

    @GET("customers/{customerId}/whitelist")
    suspend fun getCustomerWhitelist(@Path("customerId") customerId: String): CustomerWhitelisted
}

/** The service's answer: a virtual number for each of the target's own numbers (none for a missing one). */
data class VirtualNumbers(
    @SerializedName("landline") val landline: String?,
    @SerializedName("mobile") val mobile: String?,
)

object CallTrackingNumberMapper {
    /** The answer's numbers, landline first; null when it has none. */
    fun map(numbers: VirtualNumbers): ArrayList<CallTrackingNumber>? = arrayListOf<CallTrackingNumber>().apply {
        // Example: a null landline with a mobile set gives a one-item list holding the mobile
        // number; when both are null, ifEmpty turns the empty list into null.
        numbers.landline?.let { add(CallTrackingNumber(it, CallTrackingType.LANDLINE)) }
        numbers.mobile?.let { add(CallTrackingNumber(it, CallTrackingType.MOBILE)) }
    }.ifEmpty { null }
}

/** The tracked numbers to dial instead of the advertiser's own; null when the service has none or fails. */
class CallTrackingRepository(private val service: CallTrackingNumberService) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getTrackedNumbers(request: VirtualNumberRequest): List<CallTrackingNumber>? =
        service.fetchCallTrackingNumber(request) as List<CallTrackingNumber>?
}

object AppLog {
    /**
     * Forwards to Timber with the throwable first, so its stack trace is logged together with the
     * formatted message.
     */
    fun error(error: Throwable, message: String, vararg args: Any?) = Timber.e(error, message, *args)
}
