/*
 * Attaches the presenter's insertAdapter to the SchemaDatabase it receives, together with the
 * stored callbacks; getClass() first throws NullPointerException on a null database.
 */
package unnamed;

public final class ViewStateBinder implements Function1 {
   public final DependencyDao presenter;
   public final BinderCallbacks callbacks;

   public ViewStateBinder(DependencyDao presenter, BinderCallbacks callbacks) {
      this.presenter = presenter;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object arg) {
      SchemaDatabase database = (SchemaDatabase)arg;
      database.getClass();
      this.presenter.insertAdapter.attach(database, this.callbacks);
      return Unit2.INSTANCE;
   }
}
