/*
 * Decides from a session bundle whether a pack status update may go ahead. It returns TRUE when
 * the session id is 0 or unknown, and FALSE when the stored pack status is 6. Otherwise it returns
 * TRUE only if ColorRectMapper does not disallow moving from the stored status to the first pack's
 * status in the bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

public final class PackStatusCheck implements PackStatusChecker {
    public final Bundle extras;
    public final ExtractorSessionStore sessionStatuses;

    public PackStatusCheck(ExtractorSessionStore extractorsessionstatemanager, Bundle bundle) {
        sessionStatuses = extractorsessionstatemanager;
        extras = bundle;
    }

    @Override
    public final Object check() {
        Bundle param = extras;

        int i = param.getInt("session_id");
        if (i == 0) return Boolean.TRUE;

        HashMap sessions = sessionStatuses.sessions;
        Integer sessionId = i;
        if (!sessions.containsKey(sessionId)) return Boolean.TRUE;

        SessionState stateres = (SessionState) sessionStatuses.sessions.get(sessionId);

        int j = stateres.packState.status;
        if (j == 6) return Boolean.FALSE;

        List list = param.getStringArrayList("pack_names");
        // A known session whose bundle lists no pack names throws instead of passing.
        if (list == null || list.isEmpty()) throw new PackSessionException("Session without pack received.");

        // Status of the first pack in the session.
        String str = (String) list.get(0);
        String key = BundleKeys.forPack("status", str);
        int k = param.getInt(key);

        return Boolean.valueOf(!ColorRectMapper.isDisallowedTransition(j, k));
    }
}
