/*
 * Menu item click listener that passes its stored context and text classification to
 * TextClassificationLauncher.launch.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuListener implements MenuItem.OnMenuItemClickListener
{
    public final Context context;
    public final TextClassification classification;
    
    public TextClassificationMenuListener(final Context context, final TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        TextClassificationLauncher.launch(this.context, this.classification);
        // Returning true marks the click as consumed, so the menu does no further handling for
        // this item.
        return true;
    }
}
