/*
 * Holds static helpers that walk type declarations. buildChain splits a type's argument list
 * across a classifier and the classes it is nested in. collectTypeArguments gathers a
 * declaration's own type parameters plus those captured from enclosing callables and the nearest
 * enclosing class. resolveChain picks a QualifierPart from a list of providers, falling back to a
 * default built from the last chain node, and then passes it through subtype providers. The object
 * also forwards video-play events.
 */
package unnamed

import com.google.android.gms.ads.VideoController
import com.google.android.gms.internal.ads.zzdjm

object ExtendedFieldsKt : zzdjm {
    @JvmStatic
    fun buildChain(
        qualifier: TypeWithArguments,
        classifier: ReifiedFieldHolder?,
        classPath: Int
    ): TypesEntry? {
        // A missing or error classifier ends the chain.
        if (classifier == null || ErrorTypes.isError(classifier)) return null
        // classPath is the index of the first argument this classifier owns, and newClassPath is
        // the index just past them.
        val newClassPath = classPath + classifier.getTypeParameters().size
        return if (classifier.isInner()) {
            // For example, with arguments [A, B, C], an inner classifier with one parameter and
            // classPath 0 takes [A], and the recursion starts its outer class at index 1.
            val typeArguments = qualifier.getArguments().subList(classPath, newClassPath)
            TypesEntry(
                classifier,
                typeArguments,
                buildChain(qualifier, classifier.getContainingDeclaration() as? ReifiedFieldHolder, newClassPath)
            )
        } else {
            // The check runs only for its side effects; its result is not used
            if (newClassPath != qualifier.getArguments().size) {
                DescriptorChecks.isLocal(classifier)
            }
            // A non-inner classifier takes every argument that is left, so the chain stops here.
            // Continuing the example, an outer class with two parameters takes [B, C].
            TypesEntry(
                classifier,
                qualifier.getArguments().subList(classPath, qualifier.getArguments().size),
                null
            )
        }
    }

    @JvmStatic
    fun collectTypeArguments(qualifier: ReifiedFieldHolder): List<TypeParameterDescriptor> {
        val ownTypeParameters = qualifier.getTypeParameters()
        // A non-inner declaration that is not inside a callable captures nothing, so only its own
        // parameters are returned.
        if (!qualifier.isInner()) {
            val temp = qualifier.getContainingDeclaration()
            if (temp !is CallableDeclaration) {
                return ownTypeParameters
            }
        }
        // Walks outward from the qualifier, excluding itself. It stops at the first container that
        // is not callable, skips constructors, and flattens each callable's type parameters.
        val outerTypeParameters = generateSequence<Declaration>(qualifier) { it.getContainingDeclaration() }
            .drop(1)
            .takeWhile { it is CallableDeclaration }
            .filter { it !is ConstructorDeclaration }
            .flatMap { (it as CallableDeclaration).getTypeParameters().asSequence() }
            .toList()
        // This search is not limited to the callable run above, so it finds the nearest enclosing
        // class anywhere up the chain.
        val containingClass = generateSequence<Declaration>(qualifier) { it.getContainingDeclaration() }
            .drop(1)
            .firstOrNull { it is ClassDeclaration } as ClassDeclaration?
        val typeParameters2 = containingClass?.getTypeConstructor()?.getParameters() ?: emptyList()
        if (outerTypeParameters.isEmpty() && typeParameters2.isEmpty()) {
            return qualifier.getTypeParameters()
        }
        val combined = CollectionUtils.combine(outerTypeParameters, typeParameters2)
        // Each captured parameter is wrapped with the qualifier and the count of its own
        // parameters.
        val capturedParameters = ArrayList<TypeParameterDescriptor>(CollectionSizes.sizeOrDefault(combined, 10))
        for (typeParameter in combined) {
            capturedParameters.add(CapturedTypeParameter(typeParameter, qualifier, ownTypeParameters.size))
        }
        return CollectionUtils.combine(ownTypeParameters, capturedParameters)
    }

    @JvmStatic
    fun resolveChain(
        context: ChainContext,
        list: List<ChainNode>,
        list1: List<TypeParametersProvider>,
        list2: List<SubtypesProvider>
    ): QualifierPart {
        // The first provider that returns a non-null part wins, and the later providers are not
        // called.
        var qualifierPart: QualifierPart? = null
        val size = list1.size
        for (i in 0 until size) {
            qualifierPart = list1.get(i).resolve(context, list)
            if (qualifierPart != null) break
        }
        // With no match, a default part is built from the last chain node, its key, and
        // CollectionUtils.take(1, list).
        val qualifierPart2 = qualifierPart ?: DefaultQualifierPart(
            CollectionUtils.last(list).key,
            CollectionUtils.last(list),
            CollectionUtils.take(1, list)
        )
        // If list2 is empty, the resolved or default part is returned unchanged. Once a provider
        // yields a PrivateHashMap, every later provider is skipped.
        val size2 = list2.size
        var qualifierPart3 = qualifierPart2
        for (i2 in 0 until size2) {
            val subtypesProvider = list2.get(i2)
            // Only a PrivateHashMap part is kept; anything else is replaced by the provider's part
            qualifierPart3 = (if (qualifierPart3 is PrivateHashMap) qualifierPart3 else null)
                ?: subtypesProvider.create()
        }
        return qualifierPart3
    }

    /**
     * An argument that is not a VideoLifecycleCallbacks throws ClassCastException.
     */
    override fun zza(`object`: Any) {
        (`object` as VideoController.VideoLifecycleCallbacks).onVideoPlay()
    }
}
