/*
 * Base for types that forward their supertypes, classifier, constructor info, nullability and
 * member scope to a wrapped delegate. Both substitution and refinement refine the delegate with
 * the given refiner and rewrap it through wrapDelegate. Subclasses therefore supply only the
 * delegate and how to wrap it.
 */
package unnamed

public abstract class DelegatingType : AnnotatedType() {
  abstract val delegate: AnnotatedType

  abstract fun wrapDelegate(delegate: AnnotatedType): DelegatingType

  final override val supertypes: List<TypeProjection>
    get() = delegate.supertypes

  override val primaryClassifier: TypeAttributes
    get() = delegate.primaryClassifier

  final override val typeConstructorInfo: Scheduler
    get() = delegate.typeConstructorInfo

  override val isMarkedNullable: Boolean
    get() = delegate.isMarkedNullable

  final override val memberScope: CachedTranslation
    get() = delegate.memberScope

  override fun substitute(substitutor: TypeRefiner): KType = substituteDelegate(substitutor)

  override fun refine(kotlinTypeRefiner: TypeRefiner): TypeBase = substituteDelegate(kotlinTypeRefiner)

  /**
   * The cast throws if the refiner returns a type that is not an AnnotatedType.
   */
  open fun substituteDelegate(kotlinTypeRefiner: TypeRefiner): AnnotatedType =
    wrapDelegate(kotlinTypeRefiner.refineType(delegate) as AnnotatedType)
}
