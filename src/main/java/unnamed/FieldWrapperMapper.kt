package unnamed

import java.lang.reflect.Field
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * An abstraction of a field.
 */
interface FieldWrapper<V> : ReflectedMember, TypeArray<V>, PropertyAccessor<V> {
    /**
     * Exposes the wrapped reflective field and its name.
     */
    override val field: Field
    override val name: String
}

/**
 * Constructor reference by which a [Field] is wrapped in a [FieldAccessor].
 */
class FieldWrapperMapper(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Field) -> FieldAccessor {
    /**
     * Wraps the field in a new FieldAccessor on each call.
     */
    override operator fun invoke(field: Field): FieldAccessor {
        return FieldAccessor(field)
    }

    companion object {
        /**
         * Shared reference to the FieldAccessor constructor taking a Field, with arity 1.
         */
        @JvmField
        val INSTANCE = FieldWrapperMapper(1, FieldAccessor::class.java, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0)
    }
}
