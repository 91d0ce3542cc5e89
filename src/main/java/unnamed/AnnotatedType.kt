/*
 * Abstract type that routes makeNullable and replaceAttributes to the subclass's *Impl methods and
 * narrows the result to AnnotatedType, and renders itself as annotations, then constructor,
 * arguments and nullability.
 */
package unnamed

abstract class AnnotatedType : TypeBase(), SimpleTypeMarker, TypeArgumentListMarker {
	abstract fun makeNullableImpl(z: Boolean): AnnotatedType

	abstract fun replaceAttributesImpl(typeAttributes: TypeAttributes): AnnotatedType

	override fun makeNullable(z: Boolean): TypeBase {
		return makeNullableImpl(z)
	}

	override fun replaceAttributes(attributes: TypeAttributes): TypeBase {
		return replaceAttributesImpl(attributes)
	}

	override fun toString(): String {
		val builder = StringBuilder()
		for (annotation in getAnnotations()) {
			// Each annotation is bracketed and followed by a space, so two annotations print as
			// "[a] [b] " before the constructor.
			builder.append("[", DescriptorRenderer.DEFAULT.renderAnnotation(annotation, null), "] ")
		}
		builder.append(getConstructor())
		// The angle brackets appear only when arguments exist, so a type with no arguments prints
		// no "<>".
		if (!getArguments().isEmpty()) {
			getArguments().joinTo(builder, ", ", "<", ">")
		}
		if (isMarkedNullable()) {
			builder.append("?")
		}
		return builder.toString()
	}
}
