package unnamed;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment;

import java.util.ListIterator;

public final class ClassifiedGalleryBody implements TwoArgFunction {
    public final ClassifiedGalleryFragment classifiedGalleryFragment;

    public ClassifiedGalleryBody(ClassifiedGalleryFragment classifiedGalleryFragment) {
        this.classifiedGalleryFragment = classifiedGalleryFragment;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // Skips composition when the changed bits report no change and the composer allows
        // skipping.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ClassifiedGalleryFragment fragment = this.classifiedGalleryFragment;
            ObservableState<Classified> classifiedState = ((ClassifiedGalleryViewModel) fragment.viewModelLazy.getValue()).classifiedState;
            boolean changedInstance = composer.w(fragment);
            Object mapper = composer.v();
            // The mapper is remembered in the composer and rebuilt only when the fragment instance
            // changes or no value has been stored yet.
            if (changedInstance || mapper == androidx.compose.runtime.a.a_2.a) {
                mapper = new GalleryStateMapper(fragment);
                composer.r(mapper);
            }
            ComposeState state = StateCollectors.collectMapped(classifiedState, (OneArgFunction) mapper, composer);
            GalleryUiState uiState = (GalleryUiState) state.getValue();
            ItemList items;
            // A null state or null item list falls back to an empty list, so the search below
            // finds nothing and the start page becomes 0.
            if (uiState == null || (items = uiState.items) == null) {
                items = ItemLists.EMPTY;
            }
            // Index of the last picture item, or -1 if there is none.
            ListIterator iterator = items.listIterator(items.size());
            int lastIndex;
            while (true) {
                if (!iterator.hasPrevious()) {
                    lastIndex = -1;
                    break;
                }
                // After previous(), nextIndex() is the index of the element just returned. For
                // items [Picture, Video, Picture], the search yields 2.
                if (iterator.previous() instanceof GalleryItem.Picture) {
                    lastIndex = iterator.nextIndex();
                    break;
                }
            }
            // With no picture, -1 maps to page 0 so the pager start stays in range.
            int initialPage = lastIndex < 0 ? 0 : lastIndex;
            AppTheme.content(false, ComposableLambdas.create(-2100446004, new GalleryContent(items, fragment, initialPage, state), composer), composer, 48);
        } else {
            composer.C();
        }
        return UnitValue.INSTANCE;
    }
}
