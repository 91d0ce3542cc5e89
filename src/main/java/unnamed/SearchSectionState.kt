/*
 * Describes a section node with a header, an expanded flag and a list of items.
 */
package unnamed

interface SearchSectionState : SectionNode {
    val header: SectionHeader
    val isExpanded: Boolean
    val items: List<ArgumentSpec>
}
