package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseRequest<ResultType, RequestType> {
    val liveResult = MediatorLiveData<Resource<ResultType>>()

    init {
        liveResult.value = Resource.loading(null)
        val dbSource = loadFromDb(EmptyLiveData())
        // The database source is removed on its first value, and only then is the network call
        // made. The response source is likewise dropped after one response: a successful one goes
        // to saveCallResult and its result, through loadFromDb, is the success value; a failed one
        // is the error value.
        liveResult.addSource(dbSource, ResultObserver {
            liveResult.removeSource(dbSource)
            val apiResponse = createCall()
            liveResult.addSource(apiResponse, ResultObserver { response ->
                liveResult.removeSource(apiResponse)
                if (response.isSuccessful) {
                    val item = processResponse(response)
                    saveCallResult(item)
                    val saved = loadFromDb(MutableLiveData(item))
                    liveResult.addSource(saved, ResultObserver { data ->
                        liveResult.value = Resource(LoadStatus.SUCCESS, data, null, ResourceInfo(response.statusCode))
                    })
                } else {
                    liveResult.value = Resource(LoadStatus.ERROR, null, response.error, ResourceInfo(response.statusCode))
                }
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
