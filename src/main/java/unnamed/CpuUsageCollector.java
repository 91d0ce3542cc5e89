/*
 * Samples this process's CPU time from its /proc stat file and turns it into CpuReading messages.
 * startCollecting schedules a CpuSampleTask on a single-thread scheduler at a fixed rate with no
 * initial delay. collectSample reads the stat line and converts user and system clock ticks into
 * microseconds, using the system's clock-tick rate. It returns the built reading, or null when the
 * timer is missing or the file cannot be read or parsed.
 */
package unnamed;

import android.system.Os;
import android.system.OsConstants;

import com.google.firebase.perf.util.Timer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CpuUsageCollector {
    public static final Logger3 logger = Logger3.getInstance();
    public static final long MICROS_PER_SECOND;
    /**
     * Clock ticks per second from sysconf; this is the divisor that turns tick counts into
     * seconds.
     */
    public final long clockTicks;
    public ScheduledFuture collectionTask = null;
    /**
     * Stays -1 until startCollecting records an interval.
     */
    public long pollIntervalMs = -1;
    /**
     * Thread-safe queue of readings.
     */
    public final ConcurrentLinkedQueue<CpuReading> samples = new ConcurrentLinkedQueue<>();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final String statPath;

    static {
        MICROS_PER_SECOND = 1000000L;
    }

    public CpuUsageCollector() {
        this.statPath = "/proc/" + Integer.toString(android.os.Process.myPid()) + "/stat";
        this.clockTicks = Os.sysconf(OsConstants._SC_CLK_TCK);
    }

    /**
     * Synchronized so concurrent starts do not interleave their writes to the interval and task
     * fields. If the scheduler rejects the task, the exception is swallowed and collectionTask
     * keeps its earlier value.
     */
    public final synchronized void startCollecting(long j, Timer timer) {
        this.pollIntervalMs = j;
        try {
            this.collectionTask = this.scheduler.scheduleAtFixedRate(new CpuSampleTask(this, timer), 0L, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            logger.flushAll();
        }
    }

    public final CpuReading collectSample(Timer timer) {
        long j = this.clockTicks;
        Logger3 logger2 = logger;
        if (timer == null) {
            return null;
        }
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(this.statPath))) {
            long jA = timer.a;
            long jA2 = timer.a() + jA;
            // fields 14 to 17 of the stat line: utime, stime, cutime and cstime in clock ticks
            String[] strArrSplit = bufferedReader.readLine().split(" ");
            // Index 13 is utime and 15 is cutime, which form the user time; 14 is stime and 16 is
            // cstime, which form the system time.
            long j2 = Long.parseLong(strArrSplit[13]);
            long j3 = Long.parseLong(strArrSplit[15]);
            long j4 = Long.parseLong(strArrSplit[14]);
            long j5 = Long.parseLong(strArrSplit[16]);
            com.google.protobuf.n.a aVarB = CpuReading.newBuilder();
            aVarB.q();
            ((CpuReading) aVarB.b).setClientTimeUs(jA2);
            // Example: with 100 ticks per second and stime plus cstime of 250, the result is 250 /
            // 100 * 1000000 = 2500000 microseconds; dividing as double keeps fractions of a tick.
            long jRound = Math.round((double) (j4 + j5) / j * MICROS_PER_SECOND);
            aVarB.q();
            ((CpuReading) aVarB.b).setSystemTimeUs(jRound);
            long jRound2 = Math.round((double) (j2 + j3) / j * MICROS_PER_SECOND);
            aVarB.q();
            ((CpuReading) aVarB.b).setUserTimeUs(jRound2);
            return (CpuReading) aVarB.o();
        } catch (IOException | ArrayIndexOutOfBoundsException | NumberFormatException | NullPointerException e2) {
            e2.getMessage();
            logger2.flushAll();
            return null;
        }
    }
}
