package unnamed

import com.zenrinia.library.model.InsuranceDraft

/**
 * Sends the draft to the service; nothing is stored locally because saveCallResult is empty.
 */
public class InsuranceDraftLoader(@JvmField public val repository: ClassifiedRepository, @JvmField public val draft: InsuranceDraft) : BaseRequest() {
    override fun createCall(): LiveData<ApiResponse2<InsuranceDraft>> = repository.service.saveInsuranceDraft(draft)
    override fun transformCall(call: LiveData<*>): LiveData<*> = call
    /**
     * A missing body becomes null rather than failing the cast.
     */
    override fun processResponse(response: ApiResponse2<*>): Any? = response.body as InsuranceDraft?
    override fun saveCallResult(data: Any) {}
}
