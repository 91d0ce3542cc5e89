/*
 * Applied to a TextFieldNode, copies the stored text-field state, gesture state, context menu
 * state and change callback onto it, then fills the layout result, annotated string and text style
 * from the handler's current layout node.
 */
package unnamed;

public final class ConfigApplier implements Transformer2 {
    public final GestureState gesture;
    public final TextFieldState textFieldState;
    public final TextInputConnectionHandler handler;
    public final Transformer2 callback;
    public final ContextMenuState contextMenuState;

    public ConfigApplier(TextFieldState textFieldState, TextInputConnectionHandler handler, GestureState gesture, ContextMenuState contextMenuState, Transformer2 callback) {
        this.textFieldState = textFieldState;
        this.handler = handler;
        this.gesture = gesture;
        this.contextMenuState = contextMenuState;
        this.callback = callback;
    }


    @Override
    public final Object transform(Object obj) {
        TextFieldNode node = (TextFieldNode) obj;
        // The layout node is read on every call, so each node sees the handler's node at that
        // moment; when it is null, all three layout-derived fields are set to null, not left as
        // they were.
        TextLayoutNode layoutNode = this.handler.node;
        node.textFieldState = this.textFieldState;
        node.gestureState = this.gesture;
        node.contextMenuState = this.contextMenuState;
        node.onChange = this.callback;
        node.textLayoutResult = layoutNode != null ? layoutNode.textLayoutResult : null;
        node.annotatedString = layoutNode != null ? layoutNode.annotatedString : null;
        // The style is the LocalTextStyle composition-local value as read at that layout node.
        node.textStyle = layoutNode != null ? (TextStyle) LocalValueReader.currentValueOf(layoutNode, CompositionLocals.LocalTextStyle) : null;
        return Unit2.INSTANCE;
    }
}
