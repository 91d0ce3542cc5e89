/*
 * Wraps another KeyListener so that the delete and forward-delete keys first go to
 * androidx.emoji2.text.f.a. Every other callback, and any key that call does not handle, is
 * forwarded unchanged to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
  public final KeyListener delegate;

  public EmojiKeyListener(KeyListener keyListener) {
    this.delegate = keyListener;
  }

  @Override
  public final void clearMetaKeyState(View view, Editable editable, int i) {
    this.delegate.clearMetaKeyState(view, editable, i);
  }

  @Override
  public final int getInputType() {
    return this.delegate.getInputType();
  }

  @Override
  public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
    boolean handled;
    // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
    if (i != 67) {
      // Forward-delete passes true as the last argument; any other key code leaves handled false,
      // so only the delegate sees it.
      handled = i != 112 ? false : androidx.emoji2.text.f.a(editable, keyEvent, true);
    } else {
      handled = androidx.emoji2.text.f.a(editable, keyEvent, false);
    }
    if (handled) {
      // Once the helper has consumed the key, the delegate is skipped and the meta state is
      // adjusted as it would be after a normal keypress.
      MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
      return true;
    } else if (this.delegate.onKeyDown(view, editable, i, keyEvent)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
    return this.delegate.onKeyOther(view, editable, keyEvent);
  }

  @Override
  public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
    return this.delegate.onKeyUp(view, editable, i, keyEvent);
  }

  public static final class Placeholder {
  }
}
