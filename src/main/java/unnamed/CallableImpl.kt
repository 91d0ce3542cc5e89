/*
 * Base class for reflected functions and constructors. It implements the Function0 to Function22
 * interfaces, and the invoke overloads here forward their arguments to call. The parameter lists,
 * the caller and the default caller are built on first use by initializer objects and then cached
 * in lazy fields. Two instances are equal when container, name, signature and bound receiver all
 * match. Subclasses supply parameter, return and type-parameter details through the abstract
 * getters. The two create methods choose which Marker kind wraps a constructor or method, based on
 * whether a receiver is bound.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Method

abstract class CallableImpl(
    private val container: DeclarationContainer,
    private val signature: String,
    private val boundReceiver: Any?
) : ReflectCallable<Any?>(),
    FunctionBase<Any?>,
    Function0<Any?>,
    Function1<Any?, Any?>,
    Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function19<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function2<Any?, Any?, Any?>,
    Function20<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function21<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function22<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    ReflectedFunction,
    Callable {

    // PUBLICATION mode lets several threads run an initializer at the same time but keeps only the
    // first value published, so initializers must tolerate being run more than once.
    val valueParametersLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ParameterListInitializer(this))

    val parametersLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ParametersInitializer(this, 0))

    val callerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, CallerInitializer(this))

    val defaultCallerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, DefaultCallerInitializer(this))

    override fun getCaller(): Caller<*> = callerLazy.value as Caller<*>

    // Arity is the number of the caller's parameter types, so reading it builds the caller on
    // first use.
    override fun getArity(): Int = getCaller().getParameterTypes().size

    override fun getDescriptor(): GenericDeclaration {
        // Resolved again on every call; the result is not cached.
        return SignatureResolver.find(container, signature)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)

    override fun getBoundReceiver(): Any? = boundReceiver

    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = call(p1, p2, p3, p4, p5)

    // Returns Bound or Unbound for an unbound, non-private ConstructorFunctionImpl that has a
    // value-class parameter other than ResultValue, and Caller or Default for everything else. In
    // both pairs, the bound variant is chosen when BoundReceivers reports a bound receiver. The
    // isBound flag only gates the value-class check.
    fun createConstructorCaller(
        constructor: Constructor<*>,
        isBound: Boolean
    ): Marker<Constructor<*>> {
        // Non-private constructors taking a value-class parameter (other than ResultValue) need their own caller kinds
        if (!isBound && this is ConstructorFunctionImpl) {
            val classInfo = this.classInfo
            if (VisibilityMapper.toVisibility(classInfo.visibilityFlag) != Visibility.PRIVATE) {
                // The first matching parameter decides the result; later parameters are not
                // inspected.
                for (parameter in getParameters()) {
                    val paramCls = parameter.type.asKClass()
                    // ResultValue is excluded even though it is a value class, so it takes the ordinary
                    // Caller/Default path.
                    if (paramCls.isValue && paramCls != ResultValue::class) {
                        if (BoundReceivers.hasBoundReceiver(this)) {
                            return Marker.Bound(constructor, BoundReceivers.boundReceiverOf(this))
                        }
                        return Marker.Unbound(constructor)
                    }
                }
            }
        }
        if (BoundReceivers.hasBoundReceiver(this)) {
            return Marker.Caller(constructor, BoundReceivers.boundReceiverOf(this))
        }
        return Marker.Default(constructor)
    }

    // With a bound receiver, only a PackageContainer yields a Bound marker, which carries isBound
    // and the receiver; any other container goes to ReflectionErrors.fail, and null is returned if
    // fail returns. Without a bound receiver, the Static marker is returned and isBound is
    // ignored.
    fun createMethodCaller(
        method: Method,
        isBound: Boolean
    ): Marker.Method? {
        if (BoundReceivers.hasBoundReceiver(this)) {
            if (container is PackageContainer) {
                val receiver = BoundReceivers.boundReceiverOf(this)
                return Marker.Method.Bound(method, isBound, receiver)
            }
            ReflectionErrors.fail(this, "Only top-level functions are supported for now: ")
            return null
        }
        return Marker.Method.Static(6, method, false)
    }

    override fun invoke(): Any? = call()

    // A BaseCallableReference is compared through its reflected function, so a callable reference
    // can equal the callable it reflects.
    override fun equals(other: Any?): Boolean {
        val otherCallable: Callable? = if (other is Callable) {
            other
        } else if (other is BaseCallableReference) {
            val reflected = other.reflectedFunction()
            if (reflected is Callable) reflected else null
        } else {
            null
        }

        return otherCallable != null &&
            container == otherCallable.getContainer() &&
            name == otherCallable.name &&
            signature == otherCallable.getSignature() &&
            boundReceiver == otherCallable.getBoundReceiver()
    }

    override fun getSignature(): String = signature

    override fun getContainer(): DeclarationContainer = container

    override fun getParameters(): List<ValueParameter> = parametersLazy.value as List<ValueParameter>

    override fun getTypeParameters(): List<TypeArgument> =
        getTypeParameterInfo().typeParameters as List<TypeArgument>

    // boundReceiver is left out even though equals compares it; objects that differ only in
    // receiver share a hash, which keeps hashCode consistent with equals.
    override fun hashCode(): Int =
        (container.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun invoke(p1: Any?): Any? = call(p1)

    // This list is separate from getParameters: it comes from valueParametersLazy and its own
    // initializer.
    override fun getParameterList(): List<ValueParameter> = valueParametersLazy.value as List<ValueParameter>

    override fun getDefaultCaller(): Caller<*> = defaultCallerLazy.value as Caller<*>

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)

    override fun toString(): String = ReflectionRendering.render(this)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?
    ): Any? = call(p1, p2, p3, p4, p5, p6, p7, p8)

    abstract fun getParameterInfos(): List<ParameterInfo>

    abstract fun getCallableDescriptor(): CallableDescriptor

    abstract fun getReturnTypeInfo(): ReturnTypeInfo

    abstract fun getTypeParameterInfo(): TypeParameterInfo

    abstract fun getUnboundParameterInfos(): List<ParameterInfo>
}
