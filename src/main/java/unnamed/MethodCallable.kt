/*
 * Wraps a reflected Method as a Caller in two forms: one takes its receiver as the first call
 * argument, and the other holds a fixed receiver. Both check the argument count before invoking.
 * Neither reports a Member or a special call, and both expose the method's return class as the
 * return type.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

public sealed class MethodCallable(
    val method: Method,
    override val parameterTypes: List<Type>
) : Caller {
    public fun checkArgCount(arguments: Array<Any?>) {
        val params = parameterTypes
        if (params.size != arguments.size) {
            ErrorReporter.report("Callable expects ${params.size} arguments, but ${arguments.size} were provided.")
        }
    }

    private val returnClass: Class<*> = method.returnType

    override val returnType: Type
        get() = returnClass

    override val member: Member?
        get() = null

    override val isSpecialCall: Boolean
        get() = false

    /**
     * parameterTypes lists only the declaring class, so the expected argument count is one: the
     * receiver itself.
     */
    class ReceiverCallable(method: Method) : MethodCallable(method, listOf(method.declaringClass)) {
        override fun call(args: Array<Any?>): Any? {
            checkArgCount(args)
            val boundReceiver = args[0]
            val actualArgs = if (args.size <= 1) emptyArray() else args.copyOfRange(1, args.size)
            return method.invoke(boundReceiver, *actualArgs)
        }
    }

    /**
     * With empty parameterTypes the expected argument count is zero, and every call goes to the
     * stored receiver.
     */
    class BoundCallable(method: Method, val receiver: Any?) : MethodCallable(method, emptyList()),
        BoundCaller {
        override fun call(args: Array<Any?>): Any? {
            checkArgCount(args)

            return method.invoke(receiver, *args)
        }
    }
}
