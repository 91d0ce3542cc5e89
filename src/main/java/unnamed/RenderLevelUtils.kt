/*
 * Adjusts a level kept in the low six bits of a Long and leaves the upper bits untouched.
 */
package unnamed

import android.os.Build

fun incrementLevel(currentLevel: Long): Long {
    val orientation = currentLevel and 0x3fL
    // Only levels 16 and up move: 0x10 becomes 0x11, while 0x0F stays 0x0F.
    return if (orientation >= 16L) {
        (currentLevel and 0x3fL.inv()) or (orientation + 1)
    } else {
        currentLevel
    }
}

fun decrementLevel(currentLevel: Long): Long {
    val level = (currentLevel and 0x3fL).toInt()
    return when {
        level <= 15 -> {
            currentLevel
        }
        // Unmapped levels, and SDK 34 or 36 levels on older releases, go to LevelFallbacks instead
        // of stepping down.
        level == LevelType.unmapped.id -> {
            LevelFallbacks.fallback(currentLevel)
        }
        (level == LevelType.sdk34Level.id || level == LevelType.sdk34AltLevel.id) && Build.VERSION.SDK_INT < 34 -> {
            LevelFallbacks.fallback(currentLevel)
        }
        level == LevelType.sdk36Level.id && Build.VERSION.SDK_INT < 36 -> {
            LevelFallbacks.fallback(currentLevel)
        }
        else -> (currentLevel and 0x3fL.inv()) or (level - 1).toLong()
    }
}

fun normalizeLevel(currentLevel: Long): Long {
    val orientation = (currentLevel and 0x3fL).toInt()
    val normalizedLevel = when (orientation) {
        // These three ids are converted to remapTarget before the decrement.
        LevelType.sdk36Level.id, LevelType.remappedLevel.id, LevelType.remappedAltLevel.id ->
            LevelConversions.convert(currentLevel, LevelType.remapTarget)
        else -> currentLevel
    }
    return decrementLevel(normalizedLevel)
}
