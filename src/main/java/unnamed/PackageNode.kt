/*
 * Tree node that pairs a package fragment with its scope and subpackages.
 */
package unnamed

interface PackageNode : TreeElement {
    public val fragment: PackageFragment
    public val scope: CacheEntry
    public val subpackages: List<PackageNode>
    public val isEmptyPackage: Boolean
}
