/*
 * Builds a new SavedPage on every get call, pairing a base page from the injected provider with a
 * newly constructed SavedSection.
 */
package unnamed;

public final class SavedPageProviderFactory implements InstanceProvider {
    public final InstanceProvider<BasePage> basePageProvider;

    public SavedPageProviderFactory(InstanceProvider basePageProvider, SavedSectionFactory savedSection) {
        this.basePageProvider = basePageProvider;
    }

    @Override
    public final Object get() {
        // A base page is fetched again on each call; nothing is cached between calls.
        BasePage basePage = this.basePageProvider.get();
        SavedSection section = new SavedSection();
        return new SavedPage(basePage, section);
    }
}
