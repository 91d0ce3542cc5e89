/*
 * Value object wrapping a nullable product id, with equality, hash and text all defined on that
 * id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public final Integer getProductId() {
        return productId;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true first. Otherwise two instances match when both ids
        // are null or thisId.equals(otherId), so a null id never equals a non-null one.
        if (other != this) {
            if (!(other instanceof ProductData)) {
                return false;
            }
            ProductData that = (ProductData) other;
            Integer otherId = that.getProductId();
            Integer thisId = this.productId;
            if (thisId != null) {
                return thisId.equals(otherId);
            }
            if (otherId == null) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0 before the XOR with the constant. All null-id instances therefore
        // share one hash, which agrees with equals treating them as equal.
        Integer id = this.productId;
        int hash = 0;
        if (id != null) {
            hash = id.hashCode();
        }
        hash ^= 0xF4243;
        return hash;
    }

    @Override
    public final String toString() {
        String header = "ProductData{productId=";
        return StringBuilderHelper.appendWithSuffix(new StringBuilder(header), this.productId, "}");
    }
}
