/*
 * One Function1 with two behaviours, chosen by the constructor used. The key form reads a single
 * row from the cacheItems table on the EventDatabase it is given and turns it into a CacheItem, or
 * returns null when no row matches. The view-model form takes search parameters, replaces the view
 * model's request stamp and returns the results of a new SuggestionsLoader. Any throwable from
 * either branch propagates unchanged through rethrow.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class CacheReader implements Function1 {
    /**
     * 0 means a cache lookup by key, and anything else means a suggestions search; the two
     * constructors only ever set 0 or 1.
     */
    public final int kind;
    /**
     * Holds the key String when kind is 0, and the HomeSearchViewModel otherwise; invoke casts it
     * back to the matching type.
     */
    public final Object target;

    public CacheReader(String key, CacheItemDao dao) {
        this.kind = 0;
        this.target = key;
    }

    public CacheReader(HomeSearchViewModel viewModel) {
        this.kind = 1;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (kind) {
                case 0: {
                    String key = (String) target;
                    EventDatabase connection = (EventDatabase) argument;
                    // The argument must be an EventDatabase here; the single ? placeholder is
                    // bound to the key before any column is read.
                    SqlStatement statement = connection.prepare("select * from cacheItems where `key` = ?");
                    Object result;
                    try {
                        statement.bindText(1, key);
                        // All five column indexes are resolved by name before stepping, so a
                        // missing column throws before any row is touched, and the statement is
                        // still closed by the finally.
                        int keyIndex = StatementUtil.getColumnIndexOrThrow(statement, "key");
                        int appVersionIndex = StatementUtil.getColumnIndexOrThrow(statement, "appVersion");
                        int sdkVersionIndex = StatementUtil.getColumnIndexOrThrow(statement, "sdkVersion");
                        int expireOnIndex = StatementUtil.getColumnIndexOrThrow(statement, "expireOn");
                        int dataIndex = StatementUtil.getColumnIndexOrThrow(statement, "data");
                        // The statement is stepped once, so only the first matching row is read;
                        // with no row, result stays null and null is returned.
                        boolean hasRow = statement.step();
                        String data = null;
                        result = null;
                        if (hasRow) {
                            String rowKey = statement.getText(keyIndex);
                            String appVersion = statement.getText(appVersionIndex);
                            String sdkVersion = statement.getText(sdkVersionIndex);
                            long expireOn = statement.getLong(expireOnIndex);
                            // A SQL NULL in the data column leaves data as null before it is
                            // parsed.
                            if (!statement.isNull(dataIndex)) {
                                data = statement.getText(dataIndex);
                            }
                            JsonValue value = com.urbanairship.json.f.a(data);
                            // A null parse result aborts the read with IllegalStateException
                            // instead of building a CacheItem with no payload.
                            if (value == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.");
                            }
                            result = new CacheItem(rowKey, appVersion, sdkVersion, expireOn, value);
                        }
                    } finally {
                        // Runs on success, on no row and on any exception, so the prepared
                        // statement is released on every path.
                        statement.close();
                    }
                    return result;
                }
                default: {
                    HomeSearchViewModel viewModel = (HomeSearchViewModel) target;
                    HomeSearchViewModel.SearchParams params = (HomeSearchViewModel.SearchParams) argument;
                    // The stamp is replaced on every search call, before the loader is built.
                    viewModel.requestStamp = RequestStamps.create();
                    SearchRepository repository = viewModel.repository;
                    TransactionTypes transactionType = params.transactionType;
                    String location = params.location;
                    String searchText = params.searchText;
                    // The loader receives the repository and the three search fields; only its
                    // results object is returned to the caller.
                    LiveResult<Resource<ArrayList<Suggestion>>> results = new SuggestionsLoader(repository, transactionType, location, searchText).results;
                    return results;
                }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including a ClassCastException from a wrong argument type,
            // and hands it to rethrow.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from the statement unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at runtime and the original throwable
        // is thrown without wrapping; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
