package unnamed

/**
 * Binds 0 as the id, so as written this statement matches no row with a nonzero id.
 */
class EventDeleteAdapter(variant: Int) : CounterBase(variant) {
  override fun bind(statement: SqlCursor, entity: Any) {
    entity as EventEntity
    statement.bindLong(1, 0L)
  }

  override fun sql(): String = "DELETE FROM `events` WHERE `id` = ?"
}
