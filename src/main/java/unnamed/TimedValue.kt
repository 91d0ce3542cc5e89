/*
 * Time-stamped holder of a ValueSource and a version. copyFrom takes both from another TimedValue
 * under SyncLocks.lock. copyNow and copyAt build new holders that share the source and start at
 * version 0.
 */
package unnamed

class TimedValue<T>(time: Long, var source: ValueSource<out T>) : TimedValueBase(time) {

	var version: Int = 0

	override fun copyFrom(source: TimedValueBase) {
		synchronized(SyncLocks.lock) {
			val earlierTimedValueBase = source as TimedValue<T>
			this.source = earlierTimedValueBase.source
			this.version = earlierTimedValueBase.version
		}
	}

	override fun copyNow(): TimedValueBase {
		return TimedValue(TimeProvider.current().time, source)
	}

	override fun copyAt(time: Long): TimedValueBase {
		return TimedValue(time, source)
	}
}
