/*
 * Bundles five single-argument actions, chosen by the constructor's integer, each casting the
 * owner and argument to what its branch needs. The actions place a list of placeables, notify
 * web-view hooks, build a preferences migration, match an attribute, and render a loaded
 * classified list as favorites. The default branch filters loaded classifieds down to bookmarked
 * ones, tracks them, stores them on the view model, refreshes the adapter and renders the state
 * view.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.library.model.NewBookmark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class MultiActionHandler implements Transformer2 {
    public final int caseId;
    public final Object owner;

    public MultiActionHandler(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                ArrayList placeables = (ArrayList) this.owner;
                Placeable.ResourceEntry resourceEntry = (Placeable.ResourceEntry) obj;
                int size = placeables.size();
                // Places every placeable at offset 0,0 in list order; the size is read once, so
                // the list must not change during the loop.
                for (int i = 0; i < size; i++) {
                    Placeable.ResourceEntry.place(
                            resourceEntry,
                            (Placeable) placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                WebViewConfig webViewConfig = (WebViewConfig) this.owner;
                WebView webView = (WebView) obj;
                MutableStateFactory factory = WebViewDefaults.factory;
                Transformer2<WebView, Unit> transformer2 =
                        webViewConfig.onLoad;
                // The onLoad callback runs before the listeners, and both are optional; a null
                // listener collection skips notification.
                if (transformer2 != null) {
                    transformer2.apply(webView);
                }
                Iterable<WebViewListener> iterable =
                        webViewConfig.listeners;
                if (iterable != null) {
                    Iterator<WebViewListener> it = iterable.iterator();
                    while (it.hasNext()) {
                        it.next().onWebViewReady(webView);
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                PrefsConfig prefsConfig = (PrefsConfig) this.owner;
                Context context = (Context) obj;
                // A null context throws NullPointerException here, before any migration is built.
                context.getClass();
                String str = prefsConfig.preferencesName;
                LinkedHashSet migrationKeys = MigrationKeys.keys;
                migrationKeys.getClass();
                ShouldRunMigrationCheck predicate = new ShouldRunMigrationCheck(migrationKeys, null);
                SharedPreferencesMigrationFunction serializer =
                        new SharedPreferencesMigrationFunction(3, null);
                LinkedHashSet keysToMigrate = MigrationDefaults.keysToMigrate;
                // Returns a one-element collection holding a new migration for the configured
                // preferences name, with a predicate and serializer built fresh on each call.
                return
                        CollectionUtils.singleton(
                                new SharedPreferencesMigration(
                                        context,
                                        str, keysToMigrate, predicate,
                                        serializer));
            case 3:
                AttributeSource attributeSource = (AttributeSource) this.owner;
                // A null attribute source matches every argument.
                if (attributeSource != null) {
                    return attributeSource.matches(obj);
                }
                return true;
            default:
                ClassifiedListFragment classifiedListFragment = (ClassifiedListFragment) this.owner;
                Resource resource = (Resource) obj;
                ClassifiedListBinding binding = classifiedListFragment.binding;
                // Only a SUCCESS status shows the list. Any other status hides the recycler view
                // and passes the resource unchanged to the state view.
                if (resource.status == LoadStatus.SUCCESS) {
                    binding.getClass();
                    binding.recyclerView.setVisibility(0);
                    ArrayList loaded = (ArrayList) resource.data;
                    ArrayList<Classified> favorites = new ArrayList<>();
                    Iterable<NewBookmark> bookmarks =
                            classifiedListFragment.getViewModel().bookmarks;
                    if (bookmarks != null) {
                        // Favorites follow bookmark order, not load order. For example, bookmarks
                        // with object ids "7" and "3" over loaded ids 3, 5 and 7 give [7, 3]. A
                        // classified matched by two bookmarks is added twice, and null loaded data
                        // yields no favorites.
                        for (NewBookmark newBookmark : bookmarks) {
                            if (loaded != null) {
                                // First loaded classified whose id matches the bookmark.
                                Object match = null;
                                Iterator iterator = loaded.iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (IntrinsicsKt.equalsNullable(
                                            String.valueOf(((Classified) next).getId()),
                                            newBookmark.getObjectId())) {
                                        match = next;
                                        break;
                                    }
                                }
                                Classified classified = (Classified) match;
                                if (classified != null) {
                                    favorites.add(classified);
                                }
                            }
                        }
                    }
                    // When nothing matches, the view model's favorites are cleared and a
                    // successful load becomes an ERROR resource carrying SavedHomesEmptyError. The
                    // state view then renders that error while the list stays visible.
                    if (favorites.isEmpty()) {
                        classifiedListFragment.getViewModel().favorites.clear();
                        resource =
                                new Resource(
                                        LoadStatus.ERROR, null, ErrorState.SavedHomesEmptyError, null);
                    } else {
                        ClassifiedArgs classifiedArgs = ClassifiedCards.YOUTUBE_PATTERN;
                        AppApplication appApplication = AppApplication.instance;
                        String displayName =
                                DeviceUtils.toDisplayName(AppApplication.contextHolder.getAppContext());
                        ClassifiedListTracking classifiedListTracking =
                                classifiedListFragment.classifiedListTracking;
                        // The tracker must be set before results arrive; if it is null,
                        // throwUninitialized throws.
                        if (classifiedListTracking == null) {
                            IntrinsicsKt.throwUninitialized("classifiedListTracking");
                            throw null;
                        }
                        ArrayList trackedCards =
                                new ArrayList(CollectionUtils2.sizeOr(favorites, 10));
                        for (Classified classified : favorites) {
                            trackedCards.add(
                                    ClassifiedCards.createResultCard(
                                            classified,
                                            false, displayName));
                        }
                        // Tracks all favorites in one call under account_favorites, each as a
                        // result card built with false and the device display name.
                        classifiedListTracking.track(0, "account_favorites", trackedCards);
                        classifiedListFragment.getViewModel().favorites = favorites;
                    }
                    ClassifiedListBinding adapterBinding = classifiedListFragment.binding;
                    adapterBinding.getClass();
                    RecyclerView.f adapter = adapterBinding.recyclerView.getAdapter();
                    adapter.getClass();
                    ((ClassifiedListFragment.Adapter) adapter).refresh();
                } else {
                    binding.getClass();
                    binding.recyclerView.setVisibility(8);
                }
                ClassifiedListBinding stateBinding = classifiedListFragment.binding;
                stateBinding.getClass();
                // Runs for every status, receiving either the original resource or the replacement
                // error.
                stateBinding.stateView.render(resource);
                return Unit.INSTANCE;
        }
    }
}
