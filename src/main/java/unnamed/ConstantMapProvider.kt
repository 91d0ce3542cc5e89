/*
 * Every invoke ignores its argument and returns the stored map.
 */
package unnamed

import java.util.LinkedHashMap

class ConstantMapProvider(val locationBehaviorMap: LinkedHashMap<*, *>) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = locationBehaviorMap
}
