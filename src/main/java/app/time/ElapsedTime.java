package app.time;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Time passed since a moment given in epoch seconds, as whole minutes, hours and days.
 */
public final class ElapsedTime {

    private ElapsedTime() {
    }

    public static List<Long> split(long epochSeconds) {
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - epochSeconds;
        return Arrays.asList(TimeUnit.SECONDS.toMinutes(elapsedSeconds), TimeUnit.SECONDS.toHours(elapsedSeconds), TimeUnit.SECONDS.toDays(elapsedSeconds));
    }
}
