/*
 * Two Transformer2 implementations whose kind, fixed at construction, picks one of several
 * unrelated transforms. The outer class either null-checks a Long and returns Unit, returns the
 * paged list of a ListingClassifieds, or disables a CacheEntry. ConsentDispatch does one of four
 * things: copies selected TCF purpose consents into static SheetHost fields, tests a list for
 * content, fills a six-second keyframe rotation, or loads up to 200 workspec rows with state 0
 * into WorkSpecRecord objects. Any kind not matched by an earlier case takes the default branch.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;

public final class DispatchFunction implements Transformer2 {
    /**
     * Picks the branch in transform. 0 and 1 select the first two cases, and every other value,
     * negatives included, takes the CacheEntry branch, where a mismatched argument fails on the
     * cast.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                Long value = (Long) obj;
                // getClass() acts as a null check: a null Long throws NullPointerException here,
                // before Unit is returned.
                value.getClass();
                return Unit.INSTANCE;
            case 1:
                ListingClassifieds listingClassifieds = (ListingClassifieds) obj;
                // A null argument throws NullPointerException here, before pagedList is read.
                listingClassifieds.getClass();
                return listingClassifieds.pagedList;
            default:
                CacheEntry entry = (CacheEntry) obj;
                // Only an enabled entry is written, so a disabled one is left untouched. The
                // result is Unit either way.
                if (entry.isEnabled()) {
                    entry.setEnabled(false);
                }
                return Unit.INSTANCE;
        }
    }

    public static final class ConsentDispatch
            implements Transformer2 {
        /**
         * Picks the branch in transform. 0, 1 and 2 select the first three cases, and any other
         * value runs the workspec query.
         */
        public final int kind;

        public ConsentDispatch(int i) {
            this.kind = i;
        }

        @Override
        public final Object transform(Object value) {
            try {
                switch (this.kind) {
                    case 0: {
                        TCFData tCFData = (TCFData)value;
                        // The list must hold at least 10 purposes, since index 9 is read. Flags
                        // are written in order, so a list of 7 sets the first five flags and then
                        // throws IndexOutOfBoundsException on index 8, leaving those five already
                        // changed.
                        List<TCFPurpose> list = tCFData.b;
                        // Boolean.TRUE.equals turns both false and a null consent into false. Each
                        // flag reads the index one below the number in its name, so indexes 4, 5
                        // and 7 are never read.
                        SheetHost.purpose1Enabled = Boolean.TRUE.equals(list.get(0).e);
                        SheetHost.purpose2Enabled = Boolean.TRUE.equals(list.get(1).e);
                        SheetHost.purpose3Enabled = Boolean.TRUE.equals(list.get(2).e);
                        SheetHost.purpose4Enabled = Boolean.TRUE.equals(list.get(3).e);
                        SheetHost.purpose7Enabled = Boolean.TRUE.equals(list.get(6).e);
                        SheetHost.purpose9Enabled = Boolean.TRUE.equals(list.get(8).e);
                        SheetHost.purpose10Enabled = Boolean.TRUE.equals(list.get(9).e);
                        // Every SheetHost field written here is static, so the TCFData processed
                        // last overwrites the values for all readers.
                        SheetHost.tcfDetails = tCFData.g;
                        return UnitValue.INSTANCE;
                    }
                    case 1: {
                        ArrayList arrayList = (ArrayList)value;
                        // Returns true only for a non-null, non-empty list, because XOR with true
                        // negates empty.
                        boolean empty = arrayList == null || arrayList.isEmpty();
                        return empty ^ true;
                    }
                    case 2: {
                        KeyframeAnimation.Builder builder = (KeyframeAnimation.Builder)value;
                        // Each quarter turn takes 300 ms and is then held for 1200 ms, for example
                        // turning to 90 by 300 and holding until 1500. Four 1500 ms steps fill the
                        // 6000 ms duration. Only the 300 ms keyframe is given an easing here.
                        builder.durationMillis = 6000;
                        Float quarterTurn = 90.0F;
                        builder.at(300, quarterTurn).easing = Easings.defaultEasing;
                        builder.at(1500, quarterTurn);
                        Float halfTurn = 180.0F;
                        builder.at(1800, halfTurn);
                        builder.at(3000, halfTurn);
                        Float threeQuarterTurn = 270.0F;
                        builder.at(3300, threeQuarterTurn);
                        builder.at(4500, threeQuarterTurn);
                        Float fullTurn = 360.0F;
                        builder.at(4800, fullTurn);
                        builder.at(6000, fullTurn);
                        return UnitValue.INSTANCE;
                    }
                    default: {
                        SqlConnection connection = (SqlConnection)value;
                        // Selects rows with state 0, earliest last_enqueue_time first. The single
                        // placeholder is bound to 200 just below, which caps the number of rows
                        // returned.
                        SqlStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
                        ArrayList workSpecs;
                        try {
                            statement.bindLong(1, 200L);
                            // Every column index is looked up by name once, before stepping.
                            // getColumnIndexOrThrow fails if a column is missing from the result.
                            int idColumn = StatementColumns.getColumnIndexOrThrow(statement, "id");
                            int stateColumn = StatementColumns.getColumnIndexOrThrow(statement, "state");
                            int workerClassNameColumn = StatementColumns.getColumnIndexOrThrow(statement, "worker_class_name");
                            int inputMergerClassNameColumn = StatementColumns.getColumnIndexOrThrow(statement, "input_merger_class_name");
                            int inputColumn = StatementColumns.getColumnIndexOrThrow(statement, "input");
                            int outputColumn = StatementColumns.getColumnIndexOrThrow(statement, "output");
                            int initialDelayColumn = StatementColumns.getColumnIndexOrThrow(statement, "initial_delay");
                            int intervalDurationColumn = StatementColumns.getColumnIndexOrThrow(statement, "interval_duration");
                            int flexDurationColumn = StatementColumns.getColumnIndexOrThrow(statement, "flex_duration");
                            int runAttemptCountColumn = StatementColumns.getColumnIndexOrThrow(statement, "run_attempt_count");
                            int backoffPolicyColumn = StatementColumns.getColumnIndexOrThrow(statement, "backoff_policy");
                            int backoffDelayDurationColumn = StatementColumns.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                            int lastEnqueueTimeColumn = StatementColumns.getColumnIndexOrThrow(statement, "last_enqueue_time");
                            int minimumRetentionDurationColumn = StatementColumns.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                            int scheduleRequestedAtColumn = StatementColumns.getColumnIndexOrThrow(statement, "schedule_requested_at");
                            int runInForegroundColumn = StatementColumns.getColumnIndexOrThrow(statement, "run_in_foreground");
                            int outOfQuotaPolicyColumn = StatementColumns.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                            int periodCountColumn = StatementColumns.getColumnIndexOrThrow(statement, "period_count");
                            int generationColumn = StatementColumns.getColumnIndexOrThrow(statement, "generation");
                            int nextScheduleTimeOverrideColumn = StatementColumns.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationColumn = StatementColumns.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                            int stopReasonColumn = StatementColumns.getColumnIndexOrThrow(statement, "stop_reason");
                            int traceTagColumn = StatementColumns.getColumnIndexOrThrow(statement, "trace_tag");
                            int backoffOnSystemInterruptionsColumn = StatementColumns.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeColumn = StatementColumns.getColumnIndexOrThrow(statement, "required_network_type");
                            int requiredNetworkRequestColumn = StatementColumns.getColumnIndexOrThrow(statement, "required_network_request");
                            int requiresChargingColumn = StatementColumns.getColumnIndexOrThrow(statement, "requires_charging");
                            int requiresDeviceIdleColumn = StatementColumns.getColumnIndexOrThrow(statement, "requires_device_idle");
                            int requiresBatteryNotLowColumn = StatementColumns.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                            int requiresStorageNotLowColumn = StatementColumns.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayColumn = StatementColumns.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayColumn = StatementColumns.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                            int contentUriTriggersColumn = StatementColumns.getColumnIndexOrThrow(statement, "content_uri_triggers");
                            workSpecs = new ArrayList<>();
                            // Each step moves to the next row. When step returns false, the list,
                            // which may be empty, is returned.
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                // State, backoff policy, quota policy and network type are stored
                                // as integers and mapped to their types by WorkConverters. Each
                                // (int) cast keeps only the low 32 bits of the stored long.
                                WorkState state = WorkConverters.toState((int) statement.getLong(stateColumn));
                                String workerClassName = statement.getText(workerClassNameColumn);
                                String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                                byte[] inputBytes = statement.getBlob(inputColumn);
                                androidx.work.Data emptyData = androidx.work.Data.EMPTY;
                                androidx.work.Data input = androidx.work.Data.Companion.fromByteArray(inputBytes);
                                androidx.work.Data output = androidx.work.Data.Companion.fromByteArray(statement.getBlob(outputColumn));
                                long initialDelay = statement.getLong(initialDelayColumn);
                                long intervalDuration = statement.getLong(intervalDurationColumn);
                                long flexDuration = statement.getLong(flexDurationColumn);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                                BackoffMode backoffPolicy = WorkConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                                // Flag columns stored as integers become booleans here: any
                                // non-zero value counts as true.
                                boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                                QuotaPolicy outOfQuotaPolicy = WorkConverters.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                                int periodCount = (int) statement.getLong(periodCountColumn);
                                int generation = (int) statement.getLong(generationColumn);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                                int stopReason = (int) statement.getLong(stopReasonColumn);
                                // trace_tag and backoff_on_system_interruptions are checked for
                                // SQL NULL, so a missing value stays Java null instead of becoming
                                // text, 0 or false.
                                boolean traceTagNull = statement.isNull(traceTagColumn);
                                Boolean backoffOnSystemInterruptions = null;
                                String traceTag = traceTagNull ? null : statement.getText(traceTagColumn);
                                Number interruptionsValue;
                                if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                    interruptionsValue = null;
                                } else {
                                    interruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                                }
                                if (interruptionsValue != null) {
                                    // A stored 0 gives false and any other number gives true, so
                                    // this field has three states: null, false or true.
                                    backoffOnSystemInterruptions = interruptionsValue.intValue() != 0;
                                }
                                NetworkKind requiredNetworkType = WorkConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                                // The network request, the content URI triggers and the input and
                                // output data all come from blob columns and are decoded by
                                // converters.
                                NetworkRequestInfo requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                                LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                                // The constraint columns are gathered into one WorkConstraints
                                // object, which is passed to the record as a single argument.
                                WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                workSpecs.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                        periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            // The statement is closed in finally, so it is released even when a
                            // column lookup, a converter or a step throws.
                            statement.close();
                        }
                        return workSpecs;
                    }
                }
            }
            catch (Throwable undeclared) {
                // Checked exceptions, such as those from the database layer, pass through unwrapped,
                // even though transform declares none.
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without wrapping it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable propagates unchanged.
            // The RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
