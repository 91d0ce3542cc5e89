/*
 * One-argument function whose behavior depends on kind. Kind 0 stores an EmailAlertFrequency into
 * a GraphicsLayerConfig, 1 passes a CalculationParams snapshot to a CalculationSink, 2 loads one
 * schedule row by id from a SchemaDatabase, 3 binds the customer in a fragment after a successful
 * load, and any other kind toggles a LazyHolder's cursor mode. target must have the type that kind
 * expects.
 */
package unnamed;

import com.zenrinia.customerdetail.fragment.CustomerRequestInfoFragment;
import com.urbanairship.json.JsonValue;
import kotlin.Unit;

public final class MultiCaseFunction2 implements Transformer2
{
    public final int kind;
    public final Object target;

    /**
     * The ExtraArgs argument is ignored; this constructor fixes kind to 2, so the string becomes
     * the schedule id for the database lookup.
     */
    public MultiCaseFunction2(String str, ExtraArgs extraArgs) 
    {
        this.kind = 2;
        this.target = str;
    }

    public MultiCaseFunction2(Object target, int kind) 
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) 
    {
        try 
        {
            // scheduleRecord stays null when no row matches, and status stays null when the
            // consumable is null.
            ScheduleRecord scheduleRecord = null;
            Object status = null;
            int i = this.kind;
            Object transform = this.target;
            switch (i) 
            {
                case  0:
                    EmailAlertFrequency emailAlertFrequency = (EmailAlertFrequency) obj;
                    // getClass here only null-checks the argument.
                    emailAlertFrequency.getClass();
                    ((GraphicsLayerConfig) transform).setValue(emailAlertFrequency);
                    return Unit.INSTANCE;
                case  1:
                    CalculationSink consumer = (CalculationSink) transform;
                    // The consumer receives what snapshot returns rather than obj itself.
                    CalculationParams params = ((CalculationParams) obj).snapshot();
                    params.getClass();
                    consumer.accept(params);
                    return Unit.INSTANCE;
                case  2:
                    String scheduleId = (String) transform;
                    SchemaDatabase db = (SchemaDatabase) obj;
                    db.getClass();
                    // The id is bound as a parameter rather than joined into the SQL text.
                    SqlStatement statement = db.prepare("SELECT * FROM schedules WHERE scheduleId = ?");
                    try 
                    {
                        statement.bindText(1, scheduleId);
                        // Each lookup throws if its column is missing, so a schema mismatch fails
                        // before any row is read.
                        int scheduleIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "scheduleId");
                        int groupIndex = StatementUtil.getColumnIndexOrThrow(statement, "group");
                        int executionCountIndex = StatementUtil.getColumnIndexOrThrow(statement, "executionCount");
                        int preparedInfoIndex = StatementUtil.getColumnIndexOrThrow(statement, "preparedScheduleInfo");
                        int scheduleIndex = StatementUtil.getColumnIndexOrThrow(statement, "schedule");
                        int stateIndex = StatementUtil.getColumnIndexOrThrow(statement, "scheduleState");
                        int stateChangeDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "scheduleStateChangeDate");
                        int triggerInfoIndex = StatementUtil.getColumnIndexOrThrow(statement, "triggerInfo");
                        int triggerSessionIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "triggerSessionId");
                        int associatedDataIndex = StatementUtil.getColumnIndexOrThrow(statement, "associatedData");
                        // Only the first row is read; any further row with the same id is ignored.
                        if (statement.step()) 
                        {
                            String rowScheduleId = statement.getText(scheduleIdIndex);
                            // Nullable columns are checked with isNull first, while scheduleId,
                            // scheduleState and the numeric columns are read without that check.
                            String group = statement.isNull(groupIndex) ? null : statement.getText(groupIndex);
                            // The long is narrowed to int by a cast, so counts beyond the int
                            // range wrap.
                            int executionCount = (int) statement.getLong(executionCountIndex);
                            JsonValue preparedInfo = com.urbanairship.json.f.a(statement.isNull(preparedInfoIndex) ? null : statement.getText(preparedInfoIndex));
                            JsonValue schedule = com.urbanairship.json.f.a(statement.isNull(scheduleIndex) ? null : statement.getText(scheduleIndex));
                            // schedule is required, so a NULL column, or any text for which
                            // com.urbanairship.json.f.a returns null, raises
                            // IllegalStateException.
                            if (schedule == null) 
                            {
                                throw new IllegalStateException("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.");
                            }
                            String scheduleState = statement.getText(stateIndex);
                            long stateChangeDate = statement.getLong(stateChangeDateIndex);
                            JsonValue triggerInfo = com.urbanairship.json.f.a(statement.isNull(triggerInfoIndex) ? null : statement.getText(triggerInfoIndex));
                            String triggerSessionId = statement.isNull(triggerSessionIdIndex) ? null : statement.getText(triggerSessionIdIndex);
                            String associatedDataText = statement.isNull(associatedDataIndex) ? null : statement.getText(associatedDataIndex);
                            JsonValue associatedData = com.urbanairship.json.f.a(associatedDataText);
                            scheduleRecord = new ScheduleRecord(rowScheduleId, group, executionCount, preparedInfo, schedule, scheduleState, stateChangeDate, triggerInfo, triggerSessionId, associatedData);
                        }
                    } 
                    finally 
                    {
                        // The statement is closed on every path, including when a column lookup or
                        // the null check throws.
                        statement.close();
                    }
                    return scheduleRecord;
                case  3:
                    CustomerRequestInfoFragment fragment = (CustomerRequestInfoFragment) transform;
                    Consumable consumable = (Consumable) obj;
                    // A null consumable leaves status null, which fails the SUCCESS check below.
                    if (consumable != null) 
                    {
                        status = consumable.status;
                    }
                    if (status == LoadStatus.SUCCESS) 
                    {
                        fragment.bindCustomer();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                default:
                    LazyHolder lazyHolder = (LazyHolder) transform;
                    // Cursor becomes None, and None or any other mode becomes Cursor.
                    lazyHolder.setMode(((CursorMode) ((ObservableState) lazyHolder.state).getValue()) == CursorMode.Cursor ? CursorMode.None : CursorMode.Cursor);
                    return Unit.INSTANCE;
            }
        } 
        catch (Throwable thrown) 
        {
            // Any Throwable, checked or not, leaves unchanged; sneakyThrow never returns, and the
            // throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T 
    {
        // The unchecked cast to the erased T lets a checked exception pass without a throws clause
        // on transform.
        throw (T) thrown;
    }
}
