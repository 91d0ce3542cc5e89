/*
 * Reads and writes the flags of a ParameterEntry, with one shared instance in FLAGS.
 */
package unnamed

class FlagsProperty2(owner: Class<*>, name: String, signature: String, arity: Int) :
	ReflectiveFieldAccessor(owner, name, signature, arity) {
	companion object {
		val FLAGS: FlagsProperty2 = FlagsProperty2(ParameterEntry::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
	}

	override fun get(owner: Any?): Any? = (owner as ParameterEntry).flags
	/**
	 * Accepts any Number, narrowing it to Int; null or a non-number throws.
	 */
	override fun set(owner: Any?, value: Any?) {
		(owner as ParameterEntry).flags = (value as Number).toInt()
	}
}
