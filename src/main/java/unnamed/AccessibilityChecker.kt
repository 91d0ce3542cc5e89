/*
 * Decides whether every JVM element behind a Kotlin callable has its reflective accessible flag
 * set. It returns false at the first backing field, getter, setter, method, caller member or
 * default-caller constructor whose isAccessible is false. The branch is chosen by the kind of
 * callable, and elements that are null on the JVM side are skipped, so a callable with none of
 * them counts as accessible. Any kind other than properties, accessors and functions is rejected
 * with an exception.
 */
package unnamed

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

object AccessibilityChecker {
   @JvmStatic
   fun isAccessible(callable: KCallable<*>): Boolean {
      // KMutableProperty is tested before KProperty because every mutable property is also a
      // KProperty, and the later branch would skip the setter check.
      if (callable is KMutableProperty<*>) {
         val field: AccessibleObject? = callable.javaField
         if (field != null && !field.isAccessible) {
            return false
         }

         val getter: AccessibleObject? = callable.getter.javaMethod
         if (getter != null && !getter.isAccessible) {
            return false
         }

         val setter: AccessibleObject? = callable.setter.javaMethod
         if (setter != null && !setter.isAccessible) {
            return false
         }
      } else if (callable is KProperty<*>) {
         val field: AccessibleObject? = callable.javaField
         if (field != null && !field.isAccessible) {
            return false
         }

         val getter: AccessibleObject? = callable.getter.javaMethod
         if (getter != null && !getter.isAccessible) {
            return false
         }
      } else if (callable is KProperty.Getter<*>) {
         val field: AccessibleObject? = callable.property.javaField
         if (field != null && !field.isAccessible) {
            return false
         }

         val method: AccessibleObject? = callable.javaMethod
         if (method != null && !method.isAccessible) {
            return false
         }
      } else if (callable is KMutableProperty.Setter<*>) {
         val field: AccessibleObject? = callable.property.javaField
         if (field != null && !field.isAccessible) {
            return false
         }

         val method: AccessibleObject? = callable.javaMethod
         if (method != null && !method.isAccessible) {
            return false
         }
      } else {
         if (callable !is KFunction<*>) {
            throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
         }

         val method: AccessibleObject? = callable.javaMethod
         if (method != null && !method.isAccessible) {
            return false
         }

         // This lookup and the one below yield nothing when CallableImpls.find returns null, and
         // that check is then skipped.
         val member: Member? = CallableImpls.find(callable)?.caller()?.member()
         val accessibleMember = member as? AccessibleObject
         if (accessibleMember != null && !accessibleMember.isAccessible) {
            return false
         }

         // Only a default-caller member that is a Constructor is checked; a method or any other
         // member found here is ignored.
         val defaultMember: Member? = CallableImpls.find(callable)?.defaultCaller()?.member()
         val constructor = defaultMember as? Constructor<*>
         if (constructor != null && !constructor.isAccessible) {
            return false
         }
      }

      return true
   }
}
