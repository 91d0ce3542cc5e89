/*
 * Composable body for a saved-search settings section. It obtains three saveable states through
 * SaveableHelper.rememberSavedArray, seeded from the saved search: a title built from the search
 * and the query, a setting, and an alert frequency. It then builds change and save callbacks over
 * those states and passes everything to ConditionalSection. Each initializer and callback is
 * created anew only when the composer's w or J checks report a change or v returns the a_2.a
 * marker; otherwise the object v returned is used.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.zenrinia.library.model.SavedSearch;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedSearchComposable implements Function2 {
    public final SavedSearch savedSearch;
    public final String query;
    public final AddSearchFragment bannerState;
    public final GraphicsLayerConfig searchFilters;

    public SavedSearchComposable(SavedSearch savedSearch, String query, AddSearchFragment bannerState, GraphicsLayerConfig searchFilters) {
        this.savedSearch = savedSearch;
        this.query = query;
        this.bannerState = bannerState;
        this.searchFilters = searchFilters;
    }

    @Override
    public final Object invoke(Object object, Object o) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
        int intValue = (Integer) o;
        // The second argument is an Integer; its bit 0, and whether its low two bits differ from
        // 2, are passed to q. When q returns false, only C is called and nothing is built.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // The title state is keyed by the saved search alone; the query only affects whether
            // the initializer is rebuilt.
            Object[] objArr = new Object[1];
            SavedSearch savedSearch = this.savedSearch;
            objArr[0] = savedSearch;
            boolean searchChanged = composer.w(savedSearch);
            String query = this.query;
            // The bitwise or, rather than ||, makes sure both w and J are called whatever the
            // first result is.
            boolean titleInputsChanged = searchChanged | composer.J(query);
            Object titleInitializer = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The same pattern recurs below: a new object is passed to r when any input check
            // reports a change or v returns the a_2.a marker.
            if (titleInputsChanged || titleInitializer == empty) {
                titleInitializer = new SavedSearchTitleInitializer(savedSearch, query);
                composer.r(titleInitializer);
            }
            GraphicsLayerConfig rememberSavedArray = (GraphicsLayerConfig) SaveableHelper.rememberSavedArray(objArr, (Supplier2) titleInitializer, composer, 0);
            Object[] objArr2 = {savedSearch};
            boolean settingInputsChanged = composer.w(savedSearch);
            Object settingInitializer = composer.v();
            if (settingInputsChanged || settingInitializer == empty) {
                settingInitializer = new SavedSearchSettingInitializer(savedSearch, 0);
                composer.r(settingInitializer);
            }
            GraphicsLayerConfig rememberSavedArray2 = (GraphicsLayerConfig) SaveableHelper.rememberSavedArray(objArr2, (Supplier2) settingInitializer, composer, 0);
            Object[] objArr3 = {savedSearch};
            boolean frequencyInputsChanged = composer.w(savedSearch);
            Object frequencyInitializer = composer.v();
            if (frequencyInputsChanged || frequencyInitializer == empty) {
                frequencyInitializer = new AlertFrequencyInitializer(savedSearch, 0);
                composer.r(frequencyInitializer);
            }
            GraphicsLayerConfig rememberSavedArray3 = (GraphicsLayerConfig) SaveableHelper.rememberSavedArray(objArr3, (Supplier2) frequencyInitializer, composer, 0);
            boolean booleanValue = (Boolean) searchFilters.getValue();
            String tag = (String) rememberSavedArray.getValue();
            SavedSearchSetting txtMessageTemplate = (SavedSearchSetting) rememberSavedArray2.getValue();
            EmailAlertFrequency fiamPngChunkType = (EmailAlertFrequency) rememberSavedArray3.getValue();
            // A search with no last modification date counts as new.
            boolean isNew = savedSearch.getLastModificationDate() == null;
            // Each updater is checked against its state object, so it is rebuilt when that state
            // holder changes.
            boolean titleStateChanged = composer.J(rememberSavedArray);
            Object titleUpdater = composer.v();
            if (titleStateChanged || titleUpdater == empty) {
                titleUpdater = new TitleStateUpdater(rememberSavedArray, 0);
                composer.r(titleUpdater);
            }
            Transformer2 onTitleChange = (Transformer2) titleUpdater;
            boolean settingStateChanged = composer.J(rememberSavedArray2);
            Object settingUpdater = composer.v();
            if (settingStateChanged || settingUpdater == empty) {
                settingUpdater = new SettingStateUpdater(rememberSavedArray2, 0);
                composer.r(settingUpdater);
            }
            Transformer2 onSettingChange = (Transformer2) settingUpdater;
            boolean frequencyStateChanged = composer.J(rememberSavedArray3);
            Object frequencyUpdater = composer.v();
            if (frequencyStateChanged || frequencyUpdater == empty) {
                frequencyUpdater = new FrequencyStateUpdater(rememberSavedArray3, 0);
                composer.r(frequencyUpdater);
            }
            Transformer2 onFrequencyChange = (Transformer2) frequencyUpdater;
            AddSearchFragment bannerState = this.bannerState;
            // The save callback captures the fragment, the search and all three states, so a
            // change to any of them yields a new callback.
            boolean saveInputsChanged = composer.w(bannerState) | composer.w(savedSearch) | composer.J(rememberSavedArray) | composer.J(rememberSavedArray2) | composer.J(rememberSavedArray3);
            Object saveCallback = composer.v();
            if (saveInputsChanged || saveCallback == empty) {
                saveCallback = new SaveSearchCallback(bannerState, savedSearch, rememberSavedArray, rememberSavedArray2, rememberSavedArray3);
                composer.r(saveCallback);
            }
            Supplier2 dailyTimeComposable = (Supplier2) saveCallback;
            boolean bannerChanged = composer.w(bannerState);
            Object privacyTemplateBase = composer.v();
            if (bannerChanged || privacyTemplateBase == empty) {
                privacyTemplateBase = new FragmentCallback(bannerState, 0);
                composer.r(privacyTemplateBase);
            }
            Supplier2 supplier22 = (Supplier2) privacyTemplateBase;
            // Argument order: three current values, the new flag and the filter flag, three change
            // callbacks, then the save and fragment callbacks; null and 0 fill the last two
            // parameters.
            SettingsComposablesKt.ConditionalSection(tag, txtMessageTemplate, fiamPngChunkType, isNew, booleanValue, onTitleChange, onSettingChange, onFrequencyChange, dailyTimeComposable, supplier22, null, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
