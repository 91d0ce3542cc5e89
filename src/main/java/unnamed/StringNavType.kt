/*
 * Handles a nullable String navigation argument, keeping it in a Bundle under a key. It converts
 * the value to and from text, writing the literal "null" for a null value and URI-encoding every
 * other string.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

public class StringNavType constructor(
    isNullableAllowed: Boolean
) : fsa<String?>(isNullableAllowed) {

    override fun a(bundle: Bundle, key: String): String? {
        // This returns null when the key is absent or holds a null entry; only then is the string
        // read as required.
        return if (containsBundleKey(
                bundle,
                key,
                key
            ) && !BundleAccessor(bundle).isNullValue(key)
        ) {
            BundleAccessor(bundle).getRequiredString(key)
        } else {
            null
        }
    }

    public override fun b(): String = "string"

    /**
     * The text "null" parses to a null value, matching the output of f.
     */
    override fun d(value: String): String? = if (value == "null") null else value

    public override fun e(bundle: Bundle, key: String, value: String?) {
        bundle.putString(key, value)
    }

    override fun f(value: String?) = if (value == null) "null" else Uri.encode(value, null)
}
