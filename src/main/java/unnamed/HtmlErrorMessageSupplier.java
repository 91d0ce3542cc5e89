/*
 * Supplier that returns Unit for kind 0 and, for any other kind, the error text for an in-app HTML
 * message whose URL is null.
 */
package unnamed;

import com.urbanairship.iam.adapter.html.HtmlActivity;

public final class HtmlErrorMessageSupplier implements Supplier2 {
    public final int kind;

    public HtmlErrorMessageSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.Supplier2
    public final Object load() {
        switch (this.kind) {
            case 0:
                return Unit2.INSTANCE;
            default:
                int ignored = HtmlActivity.R;
                return "Unable to load HTML for in-app message. URL is null!";
        }
    }
}
