/*
 * Fetches one InsuranceQuote for key, amount and type through the repository's api as a
 * NetworkBoundResource. The LiveData is passed through unchanged, and the result is the response
 * body. saveCallResult stores nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.InsuranceQuote
import resource.NetworkBoundResource

class InsuranceQuoteFetcher(
    val dataSource: ClassifiedRepository,
    val key: String,
    val amount: Double,
    val type: String?
) : NetworkBoundResource<InsuranceQuote, InsuranceQuote>() {
    override fun createCall(): LiveData<ApiResponse<InsuranceQuote>> {
        val lrvGutenbergV1Api = this.dataSource.api;
        return lrvGutenbergV1Api.getInsuranceQuote(key, amount, type);
    }

    override fun transformLiveData(t: LiveData<InsuranceQuote>): LiveData<InsuranceQuote> {
        return t;
    }

    override fun processResponse(t: ApiResponse<InsuranceQuote>): InsuranceQuote {
        return t.body as InsuranceQuote
    }

    override fun saveCallResult(t: InsuranceQuote?) {
     val insuranceQuote = t;
    }
}
