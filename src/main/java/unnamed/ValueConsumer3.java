/*
 * Function whose kind picks its job. 0 only null-checks a Long. 1 ignores the entry. Any other
 * kind maps ProfileTokens, returning null for null input.
 */
package unnamed;

public final class ValueConsumer3 implements Function1 {
    public final int kind;

    public ValueConsumer3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ResourceStore.Entry entry = (ResourceStore.Entry) obj;
                return Unit.INSTANCE;
            default:
                ProfileTokens profileTokens = (ProfileTokens) obj;
                return profileTokens != null ? ProfileTokensMapper.map(profileTokens) : null;
        }
    }
}
