/*
 * Lists the non-empty direct subpackages of fqName as declarations, for callers that ask a scope
 * for packages. Names are passed to nameFilter in the fragment lookup and checked again for each
 * result, and special names are skipped.
 */
package unnamed

class SubpackagesScope(val fragment: AdditionalSourceNodes, val fqName: DecodeInput) :
    AbstractDescriptorScope() {
    override fun getContributedDescriptors(
        kindFilter: ModifierFlags,
        nameFilter: (Name) -> Boolean
    ): Collection<Declaration> {
        if (!kindFilter.accepts(ModifierFlags.PACKAGES))
            return emptyList()

        val fqName: DecodeInput = this.fqName
        // For the root package, results are returned only when FlagSetNone is not among the
        // excluded flags.
        if (!fqName.path.isRoot || !kindFilter.excludedFlags.contains(ExcludedFlag.FlagSetNone)) {
            val packageFragments =
                this.fragment.getPackageFragments(
                    fqName,
                    nameFilter
                )
            val ownlist = ArrayList<Declaration>(packageFragments.size)
            for (fragment_ in packageFragments) {
                val last = fragment_.path.shortName()
                if (nameFilter.invoke(last)) {
                    var element: Declaration? = null
                    if (!last.isSpecial) {
                        val fragment2 = this.fragment
                        val subPackage = fqName.child(last)
                        // Child packages whose lookup comes back empty are left out.
                        val empty = fragment2.getPackage(subPackage)
                        if (!empty.isEmpty()) element = empty
                    }
                    element?.let { ownlist.add(it) }
                }
            }
            return ownlist
        }

        return emptyList()
    }

    /**
     * This scope contributes packages only, never function names.
     */
    override fun getFunctionNames() = emptySet<Name>()
    override fun toString() = "subpackages of $fqName from $fragment"
}
