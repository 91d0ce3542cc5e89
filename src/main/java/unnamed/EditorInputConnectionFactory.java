/*
 * Creates a fresh InputConnection each time one is requested, wiring the stored editor
 * collaborators into it. Each call builds a new TextLayout over the text state and a
 * ConnectionCallbacks bundle holding that layout plus every constructor argument except
 * inputHandler, which goes only to ContentMimeTypes.configure. The EditorInfo is configured from
 * the current text and selection before it is wrapped with the callbacks in a
 * DelegatingInputConnection.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class EditorInputConnectionFactory implements RequestService {
    public final EditorTextState sessionTag;
    public final ImeConfig inputHandler;
    public final ContentReceiver editorState;
    public final InputDispatcher dispatcher;
    public final Transformer2 keyEventSink;
    public final ScopeProvider scope;
    public final InputFlags flags;
    public final Supplier2 editorProvider;
    public final SelectionHandler selectionHandler;
    public final Transformer2 keyEventTransform;

    public EditorInputConnectionFactory(EditorTextState sessionTag, ImeConfig inputHandler, ContentReceiver editorState, InputDispatcher dispatcher, Transformer2 keyEventSink, ScopeProvider scope, InputFlags flags, Supplier2 editorProvider, SelectionHandler selectionHandler, Transformer2 keyEventTransform) {
        this.sessionTag = sessionTag;
        this.inputHandler = inputHandler;
        this.editorState = editorState;
        this.dispatcher = dispatcher;
        this.keyEventSink = keyEventSink;
        this.scope = scope;
        this.flags = flags;
        this.editorProvider = editorProvider;
        this.selectionHandler = selectionHandler;
        this.keyEventTransform = keyEventTransform;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        EditorTextState textState = this.sessionTag;
        TextLayout textLayout = new TextLayout(textState);
        ContentReceiver receiver = this.editorState;
        TextInputSessions.ConnectionCallbacks callbacks = new TextInputSessions.ConnectionCallbacks(textLayout, textState, this.dispatcher, this.keyEventSink, receiver, this.scope, this.flags, this.editorProvider, this.selectionHandler, this.keyEventTransform);
        StyledText text = textState.currentText();
        // The selection is read as a long from a second currentText() call.
        long selection = textState.currentText().selection;
        // MimeTypes.SUPPORTED is offered only when a ContentReceiver was given; with none, null is
        // passed instead.
        ContentMimeTypes.configure(editorInfo, text, selection, this.inputHandler, receiver == null ? null : MimeTypes.SUPPORTED);
        return new DelegatingInputConnection(callbacks, editorInfo);
    }
}
