/*
 * A three-argument callback that ignores all its arguments and returns Unit2.INSTANCE; because it
 * has no state, INSTANCE can be shared.
 */
package unnamed;

public final class UnitCallback3 implements TernaryFunction {

	public static final UnitCallback3 INSTANCE = new UnitCallback3();


	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return Unit2.INSTANCE;
	}
}
