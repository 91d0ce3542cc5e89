/*
 * Saves the given insurance draft through the repository's API and passes the returned draft
 * through unchanged, with nothing stored locally.
 */
package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.InsuranceDraft
import resource.NetworkBoundResource

public class InsuranceDraftLoader(@JvmField public val repository: ClassifiedRepository, @JvmField public val draft: InsuranceDraft) : NetworkBoundResource<InsuranceDraft, InsuranceDraft>() {
    override fun createCall(): LiveData<ApiResponse<InsuranceDraft>> = repository.api.saveInsuranceDraft(draft)
    override fun transformLiveData(call: LiveData<InsuranceDraft>): LiveData<InsuranceDraft> = call
    /**
     * The body is cast to a nullable draft, so a missing body yields null.
     */
    override fun processResponse(response: ApiResponse<InsuranceDraft>): InsuranceDraft? = response.body as InsuranceDraft?
    override fun saveCallResult(data: InsuranceDraft?) {}
}
