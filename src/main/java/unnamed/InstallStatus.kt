/*
 * Enumerates install states, each pairing the exact string Gson reads and writes through
 * SerializedName with a label resource id. toString and value() both return that string, and the
 * companion indexes every constant by it when the class is initialised.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

enum class InstallStatus(private val value: String, val labelRes: Int) {
    @SerializedName("USA_INSTALLED")
    USA_INSTALLED("USA_INSTALLED", StringIds2.usa_installed),

    @SerializedName("USA_UNINSTALLED")
    USA_UNINSTALLED("USA_UNINSTALLED", StringIds2.usa_uninstalled),

    @SerializedName("USA_SEMI_EQUIPPED")
    USA_SEMI_EQUIPPED("USA_SEMI_EQUIPPED", StringIds2.usa_semi_equipped),

    @SerializedName("USA_HYPER_EQUIPPED")
    USA_HYPER_EQUIPPED("USA_HYPER_EQUIPPED", StringIds2.usa_hyper_equipped),

    @SerializedName("INSTALLED")
    INSTALLED("INSTALLED", StringIds2.installed),

    @SerializedName("SEMI_EQUIPPED")
    SEMI_EQUIPPED("SEMI_EQUIPPED", StringIds2.semi_equipped),

    @SerializedName("HYPER_EQUIPPED")
    HYPER_EQUIPPED("HYPER_EQUIPPED", StringIds2.hyper_equipped),

    /**
     * Its label comes from StringIds2.uninstalled, the only constant whose resource name differs
     * from its own.
     */
    @SerializedName("NOT_INSTALLED")
    NOT_INSTALLED("NOT_INSTALLED", StringIds2.uninstalled)
    ;

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Keys equal the constant names, so each key is unique.
         */
        private val CONSTANTS: HashMap<String, InstallStatus> = HashMap<String, InstallStatus>()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
