/*
 * Defers a call to owner.complete with the stored load params and callback, running it only when
 * get is called and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompleteAction implements Supplier {

  public final LoadCallback callback;
  public final PagingDataSource.LoadParams key;
  public final ClassifiedDataSource owner;

  public CompleteAction(
      ClassifiedDataSource owner, PagingDataSource.LoadParams key, LoadCallback callback) {
    this.owner = owner;
    this.key = key;
    this.callback = callback;
  }

  @Override
  public final Object get() {
    PagingDataSource.LoadParams key = this.key;
    LoadCallback callback = this.callback;
    this.owner.complete(key, callback);
    return Unit.INSTANCE;
  }
}
