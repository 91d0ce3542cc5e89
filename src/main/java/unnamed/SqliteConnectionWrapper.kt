/*
 * Adapts a database handle to SchemaDatabase by classifying each SQL string before wrapping it.
 * prepare takes the first three letters of the statement, skipping leading whitespace and
 * comments, and picks a transaction, journal-mode, row-returning or plain exec wrapper. close and
 * inTransaction forward directly to the handle.
 */
package unnamed

import java.io.IOException

class SqliteConnectionWrapper(val sqliteConnection: DatabaseHandle) :
    SchemaDatabase {

    override fun prepare(query: String): SqlCursor {
        // A closed handle is reported through SqliteErrors before any parsing starts.
        if (!sqliteConnection.isOpen()) {
            SqliteErrors.throwError(21, "connection is closed")
        }
        // Uppercasing lets keyword checks match any case. For example, "  begin immediate" becomes
        // "BEGIN IMMEDIATE", whose keyword is "BEG".
        val normalizedQuery = query.trim().uppercase()
        val statementKeyword = normalizedQuery.firstKeyword()
        // A plain ROLLBACK maps to a transaction kind, but ROLLBACK TO a savepoint maps to null,
        // so it falls through to the exec wrapper.
        val txType = when (statementKeyword) {
            "BEG" -> {
                // EXCLUSIVE is tested before IMMEDIATE, and both are searched across the whole
                // text; a bare "BEGIN" becomes deferred.
                when {
                    "EXCLUSIVE" in normalizedQuery ->
                        TransactionKind.BEGIN_EXCLUSIVE
                    "IMMEDIATE" in normalizedQuery ->
                        TransactionKind.BEGIN_IMMEDIATE
                    else ->
                        TransactionKind.BEGIN_DEFERRED
                }
            }
            "COM", "END" ->
                TransactionKind.END
            "ROL" ->
                if (" TO " in normalizedQuery) null else TransactionKind.ROLLBACK
            else -> null
        }
        return when {
            txType != null ->
                WrappedStatements.TransactionStatement(
                    sqliteConnection,
                    query,
                    txType
                )
            statementKeyword == "PRA" && "=" in normalizedQuery.lowercase().substringAfter("journal_mode", "") ->
                WrappedStatements.JournalModeStatement(sqliteConnection, query,
                    WrappedStatements.RowStatement(sqliteConnection, query))
            // A null keyword matches none of these and ends up as an exec statement.
            statementKeyword == "PRA" ||
                statementKeyword == "SEL" ||
                statementKeyword == "WIT" ->
                WrappedStatements.RowStatement(sqliteConnection, query)
            else ->
                WrappedStatements.ExecStatement(sqliteConnection, query)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        sqliteConnection.close()
    }

    override fun inTransaction(): Boolean = sqliteConnection.inTransaction()

}

// Returns up to three characters starting at the first token, skipping whitespace,
// "--" line comments and "/* */" block comments; null when no token is found.
private fun String.firstKeyword(): String? {
    // Stopping at length - 2 keeps index + 1 in range, so a token is found only if at least three
    // characters remain from its start. "END" yields start 0, while a two-character string yields
    // null.
    val end = length - 2
    var start = -1
    if (end >= 0) {
        var index = 0
        scan@ while (index < end) {
            val ch = this[index]
            // Whitespace and control characters, meaning anything at or below space, are skipped
            // by the index++ at the bottom.
            if (ch > ' ') {
                if (ch != '-') {
                    if (ch == '/') {
                        var star = index + 1
                        // A "/" not followed by "*" is treated as the token itself.
                        if (this[star] == '*') {
                            do {
                                star = indexOf('*', star + 1)
                                if (star < 0) {
                                    break@scan
                                }
                                val afterStar = star + 1
                            } while (afterStar < end && this[afterStar] != '/')
                            index = star + 2
                            continue@scan
                        }
                    }
                    start = index
                    break@scan
                }
                // A lone "-" not followed by another "-" counts as the token start.
                if (this[index + 1] != '-') {
                    start = index
                    break@scan
                }
                // A line comment jumps to its newline, which index++ then steps over; a comment
                // with no newline means no token.
                index = indexOf('\n', index + 2)
                if (index < 0) {
                    break@scan
                }
            }
            index++
        }
    }
    return if (start >= 0 && start <= length) {
        substring(start, minOf(start + 3, length))
    } else {
        null
    }
}
