/*
 * Builds, on demand, a log line about a media model reconciling to resume, with the desired
 * playing state and the model's JS-side playing flag.
 */
package unnamed;

public final class MediaReconcileMessage implements Supplier2 {
    public final MediaModel model;
    public final boolean desired;

    public MediaReconcileMessage(MediaModel model, boolean isPlaying) {
        this.model = model;
        this.desired = isPlaying;
    }

    @Override
    public final Object get() {
        String str = this.model.identifier;
        MediaModel mediaModel = this.model;
        // isPlayingJs is read when get() runs, so the text shows its value at logging time.
        // Example: "MediaModel[m1] reconcile → resume (desired=true, js=false)".
        boolean isPlayingJS = mediaModel.isPlayingJs;
        StringBuilder sb = new StringBuilder("MediaModel[");
        sb.append(str);
        sb.append("] reconcile \u2192 resume (desired=");
        sb.append(this.desired);
        sb.append(", js=");
        sb.append(isPlayingJS);
        sb.append(")");
        return sb.toString();
    }
}
