/*
 * Exposes an integer weight as the "wght" axis setting, with equality and hashing based on the
 * weight alone.
 */
package unnamed

/** The font weight axis. */
class FontWeightVariation(val weight: Int) : FontAxisSetting {
    override fun getValue(): Float = weight.toFloat()
    override fun getAxisName(): String = "wght"

    override fun equals(other: Any?): Boolean {
        return this === other || (other is FontWeightVariation && weight == other.weight)
    }

    override fun hashCode(): Int {
        // Equal weights give equal hashes, which keeps hashing consistent with equals.
        return "wght".hashCode() * 31 + weight
    }

    override fun toString(): String {
        return "FontVariation.Setting(axisName='wght', value=$weight)"
    }
}
