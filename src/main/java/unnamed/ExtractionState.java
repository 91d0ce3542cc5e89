package unnamed;

/**
 * Holds the dependencies used by the extraction worker.
 */
public final class ExtractionState {

    public final ExtractorSessionStore sessionStore;
    public final PackStorage storage;
    public final NetworkProbe verifier;

    public static final TaggedLogger LOGGER = new TaggedLogger("ExtractionWorker");

    /**
     * @param sessionStore The session store instance.
     * @param storage The storage instance.
     * @param verifier The verifier instance.
     */
    public ExtractionState(ExtractorSessionStore sessionStore, PackStorage storage, NetworkProbe verifier) {
        this.sessionStore = sessionStore;
        this.storage = storage;
        this.verifier = verifier;
    }
}
