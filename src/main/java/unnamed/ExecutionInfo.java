/*
 * Immutable value implementation of Execution with six fields, each set once in the constructor.
 * equals, hashCode and toString work field by field in the same order. equals reads the other side
 * through the Execution getters, so it can match any Execution implementation holding equal
 * values. toBuilder hands the same field values to a fresh Builder.
 */
package unnamed;

import java.util.List;

import unnamed.CrashReport.Session.Event.Application.Execution;

public final class ExecutionInfo extends Execution {
    public final List<Execution.Thread> threads;
    public final Execution.ExceptionInfo exception;
    public final CrashReport.AppExitInfo appExitInfo;
    public final CrashReport.ProfilingManagerInfo profilingManagerInfo;
    public final Execution.Signal signal;
    public final List<Execution.BinaryImage> binaries;


    /**
     * Each argument is stored as given, and the lists are kept by reference, so changes made to
     * them elsewhere show up here.
     */
    public ExecutionInfo(List<Execution.Thread> threads, Execution.ExceptionInfo exception,
            CrashReport.AppExitInfo appExitInfo, CrashReport.ProfilingManagerInfo profilingManagerInfo,
            Execution.Signal signal, List<Execution.BinaryImage> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final CrashReport.AppExitInfo getAppExitInfo() {
        return this.appExitInfo;
    }

    @Override
    public final List<Execution.BinaryImage> getBinaries() {
        return this.binaries;
    }

    @Override
    public final Execution.ExceptionInfo getException() {
        return this.exception;
    }

    @Override
    public final CrashReport.ProfilingManagerInfo getProfilingManagerInfo() {
        return this.profilingManagerInfo;
    }

    @Override
    public final Execution.Signal getSignal() {
        return this.signal;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Execution, not only ExecutionInfo, and compares through its getters.
        if (!(obj instanceof Execution)) {
            return false;
        }
        Execution other = (Execution) obj;
        // threads, exception, appExitInfo and profilingManagerInfo may be null. Two nulls count as
        // equal, while null against non-null does not.
        List<Execution.Thread> ownThreads = this.threads;
        if (ownThreads == null) {
            if (other.getThreads() != null) {
                return false;
            }
        } else if (!ownThreads.equals(other.getThreads())) {
            return false;
        }
        Execution.ExceptionInfo ownException = this.exception;
        if (ownException == null) {
            if (other.getException() != null) {
                return false;
            }
        } else if (!ownException.equals(other.getException())) {
            return false;
        }
        CrashReport.AppExitInfo ownAppExitInfo = this.appExitInfo;
        if (ownAppExitInfo == null) {
            if (other.getAppExitInfo() != null) {
                return false;
            }
        } else if (!ownAppExitInfo.equals(other.getAppExitInfo())) {
            return false;
        }
        CrashReport.ProfilingManagerInfo ownProfilingManagerInfo = this.profilingManagerInfo;
        if (ownProfilingManagerInfo == null) {
            if (other.getProfilingManagerInfo() != null) {
                return false;
            }
        } else if (!ownProfilingManagerInfo.equals(other.getProfilingManagerInfo())) {
            return false;
        }
        // signal and binaries are compared without a null check, so this path needs both to be
        // non-null on this object.
        if (!this.signal.equals(other.getSignal()) || !this.binaries.equals(other.getBinaries())) {
            return false;
        }
        return true;
    }

    @Override
    public final List<Execution.Thread> getThreads() {
        return this.threads;
    }

    @Override
    public final Builder toBuilder() {
        // The builder receives the same references, including both lists, so it starts from this
        // object's values.
        Builder builder = new Builder();
        builder.threads = this.threads;
        builder.exception = this.exception;
        builder.appExitInfo = this.appExitInfo;
        builder.profilingManagerInfo = this.profilingManagerInfo;
        builder.signal = this.signal;
        builder.binaries = this.binaries;
        return builder;
    }

    public final int hashCode() {
        // Each field's hash, or 0 for a null field, is XORed into the running value, which is then
        // multiplied by 1000003, in the same field order as equals. With threads null, the first
        // step is 1000003 * 1000003, which wraps in int arithmetic to -721379959.
        List<Execution.Thread> ownThreads = this.threads;
        int profilingHash = 0;
        int hashCode = ((ownThreads == null ? 0 : ownThreads.hashCode()) ^ 1000003) * 1000003;
        Execution.ExceptionInfo ownException = this.exception;
        int hashCode2 = (hashCode ^ (ownException == null ? 0 : ownException.hashCode())) * 1000003;
        CrashReport.AppExitInfo ownAppExitInfo = this.appExitInfo;
        int hashCode3 = (hashCode2 ^ (ownAppExitInfo == null ? 0 : ownAppExitInfo.hashCode())) * 1000003;
        CrashReport.ProfilingManagerInfo ownProfilingManagerInfo = this.profilingManagerInfo;
        if (ownProfilingManagerInfo != null) {
            profilingHash = ownProfilingManagerInfo.hashCode();
        }
        // signal and binaries are hashed directly, matching their non-null use in equals.
        return ((((hashCode3 ^ profilingHash) * 1000003) ^ this.signal.hashCode()) * 1000003)
                ^ this.binaries.hashCode();
    }

    public final String toString() {
        // The first five fields print as null when they are null, and binaries and the closing
        // brace come from appendLast.
        StringBuilder sb = new StringBuilder("Execution{threads=");
        sb.append(this.threads);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append(", profilingManagerInfo=");
        sb.append(this.profilingManagerInfo);
        sb.append(", signal=");
        sb.append(this.signal);
        sb.append(", binaries=");
        return StringBuilderUtils.appendLast(sb, this.binaries, "}");
    }

    /**
     * Mutable holder for the same six fields, filled in by toBuilder.
     */
    public final static class Builder extends Execution.Builder {
        public List<Execution.Thread> threads;
        public Execution.ExceptionInfo exception;
        public CrashReport.AppExitInfo appExitInfo;
        public CrashReport.ProfilingManagerInfo profilingManagerInfo;
        public Execution.Signal signal;
        public List<Execution.BinaryImage> binaries;
    }
}
