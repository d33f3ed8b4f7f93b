/*
 * Static helpers for notification channels, plus an abstract configure step that subclasses fill
 * in through a ConfigBuilder. Channel ids come from a name by a fixed rule, and isChannelEnabled
 * applies that same rule, so a channel must be created under the id that channelIdFor returns.
 */
package notification;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import config.ConfigBuilder;

import handlers.CaseHandler;

import tasks.CaseTask;

import java.util.Locale;

public abstract class NotificationHelper2 {
    public static final CaseHandler HANDLER;

    static {
        new CaseHandler(19);
        new CaseTask(20);
        HANDLER = new CaseHandler(20);
        new CaseTask(21);
    }

    public abstract void configure(ConfigBuilder configBuilder);

    /**
     * For example, "Daily Tips" becomes "daily_tips_channel_id". Locale.ROOT keeps lowercasing the
     * same on every device locale, and only spaces are replaced.
     */
    public static String channelIdFor(String str) {
        return str.toLowerCase(Locale.ROOT).replace(' ', '_') + "_channel_id";
    }

    public static boolean isChannelEnabled(Context context, String str) {
        // When notifications are blocked for the whole app, no channel can show anything.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        // Channels exist only from API 26 on, so older devices fall back to the app-wide setting
        // checked above.
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationChannel notificationChannel = NotificationManagerCompat.from(context).getNotificationChannel(channelIdFor(str));
        // A channel that has not been created yet counts as enabled; only importance 0, meaning
        // none, counts as disabled.
        if (notificationChannel == null || notificationChannel.getImportance() != 0) {
            return true;
        }
        return false;
    }
}
