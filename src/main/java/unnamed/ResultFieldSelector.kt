/*
 * Single-argument lambda that ignores its scope and returns the source's current result on every
 * call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResultFieldSelector(@JvmField val source: ResultFieldSource) : Lambda<Any?>(1), (ScopeContainer.Scope) -> Any? {
    override fun invoke(scope: ScopeContainer.Scope): Any? {
        return source.result
    }
}
