/*
 * Hands out one QueuedLogger per name, creating it on first lookup; all loggers share the
 * registry's single queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements KeyedProvider {
    public final ConcurrentHashMap loggers = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<LogEvent> queue = new LinkedBlockingQueue<>();
    public volatile boolean enabled = false;

    @Override
    public final synchronized LoggerHandle lookup(String str) {
        QueuedLogger logger;
        logger = (QueuedLogger) this.loggers.get(str);
        if (logger == null) {
            logger = new QueuedLogger(str, this.queue, this.enabled);
            this.loggers.put(str, logger);
        }
        return logger;
    }
}
