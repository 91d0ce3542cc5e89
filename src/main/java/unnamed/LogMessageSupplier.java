/*
 * Supplier of log messages that picks its text by kind. 0 names a schedule whose local audience
 * check missed. Any other kind casts the target to MediaModel and reports an ignored JsPause with
 * the model's id, system flag and visible flag.
 */
package unnamed;

public final class LogMessageSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public LogMessageSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return MessageConcat.concat("Local audience miss for schedule ", ((ScheduleItem) obj).id);
            default:
                MediaModel mediaModel = (MediaModel) obj;
                String id = mediaModel.id;
                boolean system = mediaModel.system;
                boolean visible = mediaModel.visible;
                // The pieces go in order: prefix, id, the system label and value, the visible
                // label and value, then the closing parenthesis.
                return StateErrors.appendFlagAndText(StringBuilders.appendParts("MediaModel[", id, "] JsPause ignored (system=", ", visible=", system), visible, ")");
        }
    }
}
