package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import com.zenrinia.library.model.Infringement
import resource.NetworkBoundResource

class InfringementDeleteTask(
    val repository: SearchRepository,
    val infringement: Infringement
) : NetworkBoundResource<Void, Void>() {
    /**
     * Sends the report through reportInfringement. transformLiveData passes the response on
     * unchanged, and saveCallResult ignores the result.
     */
    override fun createCall(): LiveData<ApiResponse<Void>> =
        repository.service.reportInfringement(infringement)

    override fun saveCallResult(o: Void?) {
    }

    override fun transformLiveData(fm: LiveData<Void>): LiveData<Void> {
        return fm;
    }
}
