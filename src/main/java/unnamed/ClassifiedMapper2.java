/*
 * Maps an input object in one of two ways, chosen by the constructor through the mode field. The
 * no-argument constructor sets mode 1, which turns a File into a FilePath built from its canonical
 * absolute path. The constructor taking a ClassifiedDetailViewModel.Detail sets mode 0, which
 * turns a Resource holding a Classified into a Resource holding a ClassifiedSummary and keeps the
 * original status, error and info.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.FlagsAndStatistics;
import com.zenrinia.feature.classified.data.model.Statistics;
import com.zenrinia.library.model.ClassifiedSummary;

import java.io.File;
import java.io.IOException;

public final class ClassifiedMapper2 implements Transformer {
    /**
     * Set once per instance; 0 selects the classified branch and any other value selects the file
     * branch.
     */
    public final int mode;

    public ClassifiedMapper2() {
        mode = 1;
    }

    @Override
    public final Object transform(Object obj) {
        Statistics statistics;
        switch (mode) {
            case 0:
                Resource resourceState = (Resource) obj;
                Classified classified = (Classified) resourceState.getData();
                ClassifiedSummary classifiedSummary = null;
                FlagsAndStatistics flagsAndStatistics;
                // A missing Classified and missing flags both end with null statistics, so the
                // counts below become null rather than throwing.
                if (classified == null || (flagsAndStatistics = classified.getFlagsAndStatistics()) == null) {
                    statistics = null;
                } else {
                    statistics = flagsAndStatistics.getStatistics();
                }
                Integer viewCount = statistics != null ? statistics.getViewCount() : null;
                Integer bookmarkCount = statistics != null ? statistics.getBookmarkCount() : null;
                // A summary is built only when both counts exist: for example, viewCount 12 and
                // bookmarkCount null give null data in a Resource that still carries the original
                // status.
                if (viewCount != null && bookmarkCount != null) {
                    classifiedSummary = new ClassifiedSummary(viewCount.intValue(), bookmarkCount.intValue());
                }
                return new Resource(resourceState.getStatus(), classifiedSummary, resourceState.getError(), resourceState.getInfo());
            default:
                File file = (File) obj;
                String absolutePath;
                try {
                    // Resolving the canonical file first makes paths that reach the same file
                    // through different routes give the same string.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // The IOException leaves unchecked, because transform cannot declare it.
                    throw rethrow(e);
                }
                return new FilePath(absolutePath);
        }
    }

    /**
     * The argument is not stored; passing it only selects mode 0.
     */
    public ClassifiedMapper2(ClassifiedDetailViewModel.Detail classifiedDetailViewModel) {
        mode = 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
