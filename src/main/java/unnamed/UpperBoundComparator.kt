/*
 * Orders two types by the name of their classifier: the Java class name for classes and the
 * declared name for type parameters. A null classifier on either side is reported against member,
 * and an unknown classifier kind is reported against its class. If those reports return, the pair
 * compares as equal.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

class UpperBoundComparator<T>(val member: String) : Comparator<Any> {
	override fun compare(a2: Any, b2: Any): Int {
		val classifier = (a2 as KType).classifier
		val name = member
		if (classifier != null) {
			val n = when {
				classifier is KClass<*> -> classifier.java.name
				classifier is KTypeParameter -> classifier.name
				else -> {
					ReflectErrors.failWith(
						classifier::class, "Unknown upper bound classifier: "
					)
					return 0
				}
			}
			
			val otherClassifier = (b2 as KType).classifier
			if (otherClassifier == null) {
				MemberErrors.failFor(
					name, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '"
				)
				return 0
			}
			val n2 = when {
				otherClassifier is KClass<*> -> otherClassifier.java.name
				otherClassifier is KTypeParameter -> otherClassifier.name
				else -> {
					ReflectErrors.failWith(
						otherClassifier::class, "Unknown upper bound classifier: "
					)
					return 0
				}
			}
			// Names are compared lexically, so a type parameter named T sorts before
			// java.lang.String.
			return compareValues(n, n2)
		} else {
			MemberErrors.failFor(
				name, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '"
			)
			return 0
		}
	}
}
