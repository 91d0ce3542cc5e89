/*
 * Logging sink contract: a tag, timestamped messages and a flush.
 */
package unnamed;

public interface Logger5 {
    void flush();

    String getTag();

    void log(long time, String message);
}
