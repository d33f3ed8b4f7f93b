/*
 * Describes AES-SIV parameters as a key size and an output Variant, with value-based equality,
 * matching hash codes and a readable text form.
 */
package crypto.aessiv;

import java.util.Objects;

import cryptocore.Parameters;

public final class AesSivParameters extends Parameters {
    public final int keySize;
    public final Variant variant;

    public AesSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any variant other than RAW, such as TINK or CRUNCHY, reports an id requirement.
        return this.variant != Variant.RAW;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AesSivParameters)) {
            return false;
        }
        AesSivParameters other = (AesSivParameters) object;
        // Variants are compared with ==, so two parameters match only when they hold the same
        // Variant instance and the same key size.
        return other.keySize == this.keySize && other.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed together with the same two fields that equals compares, so
        // equal objects hash alike.
        return Objects.hash(AesSivParameters.class, this.keySize, this.variant);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AesSiv Parameters (variant: ");
        sb.append(this.variant);
        sb.append(", ");

        // Produces text such as "AesSiv Parameters (variant: V, 64-byte key)", where V is the
        // variant's own toString.
        return sb.append(this.keySize).append("-byte key)").toString();
    }
}
