/*
 * Splits the system window insets for EditProfileFragment between two views. The view the listener
 * is attached to takes the left, top and right insets as padding and keeps its own bottom padding.
 * The fragment's content container takes the left, right and bottom insets and keeps its top
 * padding.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenrinia.immoweb.fragment.EditProfileFragment;

// EditProfileFragment's insets listener; the shrinker merged a Firebase datatransport uploader into
// this class, now apart as CctTransportBackend.
public final class HttpTransportBackend implements OnApplyWindowInsetsListener {

    public final Object target;

    public HttpTransportBackend(Object target) {
        this.target = target;
    }

    /**
     * on window insets changed
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
                                   WindowInsetsCompat insets) {
        EditProfileFragment editProfileFragment = (EditProfileFragment) target;
        v.getClass();
        // The OR-ed type flags request a single Insets that combines all of those types.
        Insets windowInsetsSnapshot =
                insets.getInsets((2 | 1 | 4 | 128 | 512));
        windowInsetsSnapshot.getClass();
        int top = windowInsetsSnapshot.top;
        v.setPadding(windowInsetsSnapshot.left, top,
                windowInsetsSnapshot.right,
                v.getPaddingBottom());
        // Example: insets (0, 63, 0, 126) give the attached view padding (0, 63, 0, old bottom)
        // and the container padding (0, old top, 0, 126).
        int bottom = windowInsetsSnapshot.bottom;
        View contentContainer = editProfileFragment.getBinding().getContentContainer();
        contentContainer.getClass();
        int paddingTop = contentContainer.getPaddingTop();
        contentContainer.setPadding(windowInsetsSnapshot.left, paddingTop,
                windowInsetsSnapshot.right, bottom);
        // The insets are returned as received, without being consumed.
        return insets;
    }
}
