/*
 * Builds FlagDelegate objects that pair an accessor with a ClassFlags field, the entries of an
 * option enum and those entries' flags. The entries list and the mapped flag list come from the
 * same sequence, so index i in both refers to the same option. Two helpers only compute lists and
 * return Unit.
 */
package unnamed

fun collectOptionFlags(accessor: Callback<*, *>) {
    // The flag list is built but not kept.
    FlagOption.entries.map { it.flag }
}

fun <Node> buildKindGraph(accessor: Callback<Node, Int>): FlagDelegate<Node, KindOption> =
    FlagDelegate(
        accessor,
        ClassFlags.kindField,
        KindOption.entries,
        KindOption.entries.map { it.flag }
    )

fun registerOrdinalEntries(accessor: Callback<*, *>, field: FilePath): Unit {
    OrdinalOption.entries.map { IndexRange(field, it.ordinal) }
}

fun <Node> buildVisibilityGraph(accessor: Callback<Node, Int>): FlagDelegate<Node, Visibility2> =
    FlagDelegate(
        accessor,
        ClassFlags.visibilityField,
        Visibility2.entries,
        Visibility2.entries.map { it.flag }
    )
