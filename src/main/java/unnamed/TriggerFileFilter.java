/*
 * Accepts a file only when its name is exactly "trigger-type-anomaly" or "trigger-type-oom". The
 * directory is ignored, the match is case-sensitive, and the two-name list is rebuilt on each
 * call.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class TriggerFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        Object[] objArr = {"trigger-type-anomaly", "trigger-type-oom"};
        ArrayList arrayList = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            Object obj = objArr[i];
            Objects.requireNonNull(obj);
            arrayList.add(obj);
        }
        return Collections.unmodifiableList(arrayList).contains(name);
    }
}
