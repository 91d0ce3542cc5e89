/*
 * Recursively splits non-q() zziei values through the c and d fields of l0, then pushes each q()
 * value onto the caller's deque. Before pushing, it may fold the newest, smaller entries into new
 * l0 instances, using size thresholds taken from l0.g and l0.s.
 */
package unnamed;

import com.google.android.gms.internal.ads.l0;
import com.google.android.gms.internal.ads.zziei;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStringRopeUtil {
    // Pushes the leaves of the tree onto the stack, merging neighbours so the rope stays balanced
    public static void pushBalanced(zziei byteString, ArrayDeque deque) {
        if (!byteString.q()) {
            if (byteString instanceof l0) {
                l0 rope = (l0) byteString;
                pushBalanced(rope.c, deque);
                pushBalanced(rope.d, deque);
                return;
            }
            // Any other non-q() type is only logged, and nothing is pushed for it.
            Logger2.warn("Has a new type of ByteString been created? Found ".concat(String.valueOf(byteString.getClass())));
            return;
        }
        int size = byteString.zzb();
        int[] minLengths = l0.g;
        int binarySearch = Arrays.binarySearch(minLengths, size);
        if (binarySearch < 0) {
            // Turns a miss into the index of the last entry not above size: a size between g[3]
            // and g[4] makes binarySearch return -5, which becomes 3.
            binarySearch = (-(binarySearch + 1)) - 1;
        }
        int s = l0.s(binarySearch + 1);
        // Folding happens only when the newest entry is below the next bucket's threshold;
        // otherwise the value is pushed alone at the end.
        if (!deque.isEmpty() && ((zziei) deque.peek()).zzb() < s) {
            int s2 = l0.s(binarySearch);
            zziei left = (zziei) deque.pop();
            while (!deque.isEmpty() && ((zziei) deque.peek()).zzb() < s2) {
                // The popped entry goes on the left because it was pushed earlier, so push order
                // is kept.
                left = new l0((zziei) deque.pop(), left);
            }
            l0 merged = new l0(left, byteString);
            while (!deque.isEmpty()) {
                int i = merged.b;
                int binarySearch2 = Arrays.binarySearch(minLengths, i);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                int s3 = l0.s(binarySearch2 + 1);
                if (((zziei) deque.peek()).zzb() >= s3) {
                    break;
                }
                merged = new l0((zziei) deque.pop(), merged);
            }
            deque.push(merged);
            return;
        }
        deque.push(byteString);
    }
}
