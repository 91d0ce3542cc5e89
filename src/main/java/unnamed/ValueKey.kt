/*
 * Annotation-free type element that only wraps a qualified name; two keys are equal exactly when
 * their names are, and the hash follows the name.
 */
package unnamed

class ValueKey(@JvmField val value: QualifiedName) : ReflectTypeElement(), Annotated {
    override fun findRaw(fh: QualifiedName): AnnotationElement? = null
    override fun getAnnotations(): Collection<AnnotationElement> = emptyList()
    override fun getValue(): QualifiedName = this.value

    override fun equals(other: Any?): Boolean = (other is ValueKey) && (value == other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "${ValueKey::class.java.name}: $value"

    override fun observe(wo: Function1<*, *>) {}
}
