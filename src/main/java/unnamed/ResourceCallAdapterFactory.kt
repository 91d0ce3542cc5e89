package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Answers only for LiveResource types; returns null for anything else so other factories get a
 * turn.
 */
class ResourceCallAdapterFactory : ResponseAdapter.Factory() {
  override fun createAdapter(type: Type, annotations: Array<Annotation>, client: ServiceClient): ResponseAdapter<*, *>? {
    if (TypeUtils.rawType(type) != LiveResource::class.java) {
      return null
    }
    // The first type argument must be a parameterized ApiResource; its own first argument is the
    // body type.
    val t0 = TypeUtils.parameterUpperBound(0, type as ParameterizedType)
    if (TypeUtils.rawType(t0) != ApiResource::class.java) {
      Errors.fail("type must be a resource")
      return null
    }
    if (t0 !is ParameterizedType) {
      Errors.fail("resource must be parameterized")
      return null
    }
    val bodyType = TypeUtils.parameterUpperBound(0, t0)
    return ResourceCallAdapter<Any>(bodyType)
  }
}
