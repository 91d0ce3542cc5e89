/*
 * Holds one EmojiConfigBuilder whose emojiConfig is fetched only when EmojiCompat is already
 * configured, and is null otherwise.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

object EmojiConfigHolder {
    @JvmField
    val emojiConfig: EmojiConfigBuilder

    init {
        val defaultConfig = EmojiConfigBuilder()
        defaultConfig.emojiConfig = if (EmojiCompat.isConfigured()) defaultConfig.fetchConfig() else null
        emojiConfig = defaultConfig
    }
}
