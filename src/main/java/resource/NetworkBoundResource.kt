/*
 * Wraps one LiveData API call and turns its first answer into a Resource on result. On success,
 * processing and saving run on a thread pool. Control then returns to the main thread to expose
 * transformLiveData's output. An error is set at once. Subclasses supply createCall,
 * saveCallResult and transformLiveData, and may override processResponse.
 */
package resource

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import unnamed.Resource
import unnamed.ResourceInfo
import unnamed.LoadStatus

/**
 * One network call seen as a LiveData of Resource: LOADING first, then SUCCESS with the
 * transformed body, or ERROR with the failure's Error and HTTP code. processResponse and
 * saveCallResult run on a background thread, so they may block. The call is made when asLiveData is first called.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor() {

    /**
     * Callers always get this same instance. Values reach it from its sources only while it has an
     * active observer.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    private var started = false

    /**
     * Set in the constructor, which is why the constructor must run on the main thread. The first
     * observer sees LOADING with no data, error or info.
     */
    init {
        result.value = Resource(LoadStatus.LOADING, null, null, null)
    }

    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        // The source is removed on its first answer, so only one response is handled even if the
        // call's LiveData emits again.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response.isSuccessful) {
                diskIO.execute {
                    val item = processResponse(response)
                    saveCallResult(item)
                    // Back on the main thread, because addSource and setting result's value must
                    // both happen there.
                    mainThread.execute {
                        val source = transformLiveData(MutableLiveData(item))
                        // Every later value of the transformed source is set as SUCCESS with the
                        // same HTTP code.
                        result.addSource(source) { data ->
                            result.value = Resource(LoadStatus.SUCCESS, data, null, ResourceInfo(response.code))
                        }
                    }
                }
            } else {
                // An error skips processing and saving, and its Error carries the HTTP code as
                // well.
                result.value = Resource(
                    LoadStatus.ERROR, null,
                    response.errorType.createError().also { it.code = response.code },
                    ResourceInfo(response.code)
                )
            }
        }
    }

    /** Starts the call on the first use, once the subclass is fully built. */
    fun asLiveData(): LiveData<Resource<ResultType>> {
        // A second call to asLiveData returns the same result without starting another call.
        if (!started) {
            started = true
            fetchFromNetwork()
        }
        return result
    }

    @WorkerThread
    protected open fun processResponse(response: ApiResponse<RequestType>): RequestType? = response.body

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType?)

    @MainThread
    protected abstract fun transformLiveData(liveData: LiveData<RequestType>): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    private companion object {
        // A pool, not one shared thread: a processResponse that waits for the main thread (the
        // saved searches' location lookup) must not hold up every other resource's answer.
        val diskIO: Executor = Executors.newCachedThreadPool()
        // Always posts, even from the main thread, so the block runs on a later loop turn.
        val mainThread: Executor = Executor { command ->
            android.os.Handler(android.os.Looper.getMainLooper()).post(command)
        }
    }
}

/** One call as a Resource, with nothing saved and the body as it comes. */
fun <T> networkResource(call: () -> LiveData<ApiResponse<T>>): LiveData<Resource<T>> =
    object : NetworkBoundResource<T, T>() {
        override fun saveCallResult(item: T?) = Unit

        override fun transformLiveData(liveData: LiveData<T>) = liveData

        override fun createCall() = call()
    }.asLiveData()
