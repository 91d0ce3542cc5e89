/*
 * Result type mapper over the given mappers, with the callback wrapped in KTypeCallback.
 */
package unnamed

class ChainedListAdapter(mappers: List<TypeMapping<*>>, val callback: ValueType) : ResultTypeMapper(mappers, KTypeCallback(callback))
