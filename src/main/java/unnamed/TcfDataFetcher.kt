/*
 * Wraps the TCF API's fetch-then-read calls in Result values. Any exception becomes a
 * connection-failure UsercentricsException that keeps the original cause.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

class TcfDataFetcher(val api: TcfApi) {

    suspend fun fetchDeclarations(
        languageSupported: String,
    ): Result<Declarations> =
        try {
            api.fetchDeclarations(languageSupported)
            // The !! makes a missing value after a successful fetch throw, and the catch then
            // reports it as the same network error.
            Result.success(api.getDeclarations()!!)
        } catch (e: Exception) {
            Result.failure(
                UsercentricsException(
                    "Unable to initialise due to poor or no network connection while fetching the TCF data.",
                    e
                )
            )
        }

    suspend fun fetchVendorList(): Result<VendorList> =
        try {
            // Same fetch-then-read order and failure handling as for declarations.
            api.fetchVendorList()
            Result.success(api.getVendorList()!!)
        } catch (e: Exception) {
            Result.failure(
                UsercentricsException(
                    "Unable to initialise due to poor or no network connection while fetching the TCF data.",
                    e
                )
            )
        }
}
