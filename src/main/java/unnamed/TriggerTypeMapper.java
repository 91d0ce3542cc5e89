/*
 * Maps a File to an Integer trigger type by its exact name: trigger-type-anomaly gives 8,
 * trigger-type-oom gives 7, and any other name gives 0.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

public final class TriggerTypeMapper implements Function {
    @Override
    public final Object apply(Object file) {
        // Only the last path element is compared, and the match is case-sensitive.
        String name = ((File) file).getName();
        int triggerType;
        if (name.equals("trigger-type-anomaly")) {
            triggerType = 8;
        } else if (name.equals("trigger-type-oom")) {
            triggerType = 7;
        } else {
            triggerType = 0;
        }
        return Integer.valueOf(triggerType);
    }
}
