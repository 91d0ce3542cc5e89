/*
 * Maps each accepted Payload through ResultMapper.map and stores the result in owner.result,
 * replacing any earlier value.
 */
package unnamed;

public final class ResultAcceptor implements ValueConsumer {
    public final ResultOwner owner;

    public ResultAcceptor(ResultOwner resultOwner) {
        this.owner = resultOwner;
    }

    @Override
    public final void accept(Object obj) {
        MappedResult mapped = ResultMapper.map((Payload) obj);
        this.owner.result = mapped;
    }
}
