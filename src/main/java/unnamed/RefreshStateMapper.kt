/*
 * Converts each RefreshResult status one-to-one into the UpdateStatus of the same name. The when
 * is exhaustive over the enum.
 */
package unnamed

object RefreshStateMapper {

    @JvmStatic
    fun toStaleness(status: RefreshResult.Status): UpdateStatus {
        return when (status) {
            RefreshResult.Status.UP_TO_DATE -> UpdateStatus.UP_TO_DATE
            RefreshResult.Status.STALE -> UpdateStatus.STALE
            RefreshResult.Status.OUT_OF_DATE -> UpdateStatus.OUT_OF_DATE
        }
    }
}
