/*
 * Produces one of three values chosen by type: a text about a script evaluated in a media view, a
 * text about the result of a subscription-list fetch, or a height scaled from a width. The
 * two-argument constructor always selects type 1.
 */
package unnamed;

import android.util.Size;

public final class TaggedSupplier implements Supplier2 {
    public final int type;
    public final Object payload;
    public final Object text;

    public TaggedSupplier(String text, ApiResponse payload) {
        this.type = 1;
        this.text = text;
        this.payload = payload;
    }

    public TaggedSupplier(int type, Object payload, Object text) {
        this.type = type;
        this.payload = payload;
        this.text = text;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                MediaViewHost mediaViewContainer = (MediaViewHost) this.payload;
                String script = (String) this.text;
                return StringConcat.concat("MediaView[", mediaViewContainer.viewId, "] evaluateJavascript: ", script);
            case 1:
                String identifier = (String) this.text;
                ApiResponse apiResponse = (ApiResponse) this.payload;
                return "Fetching contact subscription lists for " + identifier + " finished with result: " + apiResponse;
            default:
                // The height keeps the stored size's aspect ratio. Example: width 300 with a
                // 1920x1080 size gives 1080*300/1920 = 168.75, truncated to 168. A null width or
                // null size yields null.
                Integer width = (Integer) this.payload;
                MediaSizeState sizeState = (MediaSizeState) this.text;
                if (width != null) {
                    Size size = sizeState.size;
                    if (size != null) {
                        int i = width;
                        return (int) ((float) (size.getHeight() * i) / size.getWidth());
                    }
                }
                return null;
        }
    }
}
