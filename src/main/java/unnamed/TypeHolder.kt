/*
 * An abstract type holder with an optional, lazily resolved java.lang.reflect.Type. Subclasses
 * supply nullability, mutability, copies, serializer and converter. v() resolves the Type through
 * typeRef only when called. equals delegates to v7l.e, and hashCode combines d(), s() and t().
 */
package unnamed

import java.lang.reflect.Type

abstract class TypeHolder(typeSupplier: Supplier2<out Type>?) : fn8, mo4, f56, pre, dgg {
    // Reuses an existing lazy reference, otherwise wraps the supplier in a new one
    @Suppress("UNCHECKED_CAST")
    val typeRef: c6d.a<Type>? = when {
        // An existing c6d.a is reused as is rather than being wrapped a second time.
        typeSupplier is c6d.a<*> -> typeSupplier as c6d.a<Type>
        // A null supplier leaves typeRef null, and v() then returns null.
        typeSupplier != null -> c6d.a(null, typeSupplier)
        else -> null
    }

    final override fun v(): Type? = typeRef?.a()

    abstract val isNullable: Boolean

    abstract val isMutable: Boolean

    abstract fun asNonNull(): TypeHolder

    abstract fun withNullable(isNullable: Boolean): TypeHolder

    abstract fun withMutable(isMutable: Boolean): TypeHolder

    abstract fun copy(): TypeHolder

    abstract val serializer: dn8?

    abstract val converter: rk8<*>?

    abstract val isPrimitive: Boolean

    abstract val isRecursive: Boolean

    override fun equals(other: Any?): Boolean =
        other is TypeHolder && v7l.e(e6d.a_5, this, other)

    override fun hashCode(): Int {
        // A null from d() contributes 0. Each later term is folded in with the usual 31
        // multiplier.
        val classifier = d()
        var result = classifier?.hashCode() ?: 0
        result = 31 * result + s().hashCode()
        result = 31 * result + t().hashCode()
        return result
    }

    override fun toString(): String = y6d.f(this, false)
}
