/*
 * Immutable event value holding a required payload, an optional priority and optional product
 * data, with value-based equality, hashing and printing.
 */
package app.event.model;

public final class Event2 {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    /**
     * A null payload throws at once, so equals and hashCode can dereference it safely. Priority
     * and product data may be null.
     */
    public Event2(Object obj, Priority priority, ProductData productData) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    /**
     * Wraps a payload with DEFAULT priority and no product data.
     */
    public static Event2 of(Object obj) {
        return new Event2(obj, Priority.DEFAULT, null);
    }

    /**
     * Equal only when the payloads are equal and priority and product data match null-safely,
     * where two nulls count as a match.
     */
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event2) {
            Event2 event2 = (Event2) obj;
            event2.getClass();
            if (this.payload.equals(event2.payload) && (this.priority != null ? this.priority.equals(event2.priority) : event2.priority == null)) {
                ProductData productData = this.productData;
                ProductData productData2 = event2.productData;
                if (productData != null ? productData.equals(productData2) : productData2 == null) {
                    return z;
                }
            }
            z = false;
            return z;
        }
        return false;
    }

    /**
     * Each field's hash is XORed into the running value and then multiplied by 1000003. A null
     * priority or null product data contributes 0.
     */
    public final int hashCode() {
        int hashCode = ((this.payload.hashCode() ^ 0xd5009d89) * 1000003 ^ (this.priority == null ? 0 : this.priority.hashCode())) * 1000003;
        ProductData productData = this.productData;
        return (hashCode ^ (productData == null ? 0 : productData.hashCode())) * 1000003 ^ 0;
    }

    /**
     * Code and event context always print as null.
     */
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + ((Object) null) + "}";
    }
}
