/*
 * Immutable named encoding that is compared, hashed and printed by its name alone.
 */
package app.event.model;


public final class Encoding {
    public final String name;

    /**
     * A null name throws NullPointerException here, so equals and hashCode never see a null name.
     */
    public Encoding(String str) {
        if (str != null) {
            this.name = str;
        } else {
            throw new NullPointerException("name is null");
        }
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Encoding) && this.name.equals(((Encoding) obj).name));
    }

    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }
}
