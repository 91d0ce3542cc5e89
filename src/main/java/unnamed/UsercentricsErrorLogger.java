package unnamed;

import com.usercentrics.sdk.errors.UsercentricsError;

/**
 * Null-checks the UsercentricsError, logs its message at debug level through DebugLog, and returns
 * Unit2.INSTANCE.
 */
public final class UsercentricsErrorLogger implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        UsercentricsError usercentricsError = (UsercentricsError) obj;
        usercentricsError.getClass();
        DebugLog.INSTANCE.debug(usercentricsError.getMessage());
        return Unit2.INSTANCE;
    }
}
