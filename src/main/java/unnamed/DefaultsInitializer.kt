package unnamed

public class DefaultsInitializer {

    /**
     * Has no effect other than forcing Defaults to load on construction.
     */
    public constructor() {
        // Reading the shared instance makes sure its class is initialized.
        val defaults = Defaults
    }
}
