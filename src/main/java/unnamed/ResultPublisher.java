/*
 * On each get, reads the source field's current text through snapshot, passes it as a String to
 * the consumer, discards the consumer's result and returns Unit2.INSTANCE.
 */
package unnamed;

public final class ResultPublisher implements Supplier2
{
    public final Transformer2 consumer;
    public final TextFieldState2 source;

    public ResultPublisher(Transformer2 consumer, TextFieldState2 source) 
    {
        this.consumer = consumer;
        this.source = source;
    }

    @Override
    public final Object get()
    {
        String text = this.source.snapshot().value.toString();
        this.consumer.transform(text);
        return Unit2.INSTANCE;
    }

}
