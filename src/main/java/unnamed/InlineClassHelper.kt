/*
 * Helpers for calling members that take or return inline class values. They wrap callers when any
 * parameter type or n() needs it, find unbox-impl, and decide boxing and the Java class of an
 * inline type.
 */
package unnamed

import java.lang.reflect.Method

internal object InlineClassHelper {

    @JvmStatic
    fun wrapCallerForInlineArgs(caller: g82, descriptor: q5d<*>, list: List<*>, flag: Boolean): g82 =
        if (descriptor.parameters.any { param -> s0h.h(param.type) } || s0h.h(descriptor.n())) {
            f2h(caller, descriptor, list, flag)
        } else {
            caller
        }

    @JvmStatic
    fun findUnboxMethod(inlineClass: Class<*>, member: q5d<*>): Method? =
        try {
            inlineClass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            // The missing method is reported through xw2.c, and null is returned instead of
            // throwing.
            xw2.c("No unbox method found in inline class: ", inlineClass, " (calling ", member)
            null
        }

    @JvmStatic
    fun hasToBeBoxed(returnType: dn8): Boolean =
        !returnType.t() &&
            (returnType.d() as? rk8)?.let(kj7::d)?.let { javaClass ->
                javaClass != Void.TYPE
            } == true

    @JvmStatic
    fun isDefaultAccessorForInlineClasses(accessor: w5d<*>): Boolean =
        accessor.l().all { it.h() == ym8.a.INSTANCE } &&
            accessor.name == (accessor.container as? rl8)?.e0()?.m

    @JvmStatic
    fun dn8?.inlineClassJavaType(): Class<*>? {
        if (this == null) return null
        val classifier = d() as? rk8
        if (classifier != null && classifier.z()) {
            if (!s0h.j(this)) return kj7.b(classifier)
            val underlying = s0h.r(this)
            // The class is returned directly when s0h.j fails, or when the underlying type exists,
            // fails s0h.j and needs no boxing; otherwise the result is null.
            if (underlying != null && !s0h.j(underlying) && !hasToBeBoxed(underlying)) {
                return kj7.b(classifier)
            }
        }
        return null
    }
}
