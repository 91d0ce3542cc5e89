/*
 * Wraps a schedule definition, caching its type at construction; TypedHolderDefault is the
 * concrete subclass.
 */
package unnamed

abstract class Item(
    val source: AbstractScheduleDefinition,
) {
    val type: DefinitionType = this.source.type

    class TypedHolderDefault : Item {
        constructor(source: AbstractScheduleDefinition) : super(source)

        constructor(source: AbstractScheduleDefinition, flags: Int) : super(source)
    }
}
