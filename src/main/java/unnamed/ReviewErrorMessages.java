/*
 * Two lookup tables keyed by the same three negative error codes. One gives a readable hint and
 * the other a constant-style name, and both are filled once when the class loads. A code not in
 * them looks up as null.
 */
package unnamed;

import java.util.HashMap;

public final class ReviewErrorMessages {

    public static final HashMap MESSAGES_BY_CODE = new HashMap();
    public static final HashMap NAMES_BY_CODE = new HashMap();

    static {
        MESSAGES_BY_CODE.put(-1, "The Play Store app is either not installed or not the official version.");
        MESSAGES_BY_CODE.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        MESSAGES_BY_CODE.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        NAMES_BY_CODE.put(-1, "PLAY_STORE_NOT_FOUND");
        NAMES_BY_CODE.put(-2, "INVALID_REQUEST");
        NAMES_BY_CODE.put(-100, "INTERNAL_ERROR");
    }
}
