/*
 * Declares registration callbacks for serializers: fixed serializers per class, providers built
 * from a list of type-argument serializers, polymorphic subclasses of a base class, and default
 * serializer and deserializer lookups for a base class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

public interface SerializerRegistry {
	/**
	 * Wraps the fixed serializer in a provider that ignores the argument list, so implementers
	 * only need registerSerializerProvider for this case.
	 */
	public fun <T : Any> registerSerializer(kClass: KClass<T>, serializer: KSerializer<T>) {
		registerSerializerProvider(kClass) { serializer }
	}

	public fun <Base : Any> registerDefaultSerializerProvider(baseClass: KClass<Base>, provider: (Base) -> ValueSerializer<in Base>)
	public fun <Base : Any> registerDefaultDeserializer(baseClass: KClass<Base>, provider: (String) -> ValueDeserializer<out Base>)
	public fun <T : Any> registerSerializerProvider(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>)
	public fun <Base : Any, Sub : Base> registerSubclass(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>)
}
