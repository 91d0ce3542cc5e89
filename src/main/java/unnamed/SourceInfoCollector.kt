package unnamed

/**
 * An abstraction for collecting source locations and mapped keys for sourceInfo keys.
 *
 * This is intended to be subclassed in order to implement the specific data structure used to capture
 * the collected information.
 */
abstract class SourceInfoCollector {
    /**
     * The frames collected so far, in the order they were recorded.
     */
    val childSources = ArrayList<StackFrameInfo>()

    abstract fun getChildKind(child: Location2): Int
    abstract fun getChildSourceInfo(child: Location2): SourceInfo?

    // Look through the sourceInfo for the "find" object that is either a sourceInfo or a location. If we can find it,
    // record the sourceInfo data for the sourceInfo.
    fun containsObject(keyHash: Int, current: SourceInfo, find: Any?): Boolean {
        // A node without children is recorded at once and counts as a match, whatever find is.
        val children = current.children()
        if (children == null) {
            addSourceInfo(keyHash, current, null)
            return true
        } else {
            // Depth-first: the first match ends the walk. Each ancestor on the path is then
            // recorded, innermost first, keyed by its kind.
            for (child in children) {
                when (child) {
                    is Location2 -> if (child == find) {
                        // Only add the current sourceInfo if the parent is added.
                        addSourceInfo(current.kind(), current, child)
                        return true
                    }

                    is SourceInfo -> if (containsObject(keyHash, child, find)) {
                        // Only add the current sourceInfo if the parent is added.
                        addSourceInfo(current.kind(), current, child)
                        return true
                    }

                    else -> {
                        Failures.unexpected(child, "Unexpected child source info ")
                        // An unexpected child ends the search as no match, even if a later child
                        // would match.
                        return false
                    }
                }
            }
        }
        return false
    }

    fun addSourceInfo(keyHash: Int, sourceInfo: SourceInfo?, childSource: Any?) {
        // An empty or unparsable name gives no location instead of failing.
        val location = sourceInfo?.name()?.takeIf { it.isNotEmpty() }?.let { name ->
            try {
                SourceLocations.parse(name)
            } catch (_: ConfigException) {
                // always gracefully ignore bad name
                null
            }
        }
        val startWith = if (location != null) {
            if (childSource == null) {
                StackFrameInfo(keyHash, location, null)
            } else {
                // Counts earlier siblings whose source info name starts with "C", up to
                // childSource. For example, siblings named C1, X and C2 before it give 2.
                var offset = 0
                val children = sourceInfo?.children()
                if (children != null) {
                    // Iterate over the childKeys until the resolved child sourceInfo data group corresponds
                    // to the childSource. While iterating, track the offset of the group.
                    for (child in children) {
                        if (child == childSource) break

                        val sourceInfoChild = resolveSourceInfo(child)
                        if (sourceInfoChild != null &&
                            (sourceInfoChild.kind() == -127 ||
                                sourceInfoChild.kind() == 0 &&
                                child is Location2 &&
                                getChildKind(child) == -127) &&
                            sourceInfoChild.name() == null
                        ) {
                            // An inlined group without a name: count its children instead.
                            val lambdas = sourceInfoChild.children()
                            if (lambdas != null) {
                                for (lambda in lambdas) {
                                    val lambdaSourceInfo = resolveSourceInfo(lambda)
                                    if (lambdaSourceInfo?.name()?.startsWith("C") == true) {
                                        offset++
                                    }
                                }
                            }
                        } else if (sourceInfoChild != null) {
                            if (sourceInfoChild.name()?.startsWith("C") == true) {
                                offset++
                            }
                        }
                    }
                }

                StackFrameInfo(keyHash, location, offset)
            }
        } else {
            // The data is being collected but there is no qualified name.
            StackFrameInfo(keyHash, null, null)
        }

        // Every call appends exactly one frame.
        childSources.add(startWith)
    }

    fun recordSource(keyHash: Int, key: Any?, current: SourceInfo?, parentProviders: Any?) {
        // Nothing is recorded for a null source info unless key equals
        // androidx.compose.runtime.a.a_2.a.
        if (current == null && key != androidx.compose.runtime.a.a_2.a) return
        // Without parent providers or source info, only the current node is recorded. Otherwise it
        // is recorded with parentProviders as the child, but only when the search finds no match.
        if (parentProviders == null || current == null) {
            addSourceInfo(keyHash, current, null)
        } else if (!containsObject(keyHash, current, parentProviders)) {
            addSourceInfo(keyHash, current, parentProviders)
        }
    }

    /**
     * A location resolves through the subclass; anything else is reported and yields null.
     */
    fun resolveSourceInfo(child: Any?): SourceInfo? = when (child) {
        is Location2 -> getChildSourceInfo(child)
        is SourceInfo -> child
        else -> {
            Failures.unexpected(child, "Unexpected child source info ")
            null
        }
    }
}
