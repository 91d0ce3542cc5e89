/*
 * Adapts a one-argument callback to a Screen: transform ignores its argument, calls handleEvent on
 * the stored owner and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class OwnerCallback implements Transformer2
{
	public final Screen owner;

	public OwnerCallback(Screen owner)
	{
		this.owner = owner;
	}

	@Override
	public final Object transform(Object obj)
	{
		owner.handleEvent();
		return Unit.INSTANCE;
	}
}
