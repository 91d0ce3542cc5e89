/*
 * Plain holder of mutable provider references for the application, consent, foreground logging,
 * crypto storage, hardware scan results, settings and their cache directory, persisted device and
 * installation IDs, initialization status and Firebase installation IDs; each field stays null
 * until assigned.
 */
package unnamed;

import android.app.Application;

public final class ServiceProviders {
    public TypedSource2<Application> anApplication;
    public TypedSource2<ConsentState> currentConsent;
    public TypedSource2<ForegroundLogger> foregroundLogger;
    public CryptoStorageProvider cryptoStorage;
    public HardwareScanResultsProvider hardwareScanResults;
    public SettingsProvider settingsProvider;
    public SettingsCacheDirectoryProvider settingsCacheDirectoryProvider;
    public PersistedDeviceIdProvider persistedDeviceIdProvider;
    public PersistedInstallationIdProvider persistedInstallationIdProvider;
    public InitializationStatusProvider initializationStatusProvider;
    public FirebaseInstallationIdProviderProvider firebaseInstallationIdProviderProvider;
}
