/*
 * Turns trace events for one span into java.util.logging records. Construction records a "<name>
 * created" info event, recordEvent maps the event's severity to a logging level, and logRecord
 * prefixes the text with the span.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class EventLogger2 {
    /**
     * The logger is named after LoggingChannel, not this class, so LoggingChannel's level settings
     * decide which of these records are logged.
     */
    public static final Logger logger = Logger.getLogger(LoggingChannel.class.getName());
    public final Object lock = new Object();
    public final TraceSpan span;

    public EventLogger2(TraceSpan traceSpan, long j, String str) {
        this.span = traceSpan;
        String concat = str.concat(" created");
        TraceEvent.Severity severity = TraceEvent.Severity.CT_INFO;
        Checks.checkNotNull(severity, "severity");
        TraceEvent traceEvent = new TraceEvent(concat, severity, j, null);
        recordEvent(traceEvent);
    }

    public static void logRecord(TraceSpan traceSpan, Level level, String str) {
        Logger logger2 = logger;
        if (logger2.isLoggable(level)) {
            // With a span that prints as ch1 and text x, the message becomes [ch1] x.
            LogRecord logRecord = new LogRecord(level, "[" + traceSpan + "] " + str);
            logRecord.setLoggerName(logger2.getName());
            logRecord.setSourceClassName(logger2.getName());
            logRecord.setSourceMethodName("log");
            logger2.log(logRecord);
        }
    }

    public final void recordEvent(TraceEvent traceEvent) {
        Level level;
        // CT_ERROR maps to FINE, CT_WARNING to FINER, and everything else, including the CT_INFO
        // creation event, to FINEST.
        switch (traceEvent.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
        }
        logRecord(this.span, level, traceEvent.description);
    }
}
