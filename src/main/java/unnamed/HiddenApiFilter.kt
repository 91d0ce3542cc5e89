/*
 * Handler for a depth-first walk that classifies memberName. For each visited descriptor it builds
 * the signature "package.member" and looks it up in four signature lists. The walk stops at the
 * first match, and that match becomes the result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class HiddenApiFilter(
    private val memberName: String,
    private val resultHolder: Ref.ObjectRef<ViewModelHost.Visibility?>
) : DFS.AbstractNodeHandler() {
    override fun beforeChildren(o: Any?): Boolean {
        // Every node must be a Request; any other node throws ClassCastException.
        val descriptor = o as Request
        val prefix = JavaClassMap.prefix
        // Names that have a mapped Java class use that class's internal name. All others are
        // computed from the descriptor, with errors reported silently.
        val internalName = JavaClassMap.mapKotlinToJava(fqNameSafe(descriptor).unsafeName)
        val packageName = if (internalName != null) {
            internalNameOf(internalName)
        } else {
            computeInternalName(descriptor, ErrorReporter4.SILENT)
        }
        val signature = "$packageName.$memberName"

        // The lists are checked in this order, so a signature found in several lists takes the
        // first match.
        when {
            ApiLists.hiddenSignatures.contains(signature) -> resultHolder.element = ViewModelHost.Visibility.HIDDEN
            ApiLists.visibleSignatures.contains(signature) -> resultHolder.element = ViewModelHost.Visibility.VISIBLE
            ApiLists.deprecatedListSignatures.contains(signature) -> resultHolder.element = ViewModelHost.Visibility.DEPRECATED_LIST_METHODS
            ApiLists.droppedSignatures.contains(signature) -> resultHolder.element = ViewModelHost.Visibility.DROP
        }

        // Returns true only while nothing has matched, letting the walk go on into children.
        return resultHolder.element == null
    }

    /**
     * Yields NOT_CONSIDERED when no visited node matched.
     */
    override fun result(): Any = resultHolder.element ?: ViewModelHost.Visibility.NOT_CONSIDERED
}
