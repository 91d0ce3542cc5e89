package unnamed

import androidx.lifecycle.LiveData

abstract class BaseRequest<ResultType, RequestType> {
    val liveResult = MediatorLiveData<Resource<ResultType>>()

    init {
        liveResult.value = Resource.loading(null)
        val dbSource = loadFromDb(EmptyLiveData())
        // The database source is removed on its first value, and only then is the network call
        // made. The response source is likewise dropped after one response, which goes to
        // saveCallResult.
        liveResult.addSource(dbSource, ResultObserver {
            liveResult.removeSource(dbSource)
            val apiResponse = createCall()
            liveResult.addSource(apiResponse, ResultObserver { response ->
                liveResult.removeSource(apiResponse)
                saveCallResult(processResponse(response))
            })
        })
    }

    abstract fun loadFromDb(source: LiveData<RequestType>): LiveData<ResultType>
    abstract fun createCall(): LiveData<ApiResponse2<RequestType>>
    open fun processResponse(response: ApiResponse2<RequestType>): RequestType {
        return response.body
    }
    abstract fun saveCallResult(item: RequestType)
}
