package unnamed;

import java.io.File;
import java.util.function.Function;

public final class TriggerTypeMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        // Maps a file name to a trigger code; names must match exactly, and any other name yields
        // 0.
        String name = ((File) obj).getName();
        int i;
        if (name.equals("trigger-type-anomaly")) {
            i = 8;
        } else if (name.equals("trigger-type-oom")) {
            i = 7;
        } else {
            i = 0;
        }
        return Integer.valueOf(i);
    }
}
