/*
 * Bundles four unrelated one-argument operations into one Transformer2 and picks one by the kind
 * given at construction. The payload is each operation's fixed argument and is cast to a different
 * type in each branch, so kind and payload must match. Kinds 0, 1 and 2 have their own cases;
 * every other kind runs the database query in the default branch.
 */
package unnamed;

import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.TimeZone;
import kotlin.Unit;

public final class MultiActionFunction2 implements Transformer2 {
    public final int kind;
    public final Object payload;

    public MultiActionFunction2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object input) {
        switch(kind) {
            // Any kind other than 0, 1 or 2 lands here, reading payload as a work-spec id and
            // input as the database.
            default: {
                String parentId = (String) payload;
                SchemaDatabase schemaDatabase = (SchemaDatabase) input;
                // The subquery finds the prerequisite ids of the given work spec, and the outer
                // query returns each prerequisite's output blob.
                SqlCursor statement = schemaDatabase.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    statement.bindString(1, parentId);
                    ArrayList arrayList = new ArrayList<>();
                    // Each row's blob is decoded by androidx.work.b.b_2.a and added; a work spec
                    // with no prerequisites yields an empty list.
                    while (statement.moveNext()) {
                        byte[] blob = statement.getBlob(0);
                        androidx.work.b defaultData = androidx.work.b.b_4;
                        arrayList.add(androidx.work.b.b_2.a(blob));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Kind 2 sends the input, cast to ConsumableResult, to the profile view state's
            // updates and returns Unit.
            case 2: {
                ((ProfileViewState) this.payload).updates.emit((ConsumableResult) input);
                return Unit.INSTANCE;
            }
            case 0: {
                JsonValue value = (JsonValue) this.payload;
                TriggerContext triggerContext = (TriggerContext) input;
                // Kind 0 sets the fixed JSON value on the incoming trigger context and returns
                // that same context.
                triggerContext.value = value;
                return triggerContext;
            }
            case 1: {
                FlagHolder flagHolder = (FlagHolder) this.payload;
                TimeZone timeZone = TimeZoneHolder.timeZone;
                // Kind 1 ignores its input, sets enabled on the flag holder and returns Unit.
                flagHolder.enabled = true;
                return Unit.INSTANCE;
            }
        }
    }
}
