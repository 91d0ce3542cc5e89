/*
 * Attaches a popup when run. It adds the stored view to its window manager with the view's layout
 * parameters, then passes the content, style key, tag and listener to updateParameters. The
 * argument is ignored, and a PopupDisposer built on the same view is returned.
 */
package unnamed;

public final class ViewAttachFunction implements Transformer2 {
    public final PopupView view;
    public final Supplier2 content;
    public final StyleKey params;
    public final String tag;
    public final PopupListener listener;

    public ViewAttachFunction(PopupView popupView, Supplier2 supplier2, StyleKey styleKey, String str, PopupListener popupListener) {
        this.view = popupView;
        this.content = supplier2;
        this.params = styleKey;
        this.tag = str;
        this.listener = popupListener;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        PopupView popupView = this.view;
        Supplier2 supplier2 = this.content;
        StyleKey styleKey = this.params;
        String str = this.tag;
        PopupListener popupListener = this.listener;
        popupView.windowManager.addView(popupView, popupView.layoutParams);
        popupView.updateParameters(supplier2, styleKey, str, popupListener);
        return new PopupDisposer(popupView);
    }
}
