/*
 * On each tick, flushes and refreshes the owner once the configured throttle interval has passed
 * since owner.lastTick, then always reschedules. Cancelling cancels the owner's job and clears it.
 */
package unnamed

class ThrottledTickTask(val owner: ThrottleOwner) : TickTask() {

    override fun onTick(currentTick: Long) {
        val currentTime = System.currentTimeMillis()
        val lastTick = owner.lastTick

        val throttle = owner.holder.settings.config.throttle
        // Falls back to ThrottleOwner.DEFAULT_INTERVAL when no throttle is configured.
        val interval = DurationUtils.toMillis(throttle?.value ?: ThrottleOwner.DEFAULT_INTERVAL)

        // For example, with interval 5000 and lastTick 10000, ticks before 15000 do nothing but
        // reschedule. From 15000 on, a tick flushes, refreshes and records its time.
        if (currentTime >= (interval + lastTick)) {
            owner.flush()
            owner.refresh()
            owner.lastTick = currentTime
        }

        owner.reschedule()
    }

    override fun onCancel(currentTick: Long) {
        owner.job?.cancel()
        owner.job = null
    }

}
