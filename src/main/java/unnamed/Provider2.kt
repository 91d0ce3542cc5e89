package unnamed

/**
 * Провайдер инстансов [Tracker].
 */
public interface Provider2 {

    /**
     * @return инстанс [Tracker]
     */
    public fun provide(): Tracker

}
