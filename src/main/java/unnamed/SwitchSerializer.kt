/*
 * A hasher of the SWITCH kind that holds two serializers.
 */
package unnamed

class SwitchSerializer(val first: Serializer, val second: Serializer): Hasher(SerializerKind.SWITCH)
