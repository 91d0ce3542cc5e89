package unnamed

import androidx.lifecycle.LiveData
import api.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Answers only for LiveData types; returns null for anything else so other factories get a
 * turn.
 */
class ResourceCallAdapterFactory : CallAdapter.Factory() {
  override fun get(type: Type, annotations: Array<Annotation>, client: Retrofit): CallAdapter<*, *>? {
    if (getRawType(type) != LiveData::class.java) {
      return null
    }
    // The first type argument must be a parameterized ApiResponse; its own first argument is the
    // body type.
    val t0 = getParameterUpperBound(0, type as ParameterizedType)
    if (getRawType(t0) != ApiResponse::class.java) {
      Errors.fail("type must be a resource")
      return null
    }
    if (t0 !is ParameterizedType) {
      Errors.fail("resource must be parameterized")
      return null
    }
    val bodyType = getParameterUpperBound(0, t0)
    return ResourceCallAdapter<Any>(bodyType)
  }
}
