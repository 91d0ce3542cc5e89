/*
 * Holds a fixed scale of spacing values. Each field defaults to a FloatValueHolder whose value
 * matches the number in its name, for example s24 holds 24f. As a data class it gets equality,
 * hashing and copy over all 17 fields.
 */
package unnamed

data class Spacings(
	val s0: FloatValueHolder = FloatValueHolder(0f),
	val s1: FloatValueHolder = FloatValueHolder(1f),
	val s2: FloatValueHolder = FloatValueHolder(2f),
	val s4: FloatValueHolder = FloatValueHolder(4f),
	val s6: FloatValueHolder = FloatValueHolder(6f),
	val s8: FloatValueHolder = FloatValueHolder(8f),
	val s12: FloatValueHolder = FloatValueHolder(12f),
	val s16: FloatValueHolder = FloatValueHolder(16f),
	val s20: FloatValueHolder = FloatValueHolder(20f),
	val s24: FloatValueHolder = FloatValueHolder(24f),
	val s28: FloatValueHolder = FloatValueHolder(28f),
	val s32: FloatValueHolder = FloatValueHolder(32f),
	val s40: FloatValueHolder = FloatValueHolder(40f),
	val s48: FloatValueHolder = FloatValueHolder(48f),
	val s56: FloatValueHolder = FloatValueHolder(56f),
	val s80: FloatValueHolder = FloatValueHolder(80f),
	val s96: FloatValueHolder = FloatValueHolder(96f),
) {
	/**
	 * Replaces the generated toString with its own class prefix, listing all 17 fields in
	 * declaration order.
	 */
	override fun toString(): String =
		"AvivSpacings(s0=$s0, s1=$s1, s2=$s2, s4=$s4, s6=$s6, s8=$s8, s12=$s12, s16=$s16, s20=$s20, s24=$s24, s28=$s28, s32=$s32, s40=$s40, s48=$s48, s56=$s56, s80=$s80, s96=$s96)"
}
