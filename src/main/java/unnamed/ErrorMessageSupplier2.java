/*
 * Lazily builds one of two log messages, chosen by kind, which the constructor overload fixes.
 * Kind 0 describes a page-load failure from text, code and a detail string; kind 1 describes a
 * media view error from the view's id, code and text.
 */
package unnamed;

public final class ErrorMessageSupplier2 implements Supplier2 {
    public final String text;
    public final int code;
    public final Object detail;
    public final int kind;

    public ErrorMessageSupplier2(String text, int code, String detail) {
        this.kind = 0;
        this.text = text;
        this.code = code;
        this.detail = detail;
    }

    public ErrorMessageSupplier2(MediaPlayerView detail, int code, String text) {
        this.kind = 1;
        this.detail = detail;
        this.code = code;
        this.text = text;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        String str = this.text;
        int i2 = this.code;
        Object obj = this.detail;
        // The default branch serves kind 1; each branch casts detail only to the type its matching
        // constructor stored, so the casts cannot mismatch.
        switch (i) {
            case 0:
                String str2 = (String) obj;
                return MessageBuilder.build("HtmlActivity - Failed to load page ", str, " with error ", " ", i2).append(str2).toString();
            default:
                return MessageBuilder.build("MediaView[", ((MediaPlayerView) obj).id, "] video error after ready, ignoring: code=", ", description=", i2).append(str).toString();
        }
    }
}
