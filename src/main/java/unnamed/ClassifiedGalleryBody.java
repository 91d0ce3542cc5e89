/*
 * Composable body for a classified listing's gallery. It reads the fragment's view model state
 * flow, maps it to a gallery UI state, and shows themed gallery content that opens on the last
 * picture item. The mapper is remembered in the composer and rebuilt only when the fragment
 * instance changes. When the composer reports that nothing needs to run, the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment;

import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ClassifiedGalleryBody implements Function2<Object, Object, Object> {
    public final ClassifiedGalleryFragment classifiedGalleryFragment;

    public ClassifiedGalleryBody(ClassifiedGalleryFragment classifiedGalleryFragment) {
        this.classifiedGalleryFragment = classifiedGalleryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The first argument is true unless the low two change bits equal 2, and bit 0 is passed
        // as the second; when shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ClassifiedGalleryFragment fragment = this.classifiedGalleryFragment;
            StateFlow<Classified> classifiedState = ((ClassifiedGalleryViewModel) fragment.viewModelLazy.getValue()).classifiedState;
            boolean changedInstance = composer.changedInstance(fragment);
            Object mapper = composer.rememberedValue();
            // An Empty slot means nothing has been remembered yet, so the first composition always
            // builds the mapper.
            if (changedInstance || mapper == Composer.Companion.getEmpty()) {
                mapper = new GalleryStateMapper(fragment);
                composer.updateRememberedValue(mapper);
            }
            State state = StateCollectors.collectMapped(classifiedState, (Function1) mapper, composer, 0);
            GalleryUiState uiState = (GalleryUiState) state.getValue();
            List items;
            // A null UI state or a null item list falls back to an empty list, which then gives
            // initial page 0.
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
                if (iterator.previous() instanceof GalleryItem.Picture) {
                    // After previous(), nextIndex() is the index of the element just returned; for
                    // example, [Picture, Picture, X], where X is not a picture, yields 1.
                    lastIndex = iterator.nextIndex();
                    break;
                }
            }
            // Having no picture gives -1, which is clamped to page 0.
            int initialPage = lastIndex < 0 ? 0 : lastIndex;
            // The gallery lambda is remembered in the composer and receives the items, the
            // fragment, the initial page and the state.
            AppTheme.content(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-2100446004, true, new GalleryContent(items, fragment, initialPage, state), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
