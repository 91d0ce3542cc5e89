/*
 * Orders items by descending score, as computed by the stored ScoreProvider.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzwl;

import java.util.Comparator;
import java.util.HashMap;

public final class ScoreComparator implements Comparator {
    public final ScoreProvider scoring;

    public ScoreComparator(ScoreProvider scoring) {
        this.scoring = scoring;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        HashMap cache = zzwl.a;
        ScoreProvider scoring = this.scoring;
        // Subtracting o1's score from o2's gives descending order: scores 5 and 3 compare as -2,
        // so the item scoring 5 comes first.
        return scoring.score(o2) - scoring.score(o1);
    }
}
