/*
 * Pastes clipboard content into a text view's editable, converting the payload's items to text one
 * by one. The first usable item replaces the current selection, and each later one is appended
 * after a newline at the selection end. Returning null reports nothing left over.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import java.util.Objects;

public final class ClipboardContentReceiver implements ContentReceiver {
  @Override
  public final ContentPayload onReceiveContent(
      TextViewTarget target, ContentPayload payload) {
    if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
      Objects.toString(payload);
    }
    ContentPayload.Source source = payload.source;
    if (source.getSourceType() == 2) {
      // Content from this source type is passed on unhandled.
      return payload;
    }
    ClipData clip = source.getClip();
    final int flags = source.getFlags();
    Editable editable = (Editable) target.getText();
    Context context = target.getContext();
    boolean leftover = false;
    for (int i = 0; i < clip.getItemCount(); i++) {
      final ClipData.Item item = clip.getItemAt(i);
      CharSequence text;
      // Flag bit 1 asks for plain text.
      if ((flags & 1) != 0) {
        text = item.coerceToText(context);
        // Plain-text mode flattens spanned text to a String, so no styling is pasted.
        text = (text instanceof Spanned) ? text.toString() : text;
      } else {
        text = item.coerceToStyledText(context);
      }
      if (text == null) {
        continue;
      }
      if (!leftover) {
        // Selection ends may come in either order, or be -1 when there is none. A selection from 5
        // back to 2 gives start 2 and end 5, and -1 for both gives 0 and 0.
        int start = Math.max(0, Math.min(Selection.getSelectionStart(editable),
            Selection.getSelectionEnd(editable)));
        int end = Math.max(0, Math.max(Selection.getSelectionStart(editable),
            Selection.getSelectionEnd(editable)));
        // Later items are inserted at getSelectionEnd, so they follow wherever the cursor stands
        // after this replace.
        Selection.setSelection(editable, end);
        editable.replace(start, end, text);
        leftover = true;
      } else {
        editable.insert(Selection.getSelectionEnd(editable), "\n");
        editable.insert(Selection.getSelectionEnd(editable), text);
      }
    }
    return null;
  }
}
