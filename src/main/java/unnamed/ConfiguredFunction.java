/*
 * One function object whose behaviour is picked by mode; each branch applies the input to the
 * stored payload. Mode 0 builds a DisplayTracker for a banner controller, and mode 1 stores a list
 * load state in a footer adapter and refreshes its last row. Mode 2 converts a dp value to pixels,
 * and mode 3 passes a string to MapLauncher.launch with the fragment's context. Every other mode
 * builds a paged Listing from a list of settings. The payload's type must match the mode, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import be.pellatix.advertising.banner.config.InitConfig;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class ConfiguredFunction implements Transformer2 {
    /**
     * Selects the branch in transform; any value outside 0 to 3 falls to the default branch.
     */
    public final int mode;
    public final Object payload;

    public ConfiguredFunction(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object o) {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                BannerAdController it = (BannerAdController) payload;
                InitConfig initConfig = (InitConfig) o;

                // These getClass() calls only throw NullPointerException when the session tracker,
                // display tracker factory or listener is null.
                it.sessionTracker.getClass();
                DisplayTracker.Factory displayTracker = it.displayTracker;
                // A new empty list is made on each call, so every tracker starts with no displayed
                // line item ids.
                ArrayList displayedLineItemIds = new ArrayList<>();
                BannerListener listener = it.listener;
                // Settings are loaded again from userConfigLoader on every call rather than
                // cached.
                SettingsHolder settings = (SettingsHolder) it.userConfigLoader.load();

                displayTracker.getClass();

                listener.getClass();
                return new DisplayTracker(displayedLineItemIds, listener, settings);
            }
            case 1: {
                StateFooterAdapter it = (StateFooterAdapter) payload;
                it.loadState = (ListLoadState) o;
                // Guards the empty adapter, which has no last row to refresh. With 5 items, row 4
                // is notified.
                if (it.itemCount() > 0) {
                    it.notifyChanged(it.itemCount() - 1);
                }
                return Unit2.INSTANCE;
            }
            case 2: {
                Context context = (Context) payload;
                // Unboxing throws NullPointerException if the input is null.
                int value = (Integer) o;
                context.getClass();
                return DimensionUtils.dpToPx(context, value);
            }
            case 3: {
                ClassifiedDetailPresenter presenter = (ClassifiedDetailPresenter) payload;
                String it = (String) o;
                it.getClass();

                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = presenter.fragment.requireContext();
                context.getClass();
                MapLauncher.launch(context, it);
                return Unit2.INSTANCE;
            }
            default: {
                SearchViewModel viewModel = (SearchViewModel) payload;
                List settings = (List) o;

                ClassifiedRepository repository = viewModel.repository;
                settings.getClass();

                repository.getClass();

                // The settings list is joined with "," as the separator and passed, together with
                // the repository's api, to the data source factory.
                ClassifiedDataSourceFactory customSourceFactory = new ClassifiedDataSourceFactory(repository.api,
                        CollectionJoiner.join(settings, ",", null, null, null, 62));

                // Pages of 30 items with a first load of 30, a prefetch distance of 7 and no
                // placeholders.
                PagingList.Config.Builder builder = new PagingList.Config.Builder();
                builder.setPageSize(30);
                builder.initialLoadSize = 30;
                builder.prefetchDistance = 7;
                builder.placeholdersEnabled = false;
                PagedListLiveData observable = ServiceFactory.createService(customSourceFactory, builder.build());

                NetworkStateSelector refreshState = new NetworkStateSelector(2);
                // Every derived value below is mapped from the factory's currentSource, so it
                // follows whichever source the factory currently holds.
                MutableLiveData<PagedSource> source = customSourceFactory.currentSource;
                MediatedValue networkState = LiveDataMerger.map(source, refreshState);

                MediatedValue initialLoad = LiveDataMerger.map(source, new ValueExtractor3(2));
                MediatedValue canFetchForTopic = LiveDataMerger.map(source, new TopicFetchSelector(2));
                MediatedValue canFetchForLeaf = LiveDataMerger.map(source, new LeafFetchSelector(2));
                MediatedValue isRefreshError = LiveDataMerger.map(source, new RefreshErrorSelector(4));
                MediatedValue canAddItemToTopicClassifieds = LiveDataMerger.map(source, new TopicAddSelector(2));

                // The three actions at the end are bound to the same factory as the paged data and
                // the derived values.
                return new Listing<>(
                        observable,
                        initialLoad,
                        canFetchForTopic,
                        new SourceAction(customSourceFactory, 1),
                        canFetchForLeaf,
                        isRefreshError,
                        canAddItemToTopicClassifieds,
                        networkState,

                        new SourceCommand(customSourceFactory, 1),
                        new SourceRefresher(customSourceFactory)
                );
            }
        }
    }
}
