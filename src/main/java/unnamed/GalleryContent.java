/*
 * Wraps the gallery screen as a composable lambda of a Composer and its change flags, so Java code
 * can hand it to Compose; invoke draws GalleryScreen from the pictures, fragment and start page
 * fixed here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The gallery's content inside the app theme: the pictures from initialPage in a pager, or all of
 * them in a grid (GalleryScreenKt).
 */
public final class GalleryContent implements Function2<Composer, Integer, Unit> {
    public final List<GalleryItem> items;
    public final ClassifiedGalleryFragment fragment;
    public final int initialPage;
    public final State<GalleryUiState> state;

    /**
     * Every value is taken as given, with no copy or check; GalleryScreen clamps an out-of-range
     * start page itself.
     */
    public GalleryContent(List<GalleryItem> items, ClassifiedGalleryFragment fragment, int initialPage, State<GalleryUiState> state) {
        this.items = items;
        this.fragment = fragment;
        this.initialPage = initialPage;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        GalleryScreenKt.GalleryScreen(items, fragment, initialPage, composer, 0);
        return Unit.INSTANCE;
    }
}
