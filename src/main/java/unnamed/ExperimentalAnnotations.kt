/*
 * Set of qualified names for two kotlin.internal annotations, NoInfer and Exact.
 */
package unnamed

public val annotationClassIds: Set<QualifiedName> = setOf(
    QualifiedName("kotlin.internal.NoInfer"),
    QualifiedName("kotlin.internal.Exact"),
)
