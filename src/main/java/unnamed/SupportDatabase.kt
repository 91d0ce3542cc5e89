/*
 * A closeable database contract covering raw SQL, compiled statements, inserts, queries and
 * explicit transaction control with state checks.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor

import java.io.Closeable

interface SupportDatabase : Closeable {

    fun abortTransaction()

    fun executeSql(sql: String)

    fun insertRow(values: ContentValues, bindArgs: Array<Any?>): Int

    fun compileStatement(sql: String): StatementContract

    fun query(query: SqlQuery.Builder.Query): Cursor

    fun isReadOnly(): Boolean

    fun setTransactionSuccessful()

    fun executeSqlWithArgs(sql: String, bindArgs: Array<Any?>)

    fun beginTransaction()

    fun endTransaction()

    fun isOpen(): Boolean

    fun isClosed(): Boolean

    fun release()

    fun isInTransaction(): Boolean

    /**
     * The default body only calls release(), so an implementer overriding release changes what
     * closeSafely does.
     */
    fun closeSafely() = release()
}
