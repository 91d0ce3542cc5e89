/*
 * Holds one shared default color, parsed once from a hex string.
 */
package unnamed

object ColorHolder {
    @JvmField
    val DefaultColor = HexBytes.Companion.fromHex("000000ffff")
}
