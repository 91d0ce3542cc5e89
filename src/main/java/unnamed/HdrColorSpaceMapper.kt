package unnamed

import android.graphics.ColorSpace

/**
 * Maps HDR types to their corresponding color spaces
 */
internal object HdrColorSpaceMapper {
    /**
     * Returns ColorSpace for HDR types, null otherwise
     */
    @JvmStatic
    fun toColorSpace(hdrType: HdrType?): ColorSpace? {
        // Null and every HDR type other than HLG and PQ give null, never a fallback color space.
        return when (hdrType) {
            LevelType.HLG -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            LevelType.PQ -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            else -> null
        }
    }
}
