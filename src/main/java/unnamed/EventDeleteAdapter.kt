package unnamed

/**
 * Binds the entity id, so this statement matches the row with that id.
 */
class EventDeleteAdapter(variant: Int) : CounterBase(variant) {
  override fun bind(statement: SqlCursor, entity: Any) {
    entity as EventEntity
    statement.bindLong(1, entity.id.toLong())
  }

  override fun sql(): String = "DELETE FROM `events` WHERE `id` = ?"
}
