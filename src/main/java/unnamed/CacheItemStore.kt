/*
 * Stores and reads cache items by wrapping each operation in a block object and handing it, with
 * the database, to DbRunner. run goes through performTransaction, while the other operations go
 * through perform with two boolean flags: the read (lookup) passes true, false and each write
 * passes false, true. insertAdapter supplies the insert statement and binds one CacheItem to its
 * five placeholders.
 */
package unnamed

internal class CacheItemStore(
    val database: Database,
) : RetryFlow {

    val insertAdapter = CacheItemInsertAdapter(10)

    override suspend fun run(block: CacheItem) {
        DbRunner.performTransaction(RunFlowBlock(this, block, null), database)
    }

    override suspend fun enqueue(path: String, tag: String, timeoutFinishTime: Long) {
        DbRunner.perform(EnqueueBlock(path, tag, timeoutFinishTime), database, false, true)
    }

    override suspend fun lookup(id: String): Any? {
        return DbRunner.perform(LookupBlock(id, this), database, true, false)
    }

    override suspend fun awaitKey(id: String) {
        DbRunner.perform(AwaitKeyBlock(id, 0), database, false, true)
    }

    override suspend fun handleResult(item: CacheItem) {
        DbRunner.perform(WriteItemBlock(0, this, item), database, false, true)
    }

    class CacheItemInsertAdapter(i: Int) : CounterBase<CacheItem>(i) {
        override fun createQuery(): String {
            // The column order here must match the bind indexes 1 to 5 used in bind below.
            return "INSERT OR ABORT INTO `cacheItems` (`key`,`appVersion`,`sdkVersion`,`expireOn`,`data`) VALUES (?,?,?,?,?)"
        }

        override fun bind(
            statement: SqlCursor,
            item: CacheItem
        ) {
            statement.bindText(1, item.key)
            statement.bindText(2, item.appVersion)
            statement.bindText(3, item.sdkVersion)
            statement.bindLong(4, item.expireOn)
            // When the conversion of item.data yields null, the fifth column is stored as SQL NULL
            // rather than as text.
            val bindText = com.urbanairship.json.f.b(item.data)
            if (bindText == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, bindText)
            }
        }
    }
}
