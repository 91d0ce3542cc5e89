/*
 * Pairs a required Clock with a mutable timestamp; the constructor rejects a null clock.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class TimestampHolder 
{
    public final Clock clock;
    /**
     * Starts at 0 until a caller assigns it.
     */
    public long lastTimestamp;

    public TimestampHolder(Clock clock) 
    {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }
}
