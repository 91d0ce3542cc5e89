/*
 * Process-wide logger gated by the enabled flag. That flag starts false, so every logging and
 * flush method does nothing until a caller sets it. Every instance shares the single LogSink,
 * which is created lazily under the LogSink class lock.
 */
package unnamed;

import java.util.Locale;

public final class Logger3 {
    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built object
     * to other threads.
     */
    public static volatile Logger3 instance;

    public final LogSink delegate;
    public boolean enabled = false;

    public Logger3() {
        LogSink singleton;
        synchronized (LogSink.class) {
            singleton = LogSink.instance;
            if (singleton == null) {
                singleton = new LogSink();
                LogSink.instance = singleton;
            }
        }
        delegate = singleton;
    }

    public static Logger3 getInstance() {
        if (instance == null) {
            synchronized (Logger3.class) {
                if (instance == null) {
                    instance = new Logger3();
                }
            }
        }

        return instance;
    }

    public final void logDebug(String message, Object... args) {
        if (enabled) {
            // Formatting uses Locale.ENGLISH, so numbers format the same on any device. Once
            // enabled is true, a format string that does not match args throws an
            // IllegalFormatException, and a null message throws a NullPointerException.
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public final void logInfo (String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public final void logWarning (String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public final void logError (String message, Object... args) {
        if (enabled) {
            String.format(Locale.ENGLISH, message, args);
            delegate.getClass();
        }
    }

    public final void flush() {
        if (enabled) {
            delegate.getClass();
        }
    }

    public final void flushAll() {
        if (enabled) {
            delegate.getClass();
        }
    }
}
