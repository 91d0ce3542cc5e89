/*
 * Bundles four unrelated callbacks into one Transformer2, chosen by the kind number given at
 * construction. Kind 0 closes a stream with a failure cause. Kind 1 merges an incoming home
 * section into the around-me placeholder of the home data source. Kind 2 clears a checkbox entry
 * in an immutable state snapshot, and any other kind pushes a boolean into a toggle screen's
 * config. The target must match the kind, because transform casts it without checking; kinds 0 and
 * 1 return Unit, kind 2 returns the possibly updated data, and the toggle kind returns whether a
 * config existed.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.UserInfo;
import com.zenrinia.library.common.SharedPreferencesHelper;
import com.zenrinia.library.model.HomeClassifiedsRow;
import com.zenrinia.library.model.HomeSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class ActionDispatcher5 implements Transformer2 {
    public final int kind;
    /**
     * Cast in transform to ClosableStream, HomeScreenModel, CheckboxOption or ToggleScreen
     * according to kind; a mismatched type throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher5(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ClosableStream stream = (ClosableStream) this.target;
                Throwable cause = (Throwable) obj;
                // A null cause means there is nothing to report, and a stream that already has a
                // close cause is left alone, so close runs at most once from here.
                if (cause != null && stream._closedCause == null) {
                    stream.close(cause);
                }
                return unit2;
            case 1:
                HomeScreenModel homeScreenModel = (HomeScreenModel) this.target;
                HomeSection homeSection = (HomeSection) obj;
                HomeSectionDataSource dataSource = homeScreenModel.dataSource;
                // Without a data source nothing is merged and no change is signalled.
                if (dataSource != null) {
                    // Finds the first section of the current page whose type is
                    // AROUND_ME_NO_LOCALISATION; the variable is reused, so it ends as that
                    // section, or null when none matches.
                    Iterator<HomeSection> it = dataSource.currentPage.sections.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            homeSection = null;
                            break;
                        }
                        homeSection = it.next();
                        if (homeSection.getSectionType() == SectionType.AROUND_ME_NO_LOCALISATION) {
                            break;
                        }
                    }
                    HomeSection homeSection2 = homeSection;
                    HomeSection homeSection3 = (HomeSection) obj;
                    HomeSection.AroundMeNoLocationState aroundMeNoLocationState = homeSection3.aroundMeNoLocationState;
                    HomeSection.AroundMeNoLocationState.Status status = aroundMeNoLocationState != null ? aroundMeNoLocationState.status : null;
                    // A null state or status gives -1; otherwise the status ordinal is looked up
                    // in the generated switch map, whose value picks one of the three paths below.
                    int i = status == null ? -1 : HomeSectionDataSource.WhenMappings.$SwitchMap$com$zenrinia$library$model$HomeSection$AroundMeNoLocationState$Status[status.ordinal()];
                    // Mapped value 1 means the incoming section brought classifieds, so the
                    // placeholder is turned into a filled around-me section.
                    if (i != 1) {
                        // Mapped value 2 copies only the status into the placeholder's existing
                        // state object and does nothing if that state is null; any other value,
                        // including -1, replaces the whole state object with the incoming one.
                        if (i != 2) {
                            if (!(homeSection2 == null)) {
                                homeSection2.aroundMeNoLocationState = homeSection3.aroundMeNoLocationState;
                            }
                        } else if (!(homeSection2 == null)) {
                            HomeSection.AroundMeNoLocationState aroundMeNoLocationState2 = homeSection2.aroundMeNoLocationState;
                            if (aroundMeNoLocationState2 != null) {
                                HomeSection.AroundMeNoLocationState aroundMeNoLocationState3 = homeSection3.aroundMeNoLocationState;
                                aroundMeNoLocationState2.status = aroundMeNoLocationState3 != null ? aroundMeNoLocationState3.status : null;
                            }
                        }
                    } else {
                        // Each classified gets a fresh UserInfo whose bookmark flag says whether
                        // its id, as a string, is in the saved bookmarks; for example, id 42 is
                        // marked when the list holds "42". With no bookmarks list, the classifieds
                        // are left untouched.
                        ArrayList<String> bookmarks = SharedPreferencesHelper.getBookmarks();
                        if (!(bookmarks == null)) {
                            HomeClassifiedsRow homeClassifiedsRow = homeSection3.homeClassifiedsRow;
                            if (!(homeClassifiedsRow == null)) {
                                Iterable<Classified> classifieds = homeClassifiedsRow.getClassifieds();
                                if (!(classifieds == null)) {
                                    for (Classified classified : classifieds) {
                                        UserInfo userInfo = new UserInfo(null);
                                        String valueOf = String.valueOf(classified.getId());
                                        userInfo.setIsBookmarked(bookmarks.contains(valueOf));
                                        classified.setUserInfo(userInfo);
                                    }
                                }
                            }
                        }
                        // The type change and populateSection run only if a placeholder was found;
                        // the incoming row, possibly null, is passed on as is.
                        if (!(homeSection2 == null)) {
                            homeSection2.setSectionType(SectionType.CLASSIFIEDS_AROUND_ME);
                            HomeClassifiedsRow homeClassifiedsRow2 = homeSection3.homeClassifiedsRow;
                            HomeSectionDataSource.populateSection(homeSection2, homeClassifiedsRow2, StringIds.around_me_section_title, null);
                        }
                    }
                    // Signalled after every path, even when no placeholder matched.
                    dataSource.callback.notifyChanged();
                }
                return unit2;
            case 2:
                CheckboxOption option = (CheckboxOption) this.target;
                CheckboxState.Data data = (CheckboxState.Data) obj;
                Map map = data.entries;
                CheckboxState.Data.Entry entry = (CheckboxState.Data.Entry) map.get(option.id);
                // An option id with no entry leaves data unchanged, and it is returned as is.
                if (entry != null) {
                    // Kotlin's default mask 2 keeps the entry's second field, so only the first
                    // becomes false.
                    CheckboxState.Data.Entry updated = CheckboxState.Data.Entry.copy$default(entry, false, false, 2);
                    Map map2 = data.entries;
                    // The existing map is never changed in place; a non-empty map is copied into a
                    // LinkedHashMap, which keeps key order while the updated entry replaces the
                    // old one.
                    if (map2.isEmpty()) {
                        Map singletonMap = Collections.singletonMap(option.id, updated);
                        map2 = singletonMap;
                    } else {
                        Map linkedHashMap = new LinkedHashMap(map2);
                        linkedHashMap.put(option.id, updated);
                        map2 = linkedHashMap;
                    }
                    // Mask 126 keeps every other field of data and replaces only the entries map.
                    data = CheckboxState.Data.copy$default(data, map2, null, null, null, null, null, 126);
                }
                return data;
            default:
                ToggleScreen screen = (ToggleScreen) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleScreen.Config config = screen.config;
                // With no config nothing changes and false is returned; otherwise the flag is
                // stored, the controller state is invalidated and then refreshed, and a toggle
                // event is sent.
                boolean hasConfig = !(config == null);
                if (hasConfig) {
                    config.enabled = booleanValue;
                    ScreenControllers.of(screen).invalidateState();
                    ScreenControllers.of(screen).refreshState();
                    ScreenEvents.notifyToggled(screen);
                }
                return Boolean.valueOf(hasConfig);
        }
    }
}
