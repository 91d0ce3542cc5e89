/*
 * Builds, on demand, a log message for a media view whose video failed to load, with the model
 * identifier, error code, description and retry delay in milliseconds.
 */
package unnamed;

public final class VideoFailureMessage implements Supplier2 {
    public final MediaModel state;
    public final int errorCode;
    public final String description;
    public final long retryDelay;

    public VideoFailureMessage(MediaModel model, int errorCode, String errorDescription, long retryDelay) {
        this.state = model;
        this.errorCode = errorCode;
        this.description = errorDescription;
        this.retryDelay = retryDelay;
    }

    @Override
    public final Object get() {
        // The identifier is read when get() runs, while the code, description and delay are fixed
        // at construction; LogMessageBuilder.begin decides where the code goes among the label
        // pieces.
        String modelLabel = this.state.identifier;

        return LogMessageBuilder
                .begin("MediaView[", modelLabel, "] video failed to load (code=", ", description=", this.errorCode)
                .append(this.description)
                .append("), retrying in ")
                .append(this.retryDelay)
                .append("ms")
                .toString();
    }
}
