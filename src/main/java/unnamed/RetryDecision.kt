/*
 * Two-valued outcome that chooses between retrying and finishing, with no behaviour attached.
 */
package unnamed

public enum class RetryDecision {
    RETRY,

    FINISH;
}
