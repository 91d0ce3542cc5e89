package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Invokes an underlying reflective [member].
 */
interface Caller<out M : Member> {
    /**
     * @throws IllegalAccessException this callable is not accessible
     * @throws InstantiationException an underlying constructor is an abstract class
     * @throws InvocationTargetException an underlying method/constructor has thrown an exception
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<*>): Any?

    val returnType: Type

    val parameterTypes: List<Type>

    /**
     * M is declared out, so a Caller of Method can be used as Caller<Member>.
     */
    val member: M

    val isBound: Boolean
}
