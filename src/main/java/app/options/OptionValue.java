/*
 * Seven shared BaseOption markers with no fields of their own, told apart only by identity, naming
 * outcomes such as finished, network error, request failed or submit enabled and disabled.
 */
package app.options;

public final class OptionValue extends BaseOption {

    public static final OptionValue FINISHED = new OptionValue();
    public static final OptionValue HEAD_IMAGE_UPDATED = new OptionValue();
    public static final OptionValue NETWORK_ERROR = new OptionValue();
    public static final OptionValue NICKNAME_UPDATED = new OptionValue();
    public static final OptionValue REQUEST_FAILED = new OptionValue();
    public static final OptionValue SUBMIT_ENABLED = new OptionValue();
    public static final OptionValue SUBMIT_DISABLED = new OptionValue();

}
