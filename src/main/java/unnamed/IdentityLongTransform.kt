/*
 * A LongTransform whose transform returns each value unchanged; its constructor arguments go to
 * the base.
 */
package unnamed

internal class IdentityLongTransform(init: DataSource, data: DataSource, count: Int) :
	LongTransform(init, data, count) {
	override fun transform(value: Long): Long {
		return value
	}
}
