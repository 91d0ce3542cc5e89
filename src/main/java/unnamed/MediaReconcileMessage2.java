/*
 * Builds, on each get or invoke, a message string about a MediaModel reconciling to paused. It
 * includes the model's key, the desired paused flag and the jsPaused flag as read at that moment,
 * not at construction.
 */
package unnamed;

public final class MediaReconcileMessage2 implements Supplier2 {
    public final MediaModel model;
    public final boolean desiredPaused;

    public MediaReconcileMessage2(MediaModel mediaModel, boolean z) {
        this.model = mediaModel;
        this.desiredPaused = z;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    public final Object invoke() {
        MediaModel mediaModel = this.model;
        String key = mediaModel.key;
        boolean jsPaused = mediaModel.jsPaused;
        return MessageTail.finish(MessageHead.start("MediaModel[", key, "] reconcile \u2192 pause (desired=", ", js=", this.desiredPaused), jsPaused, ")");
    }
}
