package crypto.aessiv;

/**
 * Constants only. PARAMETERS is built once when the class loads.
 */
public abstract class AesSivDefaults {

    /** Parameters registered under the name AES256_SIV. */
    public static final AesSivParameters PARAMETERS = (AesSivParameters) errors.InvalidBlockTypeException.callUnchecked(new androidx.constraintlayout.core.state.b(2));
}
