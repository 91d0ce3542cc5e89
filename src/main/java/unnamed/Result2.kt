package unnamed

/**
 * An empty interface that is covariant in its result type R.
 */
public interface Result2<out R>
