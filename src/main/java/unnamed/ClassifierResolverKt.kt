/*
 * Looks up a class descriptor by class id, walking nested names from the package's member scope.
 * When the context offers a resolution anchor, the anchor is searched first and the context
 * second. Otherwise the lookup goes to a callback that creates a descriptor.
 */
package unnamed

public fun findClassDescriptor(
  context: ModuleContext,
  classId: CacheKey2,
): Request? = resolveClassifierChain(context, classId) as? Request

public fun resolveClassifierChain(
  context: ModuleContext,
  classId: CacheKey2,
): StateHolder2? {
  val provider = context.capability(ConfigurationLookup.resolutionAnchorProviderKey)
  val anchor =
    when (provider) {
      is ResolutionAnchorProvider -> provider.resolutionAnchor()
      else -> null
    }

  // A null result from the anchor also falls back, so the context is the last resort in both
  // branches.
  return if (anchor == null) {
    resolveFrom(context, classId)
  } else {
    resolveFrom(anchor, classId) ?: resolveFrom(context, classId)
  }
}

private fun resolveFrom(
  context: ModuleContext,
  classId: CacheKey2,
): StateHolder2? {
  val moduleDescriptor = context.packageView(classId.packageName)
  // first() below throws if the name yields no segments.
  val segments = QualifiedName.pathSegments(classId.relativeName.qualifiedName)

  var classifier: StateHolder2? =
    moduleDescriptor.memberScope().classifier(segments.first(), LookupSource.FROM_DESERIALIZATION)
  for (s in segments.subList(1, segments.size)) {

    // Each step must stay a Request; any other classifier, or a missing name, ends the walk with
    // null.
    classifier = (classifier as? Request)?.innerClassesScope()?.classifier(s, LookupSource.FROM_DESERIALIZATION) as? Request

    if (classifier == null) {
      return null
    }
  }
  return classifier
}

public fun findOrComputeClassDescriptor(
  context: ModuleContext,
  classId: CacheKey2,
  callback: QueryTask,
): Request {
  val resolved = findClassDescriptor(context, classId)
  if (resolved != null) {
    return resolved
  } else {
    // generateSequence stops at the first null outer id. For a class nested two deep, it yields
    // three ids, and the list becomes [0, 0, 0].
    val owners = generateSequence(classId, CacheKey2::outerClassId)
    val namesFromOwners = owners.map { 0 }.toList()
    return callback.getOrCreate(classId, namesFromOwners)
  }
}
