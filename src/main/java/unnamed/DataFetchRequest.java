/*
 * Immutable holder pairing a FileWriter fetcher with the DataType value it handles and the
 * LoadOptions for that load.
 */
package unnamed;

public final class DataFetchRequest<DataType> {
    public final FileWriter<DataType> fetcher;
    public final DataType data;
    public final LoadOptions options;

    public DataFetchRequest(FileWriter<DataType> fetcher, DataType data, LoadOptions options) {
        this.fetcher = fetcher;
        this.data = data;
        this.options = options;
    }
}
