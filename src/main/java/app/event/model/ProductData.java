/*
 * Value holder for an optional product id, compared and hashed null-safely.
 */
package app.event.model;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    /**
     * Two instances are equal when both ids are null or when the ids are equal.
     */
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            Integer num = ((ProductData) obj).productId;
            Integer num2 = this.productId;
            if (num2 == null) {
                if (num == null) {
                    z = true;
                    return z;
                }
            } else if (num2.equals(num)) {
                z = true;
                return z;
            }
            z = false;
            return z;
        }
        return false;
    }

    /**
     * Example: id 5 gives 5 ^ 1000003 = 1000006, and a null id gives 1000003.
     */
    public final int hashCode() {
        Integer num = this.productId;
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    /**
     * A null id prints as "null".
     */
    public final String toString() {
        return new StringBuilder("ProductData{productId=").append(this.productId).append("}").toString();
    }
}
