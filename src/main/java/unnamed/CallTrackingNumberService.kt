package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException

/**
 * Wraps the call-tracking API and logs its failures.
 */
class CallTrackingNumberService constructor(
    val api: CallTrackingApi
) {
    /**
     * Fetches the call-tracking number for the request; null when the call fails.
     */
    suspend fun fetchCallTrackingNumber(request: VirtualNumberRequest): Serializable? {
        return try {
            CallTrackingNumberMapper.map(api.getCallTrackingNumber(request))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            AppLog.error(error, "Call-tracking number unavailable for %s %s", request.targetType, request.id)

            null
        }
    }

    /**
     * Whether the customer is whitelisted for call-tracking; false when the check fails.
     */
    suspend fun checkCustomerWhitelisted(customerId: String): Boolean {
        return try {
            // A null whitelisted flag counts as not whitelisted.
            api.getCustomerWhitelist(customerId).isWhitelisted == true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            AppLog.error(error, "Call-tracking isCustomerWhitelisted check failed for %s", customerId)

            false
        }
    }


}
