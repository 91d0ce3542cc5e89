package unnamed;

/**
 * The source from which the application was installed.
 */
public enum InstallSource {
    /**
     * No installer name was provided.
     */
    DEVELOPER(1),

    /**
     * Sideload
     */
    USER_SIDELOAD(2),

    /**
     * Test distribution.
     */
    TEST_DISTRIBUTION(3),

    /**
     * Installed from a store.
     */
    APP_STORE(4);

    private final int id;

    InstallSource(int id) {
        this.id = id;
    }

    /**
     * Any non-null installer name, even an empty one, maps to APP_STORE; null maps to DEVELOPER.
     * The other sources are never returned here.
     */
    public static InstallSource determineFrom(String installedFrom) {
        if (installedFrom != null) return APP_STORE;

        return DEVELOPER;
    }

    /**
     * Returns the numeric ID of the source.
     */
    public int getId() {
        return id;
    }

    /**
     * Prints the numeric id rather than the constant name, so 4 for APP_STORE.
     */
    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
