/*
 * Builds signature strings for reflected members, one subclass per member kind under a sealed
 * base. The forms for a class's methods and for a constructor rebuild the string on every read,
 * concatenating the mapped pieces between <init>( and )V. The single-method form delegates to
 * LenientFormatter. The getter and setter forms fix their string once, at construction.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Arrays

internal sealed class MemberSignature {
    public abstract val signature: String

    public class MethodsSignature(jClass: Class<*>) : MemberSignature() {
        public val sortedMethods: List<Method>
        /**
         * ReturnTypeResolver turns each sorted method into text, and the results are joined with
         * no separator, so a class with no declared methods gives just <init>()V.
         */
        override val signature: String
            get() = this.sortedMethods.joinToString(
                separator = "",
                prefix = "<init>(",
                postfix = ")V",
                transform = ReturnTypeResolver
            )

        init {
            // The comparator looks only at names, so overloads compare equal. The stable object
            // sort then keeps them in the order getDeclaredMethods returned, which the JVM leaves
            // unspecified.
            var declaredMethods: Array<Method> = jClass.declaredMethods
            val comparator = MethodNameComparator()
            if (declaredMethods.isNotEmpty()) {
                declaredMethods = Arrays.copyOf(
                    declaredMethods,
                    declaredMethods.size
                )
                if (declaredMethods.size > 1) {
                    java.util.Arrays.sort(declaredMethods, comparator)
                }
            }

            sortedMethods = declaredMethods.asList()
        }

        public class MethodNameComparator : Comparator<Method> {
            public override fun compare(method1: Method, method2: Method): Int {
                return compareValues(method1.name, method2.name)
            }
        }
    }

    public class ConstructorSignature(javaConstructor: Constructor<*>) : MemberSignature() {
        public val constructor: Constructor<*>
        override val signature: String
            get() {
                // Parameter types are taken in declaration order and each is mapped by
                // ClassKeyConverter, so a no-arg constructor yields <init>()V.
                val parameters = constructor.parameterTypes
                return parameters.joinToString(
                    separator = "",
                    prefix = "<init>(",
                    postfix = ")V",
                    transform = ClassKeyConverter
                )
            }

        init {
            constructor = javaConstructor
        }
    }

    public class MethodSignature(javaMethod: Method) : MemberSignature() {
        public val method: Method
        override val signature: String
            get() {
                return LenientFormatter.methodSignature(method)
            }

        init {
            method = javaMethod
        }
    }

    public class GetterSignature(property: MemberDescriptor.PropertyHolder) : MemberSignature() {
        public val property: MemberDescriptor.PropertyHolder
        override val signature: String
        /**
         * The string is read from property.signature() only here, so later reads of signature
         * return this stored value.
         */
        init {
            this.property = property
            this.signature = property.signature()
        }
    }

    public class SetterSignature(property: MemberDescriptor.PropertyHolder) : MemberSignature() {
        public val property: MemberDescriptor.PropertyHolder
        override val signature: String
        init {
            this.property = property
            this.signature = property.signature()
        }
    }
}
