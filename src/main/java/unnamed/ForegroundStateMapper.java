/*
 * Maps a SessionState to an asynchronous source of that state, inserting a status re-check only
 * when an inactive session meets the ON_FOREGROUND event.
 */
package unnamed;

public final class ForegroundStateMapper implements ValueMapper {
    public final ServiceConfig config;
    public final String event;

    public ForegroundStateMapper(ServiceConfig serviceConfig, String str) {
        this.config = serviceConfig;
        this.event = str;
    }

    @Override
    public final Object apply(Object obj) {
        SessionState sessionState = (SessionState) obj;
        ServiceConfig serviceConfig = this.config;
        // Here the repository status, with the current defaults as fallback, is checked and
        // filtered; on error the stream logs and falls back to false, the first value is selected,
        // and ConstantValueFunction maps the emission to the original sessionState.
        if (!sessionState.isActive() && this.event.equals("ON_FOREGROUND")) {
            StatusRepository statusRepository = serviceConfig.statusRepository;
            SessionStore sessionStore = serviceConfig.sessionStore;
            return new MappedSource<>(new StreamToSource<>(new FallbackStream<>(new ErrorObservingStream<>(new SourceStream<>(new FilteredSource<>(new MappedSource<>(new FallbackSource<>(statusRepository.status(), AsyncSources.of(DefaultValues.current())), new StatusCheck(statusRepository, sessionStore)), new StatusFilter(statusRepository, sessionStore))), new ErrorLogger()), new Lambdas.Constant<>(new ConstantStream<>(Boolean.FALSE))), new FirstValueSelector()), new ConstantValueFunction(sessionState));
        }
        // Any other case, including an active session or another event, yields the state at once
        // without touching the repository.
        return AsyncSources.of(sessionState);
    }
}
