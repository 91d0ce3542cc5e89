package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return LiveData<ApiResponse<T>> (the first commit's ResourceCallAdapterFactory,
 * through [ResourceCallAdapter]) or Single<T> (run on the io scheduler; a non-2xx answer is an
 * error). Plain Call<T> is left to Retrofit.
 */
class ResponseCallAdapterFactory : CallAdapter.Factory() {

    private val resources: CallAdapter.Factory = ResourceCallAdapterFactory()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        resources.get(returnType, annotations, retrofit)?.let { return it }
        val rawType = getRawType(returnType)
        if (rawType == Single::class.java) {
            return SingleCallAdapter<Any>(getParameterUpperBound(0, returnType as ParameterizedType))
        }
        return null
    }

    private class SingleCallAdapter<R : Any>(private val responseType: Type) : CallAdapter<R, Single<R>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): Single<R> = Single.fromCallable {
            val response = call.clone().execute()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for ${call.request().url}")
            response.body() ?: throw IOException("Empty body for ${call.request().url}")
        }.subscribeOn(Schedulers.io())
    }
}

/** A call as a LiveData<ApiResponse>: it starts when the LiveData first becomes active. */
class ResourceCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = object : LiveData<ApiResponse<R>>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        postValue(ApiResponse.create(response))
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(ApiResponse.create(throwable))
                    }
                })
            }
        }
    }
}
