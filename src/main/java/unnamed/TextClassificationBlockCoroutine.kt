package unnamed

import android.view.textclassifier.TextClassifier

/** Runs [block] with [classifier]; a null classifier yields null. */
class TextClassificationBlockCoroutine(
    private val classifier: TextClassifier?,
    private val block: suspend (TextClassifier) -> Any?
) {
    /**
     * The block's own result, including null, is returned as it is.
     */
    suspend operator fun invoke(): Any? =
        classifier?.let { block(it) }
}
