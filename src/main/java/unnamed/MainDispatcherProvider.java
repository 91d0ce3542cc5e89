package unnamed;

/**
 * Each get call looks up the immediate main dispatcher again; nothing is cached here.
 */
public final class MainDispatcherProvider implements Supplier {
   @Override
   public final Object get() {
      // Reads the default dispatcher so that its holder is initialised first.
      Dispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
      return MainDispatcherLoader2.mainDispatcher.getImmediate();
   }
}
