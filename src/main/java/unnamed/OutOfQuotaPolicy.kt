package unnamed

/**
 * Policy applied to a work request that runs out of quota.
 */
enum class OutOfQuotaPolicy {
    /**
     * Runs the work request as a non-expedited one.
     */
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,

    /**
     * Drops the work request.
     */
    DROP_WORK_REQUEST
}
