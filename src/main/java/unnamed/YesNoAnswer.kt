/*
 * Lists the possible yes/no answers. Each one carries its wire string, which Gson matches through
 * @SerializedName, and a string resource id for its label. The companion's CONSTANTS map finds an
 * answer by its wire string.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.zenrinia.immoweb.R
import java.util.HashMap

public enum class YesNoAnswer(private val value: String, public val labelRes: Int) {
    @SerializedName("YES")
    YES("YES", R.string.yes),

    @SerializedName("YES_CONFORM")
    YES_CONFORM("YES_CONFORM", StringResources.yes_conform),

    @SerializedName("YES_NOT_CONFORM")
    YES_NOT_CONFORM("YES_NOT_CONFORM", StringResources.yes_not_conform),

    @SerializedName("NO")
    NO("NO", R.string.no),

    @SerializedName("NOT_SPECIFIED")
    NOT_SPECIFIED("NOT_SPECIFIED", StringResources.not_specified);

    override fun toString(): String {
        return value
    }

    public fun value(): String {
        return value
    }

    public companion object {
        val CONSTANTS: HashMap<String, YesNoAnswer> = hashMapOf()

        /**
         * Filled once, when the companion is initialized. Each key equals the constant's name, so
         * "NO" maps to NO.
         */
        init {
            for (answer in entries) {
                CONSTANTS[answer.value] = answer
            }
        }
    }
}
