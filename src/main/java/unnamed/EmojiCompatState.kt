/*
 * Exposes whether EmojiCompat has finished loading as a readable Boolean state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

class EmojiCompatState {
    private var state: ReadableValue<Boolean>? = null

    val emojiReadyState: ReadableValue<Boolean>
        get() {
            val emojiCompat = EmojiCompat.get()
            if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                return FixedState(true)
            }

            val successState = mutableStateOf(false)
            emojiCompat.registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    successState.value = true
                    state = FixedState(true)
                }

                override fun onFailed(throwable: Throwable?) {
                    state = MotionNone
                }
            })
            return successState
        }
}
