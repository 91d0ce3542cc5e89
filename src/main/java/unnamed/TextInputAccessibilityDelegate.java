/*
 * Fills accessibility info for a chip text input: default node data first, then the host
 * EditText's text, a hint taken from textInput.c, and a maximum text length of 2.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegate {

  public final ChipTextInputComboView textInput;

  public TextInputAccessibilityDelegate(ChipTextInputComboView textInput) {
    super();
    this.textInput = textInput;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoBuilder info) {
    AccessibilityNodeInfo nodeInfo = info.nodeInfo;
    defaultDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
    // The host must be an EditText, or the cast throws ClassCastException.
    info.setText(((EditText) host).getText());
    info.setHint(this.textInput.c.getText());
    nodeInfo.setMaxTextLength(2);
  }
}
