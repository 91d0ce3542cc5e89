/*
 * Maps a ReportState.Section.Builder to the result of Builder.copy, called with the extra
 * arguments false, false and 1.
 */
package unnamed;

public final class ReportBuildFunction
        implements Transformer2 {

    @Override
    public final Object apply(Object obj) {
        ReportState.Section.Builder doubleBraceInit = (ReportState.Section.Builder) obj;
        return ReportState.Section.Builder.copy(doubleBraceInit, false, false, 1);
    }
}
