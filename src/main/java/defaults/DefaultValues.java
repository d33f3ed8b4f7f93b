package defaults;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.auth.TimestampLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the lazily built values of the notice lists and the login library's view
 * models; [kind] selects what an instance builds.
 */
public final class DefaultValues implements Function0 {
    public static final DefaultValues FIRST_DATA = new DefaultValues(0);
    public static final DefaultValues SECOND_DATA = new DefaultValues(0);
    public static final DefaultValues THIRD_DATA = new DefaultValues(0);
    public static final DefaultValues FIRST_STATE = new DefaultValues(0);
    public static final DefaultValues SECOND_STATE = new DefaultValues(0);
    public static final DefaultValues ITEMS = new DefaultValues(0);
    public static final DefaultValues COUNT_DOWN_TIME = new DefaultValues(0);
    public static final DefaultValues RESOURCES = new DefaultValues(0);

    public final int kind;

    public DefaultValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The notices' dates, e.g. 2023/11/15 06:13.
                return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN);
            default:
                // A view model's event or state: observers only see values set after they
                // subscribed.
                return new TimestampLiveData();
        }
    }
}
