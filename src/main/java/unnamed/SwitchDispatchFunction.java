/*
 * Routes a single-argument callback to one of four behaviours chosen by index, each casting target
 * to its own owner type. Case 0 builds Xandr ad settings for a BannerAdController from an
 * InitConfig, case 1 loads a classified result for an id, case 2 tracks a customer property list,
 * and the default resolves a resource id against a view's context. Every index other than 0, 1 and
 * 2 falls to the resource case.
 */
package unnamed;

import android.content.Context;

import be.pellatix.advertising.banner.config.BannerConfig;
import be.pellatix.advertising.banner.config.InitConfig;
import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig;

import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SwitchDispatchFunction implements wo6 {
    public final int index;
    public final Object target;

    public SwitchDispatchFunction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // unnamed.wo6
    public final Object k(Object obj) {
        Object obj2 = obj;
        switch (this.index) {
            case 0:
                // Stays null unless a member id is present, so with no member id the method logs a
                // warning and returns null.
                AdSettingsHolder adSettingsHolder = null;
                BannerAdController bannerAdController = (BannerAdController) this.target;
                InitConfig initConfig = (InitConfig) obj2;
                AdEnvironment environment;
                // The current environment is read while holding the controller's lock; the later
                // getClass() on it throws NullPointerException if none is set.
                synchronized (bannerAdController.lock) {
                    environment = AdEnvironmentHolder.current;
                }
                AdEventBus eventBus = bannerAdController.eventBus;
                Object loaded = bannerAdController.adLoader.get();
                // A null banner config skips all of the work and reaches the StateCheck.fail call
                // after this block.
                if (loaded != null) {
                    BannerConfig bannerConfig = (BannerConfig) loaded;
                    List<InitConfigSourceType> adSlots = bannerAdController.adSlots;
                    eventBus.getClass();
                    List emptyList = zg5.a;
                    adSlots.getClass();
                    environment.getClass();
                    InitConfig.Xandr xandr;
                    // Every value taken from initConfig has a fallback when initConfig or its
                    // xandr part is null: the strings, member id and DSA config become null, debug
                    // becomes false, the lists become the shared empty list zg5.a, and the CPM
                    // takeover threshold becomes 999.0.
                    String brandDomain = initConfig != null ? initConfig.brandDomain : null;
                    Integer memberId = (initConfig == null || (xandr = initConfig.xandr) == null) ? null : xandr.memberId;
                    boolean debug = initConfig != null ? initConfig.debug : false;
                    // The do-not-track flag comes from the controller's adSlots, not from
                    // initConfig.
                    boolean contains = adSlots.contains(InitConfigSourceType.DO_NOT_TRACK);
                    ArrayList features = new ArrayList();
                    List allowedPermissions;
                    if (initConfig == null || (xandr = initConfig.xandr) == null || (allowedPermissions = xandr.allowedPermissions) == null) {
                        allowedPermissions = emptyList;
                    }
                    // The config feature is added only when the banner config enables it and the
                    // Xandr allowed permissions contain its key. With featureEnabled true and no
                    // allowed permissions, the feature list stays empty.
                    if (bannerConfig.featureEnabled) {
                        AdFeature.ConfigFeature feature = AdFeature.ConfigFeature.INSTANCE;
                        feature.getClass();
                        if (allowedPermissions.contains(AdFeature.ConfigFeature.KEY)) {
                            features.add(feature);
                        }
                    }
                    DSAConfig dsaConfig = (initConfig == null || (xandr = initConfig.xandr) == null) ? null : xandr.dsa;
                    String configVersion = initConfig != null ? initConfig.configVersion : null;
                    List brandSafetyCreativeIds = (initConfig == null || (xandr = initConfig.xandr) == null) ? null : xandr.brandSafetyCreativeIds;
                    if (brandSafetyCreativeIds == null) {
                        brandSafetyCreativeIds = emptyList;
                    }
                    List defaultCreativeIds = (initConfig == null || (xandr = initConfig.xandr) == null) ? null : xandr.defaultCreativeIds;
                    if (defaultCreativeIds == null) {
                        defaultCreativeIds = emptyList;
                    }
                    double threshold = (initConfig == null || (xandr = initConfig.xandr) == null) ? 999.0d : xandr.cpmTakeoverThreshold;
                    // This object is built even without a member id, but its lazyValue is read
                    // only in the member-id branch below.
                    XandrInitConfig xandrInitConfig = new XandrInitConfig(brandDomain, memberId, debug, contains, features, dsaConfig, configVersion, environment, brandSafetyCreativeIds, defaultCreativeIds, threshold, initConfig != null ? initConfig.brandMetrics : null);
                    if (memberId != null) {
                        List products = initConfig != null ? initConfig.products : null;
                        List productList = products == null ? emptyList : products;
                        ProductTemplates.Provider provider = bannerAdController.resourceHolder;
                        List templates = initConfig != null ? initConfig.templates : null;
                        if (templates == null) {
                            templates = emptyList;
                        }
                        provider.getClass();
                        ProductTemplates productTemplates = new ProductTemplates(productList, templates);
                        AdSettingsHolder.Companion companion = bannerAdController.timeProvider;
                        BannerEventListener listener = bannerAdController.listener;
                        // The lazy list computed by xandrInitConfig becomes the AdSettingsHolder
                        // list, while the remaining settings are the same locals already given to
                        // xandrInitConfig.
                        List lazyList = (List) xandrInitConfig.lazyValue.getValue();
                        LoadedConfig loadedConfig = (LoadedConfig) bannerAdController.configLoader.get();
                        SettingsHolder settingsHolder = (SettingsHolder) bannerAdController.userConfigLoader.get();
                        companion.getClass();
                        listener.getClass();
                        lazyList.getClass();
                        adSettingsHolder = new AdSettingsHolder(brandDomain, memberId.intValue(), listener, lazyList, debug, contains, dsaConfig, productTemplates, loadedConfig, settingsHolder, brandSafetyCreativeIds, defaultCreativeIds, threshold);
                    } else {
                        AdLog.warn("You did not provide a Xandr member id. Please provide one to ensure that Xandr works.");
                    }
                    return adSettingsHolder;
                }
                StateCheck.fail("Instance is not available. Ensure the value is set before calling getRequired() or use nullable get() method.");
                return null;
            case 1:
                // Returns null for a null id. Otherwise a new ClassifiedRequest is created on each
                // call and its result field returned, and getClass() turns a null result into a
                // NullPointerException.
                ClassifiedDetailViewModel classifiedDetailViewModel = (ClassifiedDetailViewModel) this.target;
                Integer id = (Integer) obj2;
                Object result = null;
                if (id != null) {
                    int intValue = id.intValue();
                    SearchRepository searchRepository = classifiedDetailViewModel.searchRepository;
                    searchRepository.getClass();
                    result = new ClassifiedRequest(searchRepository, intValue).result;
                    result.getClass();
                }
                return result;
            case 2:
                CustomerPropertyListFragment customerPropertyListFragment = (CustomerPropertyListFragment) this.target;
                List items = (List) obj2;
                Context context = customerPropertyListFragment.getContext();
                // Tracking happens only while the fragment has a context. When it has none,
                // nothing is tracked but Unit.INSTANCE is still returned.
                if (context != null) {
                    ConsentTracker.trackScreen(context, ConsentTracker.ScreenName.CUSTOMER_CLASSIFIEDS);
                    Context requireContext = customerPropertyListFragment.requireContext();
                    requireContext.getClass();
                    items.getClass();
                    AnalyticsTracker.trackListing(requireContext, items);
                }
                return Unit.INSTANCE;
            default:
                ToggleLayoutView toggleLayoutView = (ToggleLayoutView) this.target;
                // The argument must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int resourceId = ((Integer) obj2).intValue();
                Context context2 = toggleLayoutView.getContext();
                context2.getClass();
                return ResourceResolver.resolve(context2, resourceId);
        }
    }
}
