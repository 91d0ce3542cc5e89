/*
 * Supplies a failure message for a media view's video from its id, error code and description; the
 * message is built only when get() is called.
 */
package unnamed;

public final class VideoLoadFailureMessage implements Supplier2 {
    public final MediaPlayerView mediaView;
    public final int errorCode;
    public final String errorDescription;

    public VideoLoadFailureMessage(MediaPlayerView mediaView, int errorCode, String errorDescription) {
        this.mediaView = mediaView;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public final Object get() {
        return StringBuilderHelper.build("MediaView[", mediaView.id, "] video failed to load after 3 retries: code=",
                ", description=", errorCode).append(errorDescription).toString();
    }
}
