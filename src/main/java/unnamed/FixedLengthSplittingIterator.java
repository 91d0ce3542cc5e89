/*
 * Splitting iterator that cuts the sequence every 4000 characters. Each separator ends where it
 * starts, so the separator is empty and no characters fall between pieces.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguz;

public final class FixedLengthSplittingIterator extends SplittingIterator {
    @Override
    public final int separatorStart(int start) {
        int next = start + 4000;
        if (next < toSplit.length()) {
            return next;
        }
        // Start 0 on a 4000-character text gives 4000, which is not below the length, so -1 is
        // returned.
        return -1;
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        return separatorPosition;
    }

    public FixedLengthSplittingIterator(zzguz splitter, CharSequence sequence) {
        super(splitter, sequence);
    }
}
