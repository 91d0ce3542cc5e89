package unnamed

import com.zenrinia.library.model.InsuranceQuote

class InsuranceQuoteFetcher(
    val dataSource: ClassifiedRepository,
    val key: String,
    val amount: Double,
    val type: String
) : BaseRequest() {
    override fun createCall(): LiveData<ApiResponse2<InsuranceQuote>> {
        val lrvGutenbergV1Api = this.dataSource.api;
        return lrvGutenbergV1Api.getInsuranceQuote(key, amount, type);
    }

    /**
     * The given LiveData is returned unchanged, with no stored copy read.
     */
    override fun loadFromDb(t: LiveData<InsuranceQuote>): LiveData<InsuranceQuote> {
        return t;
    }

    /**
     * The cast throws when the response body is null or is not an InsuranceQuote.
     */
    override fun processResponse(t: ApiResponse2<InsuranceQuote>): InsuranceQuote {
        return t.body as InsuranceQuote
    }

    override fun saveCallResult(t: InsuranceQuote) {
     val insuranceQuote = t;
    }
}
