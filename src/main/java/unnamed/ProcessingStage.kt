package unnamed

/**
 * Пайплайн обработки с пятью фазами:
 * [RECEIVE], [PARSE], [TRANSFORM], [STATE], [AFTER].
 */
public class ProcessingStage(
    vararg phases: Phase
) : InterceptorPipeline<Event, State>(
    *phases
) {
    /**
     * Отладка включена.
     */
    override val isDebugEnabled: Boolean get() = true

    /**
     * These phases are created once, so every ProcessingStage shares the same Phase instances,
     * each built with 1.
     */
    public companion object Phases {
        /** Фаза получения. */
        public val RECEIVE: Phase = Phase("Receive", 1)

        /** Фаза парсинга. */
        public val PARSE: Phase = Phase("Parse", 1)

        /** Фаза трансформации. */
        public val TRANSFORM: Phase = Phase("Transform", 1)

        /** Фаза работы с состоянием. */
        public val STATE: Phase = Phase("State", 1)

        /** Фаза после обработки. */
        public val AFTER: Phase = Phase("After", 1)
    }
}
