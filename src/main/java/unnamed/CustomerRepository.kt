package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrinia.feature.classified.data.model.Customer
import java.util.concurrent.Executor
import retrofit2.Call

/** The customer service [api] that the first commit's CustomerFetchSource loads customers from (through CustomerListMapper). */
class CustomerRepository(
    val adRequestFactory: Executor,
    val api: CustomerService
)

/** LOADING at once, then, from a run on this executor, SUCCESS with the call's body or ERROR. */
internal fun <T> Executor.load(call: () -> Call<T>): LiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>(Resource(LoadStatus.LOADING, null, null, null))
    execute {
        val resource = try {
            val response = call().execute()
            val body = response.body()
            if (response.isSuccessful && body != null) Resource(LoadStatus.SUCCESS, body, null, null)
            else Resource<T>(LoadStatus.ERROR, null, null, null)
        } catch (e: Exception) {
            Resource<T>(LoadStatus.ERROR, null, null, null)
        }
        result.postValue(resource)
    }
    return result
}
