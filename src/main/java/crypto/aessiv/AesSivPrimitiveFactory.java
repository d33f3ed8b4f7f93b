/*
 * Wrapper that the key registry uses to turn a set of deterministic cipher primitives into one
 * DeterministicCipher, built as a PrimitiveSetCipher.
 */
package crypto.aessiv;

import cryptocore.DeterministicCipher;
import cryptocore.PrimitiveWrapper;

public final class AesSivPrimitiveFactory implements PrimitiveWrapper {

    public static final AesSivPrimitiveFactory INSTANCE = new AesSivPrimitiveFactory();

    public AesSivPrimitiveFactory() {
    }

    @Override
    public final Class getPrimitiveClass() {
        // The input and output primitive classes are both DeterministicCipher, so wrapping keeps
        // the same interface.
        return DeterministicCipher.class;
    }

    @Override
    public final Object wrap(com.android.billingclient.api.h_2 primitives) {
        return new PrimitiveSetCipher(primitives);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return DeterministicCipher.class;
    }
}
