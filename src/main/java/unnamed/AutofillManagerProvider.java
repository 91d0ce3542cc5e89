/*
 * Supplies no value: get reports LocalAutofillManager as missing, then throws.
 */
package unnamed;

public final class AutofillManagerProvider implements Supplier2 {

    @Override
    public final Object get() {
        CompositionLocals.reportMissing("LocalAutofillManager");
        throw null;
    }
}
