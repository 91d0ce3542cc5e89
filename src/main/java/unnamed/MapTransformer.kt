/*
 * Transformer that ignores its input and always returns the wrapped map.
 */
package unnamed

import java.util.LinkedHashMap

class MapTransformer(val map: LinkedHashMap<Any?, Any?>) : Transformer2<Any?, Any?> {
    override fun transform(v: Any?): Any? = map
}
