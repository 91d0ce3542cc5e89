/*
 * Click listener that dismisses the dialog whichever button was pressed, ignoring the button
 * index.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
