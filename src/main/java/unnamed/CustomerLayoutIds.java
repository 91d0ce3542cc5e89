/*
 * Exposes four layout resource ids as static constants under the names the agency module's binding
 * code refers to; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.zenrinia.immoweb.R;

/** The agency module's layouts, as its data-binding mapper names them. */
public final class CustomerLayoutIds {
    public static final int fragment_customer_detail = R.layout.fragment_customer_detail;
    public static final int fragment_customer_property_list = R.layout.fragment_customer_property_list;
    public static final int fragment_customer_requestinfo = R.layout.fragment_customer_requestinfo;
    public static final int fragment_customergroup_detail = R.layout.fragment_customergroup_detail;

    private CustomerLayoutIds() {
    }
}
