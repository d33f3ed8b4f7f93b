package app.options;

/**
 * Each constant is built with the no-argument constructor, so they differ only by reference.
 */
public final class OptionValue extends BaseOption {

    public static final OptionValue VALUE_A = new OptionValue();
    public static final OptionValue VALUE_B = new OptionValue();
    public static final OptionValue VALUE_C = new OptionValue();
    public static final OptionValue VALUE_D = new OptionValue();
    public static final OptionValue VALUE_E = new OptionValue();
    public static final OptionValue VALUE_F = new OptionValue();

}
