/*
 * Supplier for the log message saying a source is up to date and is skipped; it puts the source's
 * toString() after the text.
 */
package unnamed;

public final class UpToDateMessage implements Supplier2 {
    public final Source source;

    public UpToDateMessage(Source source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return "Up to date, skipping for source " + this.source;
    }
}
