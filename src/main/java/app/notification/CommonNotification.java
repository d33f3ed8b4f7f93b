/*
 * Turns the data map of a Firebase Cloud Messaging RemoteMessage into an immutable notification
 * value. The constructor looks up each key on its own. Absent keys become null, except title and
 * message, which become empty strings. Numeric strings become Integer or Long, a JSON array string
 * becomes a list of labels, and "0"/"1" becomes a Boolean. equals, hashCode and toString cover
 * every field plus a fixed null analyticsId slot placed between deeplink and analyticsLabels.
 */
package app.notification;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class CommonNotification {

    /**
     * Never null: an empty string when the payload has no title key.
     */
    public final String title;

    /**
     * Read from the msg key; never null, an empty string when that key is absent.
     */
    public final String message;

    public final String sound;

    /**
     * Null when the key is absent or its text is not a valid integer, e.g. "12a".
     */
    public final Integer targetType;

    public final String parameter;

    public final Integer commonTargetType;

    public final String commonParameter;

    /**
     * Read from the sn key; null when it is missing or cannot be parsed as a long.
     */
    public final Long sn;

    public final String deeplink;

    /**
     * Null when the key is absent; an empty list when its text cannot be parsed into strings.
     */
    public final List<String> analyticsLabels;

    public final Long createTime;

    /**
     * TRUE for "1", FALSE for "0", null for absence or any other text.
     */
    public final Boolean isHideWhenSamePage;

    public CommonNotification(RemoteMessage remoteMessage) throws JSONException {
        Map titleData = remoteMessage.getData();
        // getData is checked for null before every lookup, and the map is fetched again for each
        // key.
        String str = titleData == null ? null : (String) titleData.get("title");
        if (str == null) {
            str = "";
        }
        Map messageData = remoteMessage.getData();
        String message = messageData == null ? null : (String) messageData.get("msg");
        if (message == null) {
            message = "";
        }
        Map soundData = remoteMessage.getData();
        String sound = soundData == null ? null : (String) soundData.get("sound");
        Map targetTypeData = remoteMessage.getData();
        String targetTypeText = targetTypeData == null ? null : (String) targetTypeData.get("targetType");
        // toIntOrNull returns null instead of throwing, so a malformed number leaves the field
        // null without failing construction.
        Integer targetType = targetTypeText == null ? null : StringsKt.toIntOrNull(targetTypeText);
        Map parameterData = remoteMessage.getData();
        String targetParameter = parameterData == null ? null : (String) parameterData.get("parameter");
        Map commonTargetTypeData = remoteMessage.getData();
        String commonTargetTypeText = commonTargetTypeData == null ? null : (String) commonTargetTypeData.get("commonTargetType");
        Integer commonTargetType = commonTargetTypeText == null ? null : StringsKt.toIntOrNull(commonTargetTypeText);
        Map commonParameterData = remoteMessage.getData();
        String commonParameter = commonParameterData == null ? null : (String) commonParameterData.get("commonParameter");
        Map snData = remoteMessage.getData();
        String snText = snData == null ? null : (String) snData.get("sn");
        Long sn = snText == null ? null : StringsKt.toLongOrNull(snText);
        Map deeplinkData = remoteMessage.getData();
        String deeplink = deeplinkData == null ? null : (String) deeplinkData.get("deeplink");
        Map labelData = remoteMessage.getData();
        List analyticsLabels;
        if (labelData != null) {
            String string = (String) labelData.get("analyticsLabels");
            if (string == null) {
                analyticsLabels = null;
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(string);
                    // Walks the indices 0 until length into a list presized to that count; e.g.
                    // ["a","b"] yields [a, b].
                    IntRange range = RangesKt.until(0, jsonArray.length());
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    analyticsLabels = list2;

                    for (int i : range) {
                        list2.add(jsonArray.getString(i));
                    }
                } catch (Exception e) {
                    analyticsLabels = EmptyList.INSTANCE;
                }
            }
        } else {
            analyticsLabels = null;
        }
        Map createTimeData = remoteMessage.getData();
        String createTimeText = createTimeData == null ? null : (String) createTimeData.get("createTime");
        Long createTime = createTimeText == null ? null : StringsKt.toLongOrNull(createTimeText);
        Map hideData = remoteMessage.getData();
        String isHideWhenSamePage = hideData == null ? null : (String) hideData.get("isHideWhenSamePage");
        Boolean b = null;
        if (isHideWhenSamePage != null) {
            // Only the exact strings "0" and "1" are recognized; "true" or " 1" leave the flag
            // null.
            if (Intrinsics.areEqual(isHideWhenSamePage, "0")) {
                b = Boolean.FALSE;
            } else {
                if (Intrinsics.areEqual(isHideWhenSamePage, "1")) {
                    b = Boolean.TRUE;
                }
            }
        }

        this.title = str;
        this.message = message;
        this.sound = sound;
        this.targetType = targetType;
        this.parameter = targetParameter;
        this.commonTargetType = commonTargetType;
        this.commonParameter = commonParameter;
        this.sn = sn;
        this.deeplink = deeplink;
        this.analyticsLabels = analyticsLabels;
        this.createTime = createTime;
        this.isHideWhenSamePage = b;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommonNotification)) {
            return false;
        }
        CommonNotification otherCommonNotification = (CommonNotification) obj;
        if (!Intrinsics.areEqual(this.title, otherCommonNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherCommonNotification.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sound, otherCommonNotification.sound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetType, otherCommonNotification.targetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameter, otherCommonNotification.parameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonTargetType, otherCommonNotification.commonTargetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonParameter, otherCommonNotification.commonParameter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sn, otherCommonNotification.sn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplink, otherCommonNotification.deeplink)) {
            return false;
        }
        // Compares the fixed null analyticsId slot, which always matches.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabels, otherCommonNotification.analyticsLabels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, otherCommonNotification.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHideWhenSamePage, otherCommonNotification.isHideWhenSamePage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, counting null fields as 0.
        // Title and message can't be null, so they are hashed directly.
        int title = this.title.hashCode() * 31;

        int result = (title + this.message.hashCode()) * 31;
        result = (result + (this.sound == null ? 0 : this.sound.hashCode())) * 31;
        result = (result + (this.targetType == null ? 0 : this.targetType.hashCode())) * 31;
        result = (result + (this.parameter == null ? 0 : this.parameter.hashCode())) * 31;
        result = (result + (this.commonTargetType == null ? 0 : this.commonTargetType.hashCode())) * 31;
        result = (result + (this.commonParameter == null ? 0 : this.commonParameter.hashCode())) * 31;
        result = (result + (this.sn == null ? 0 : this.sn.hashCode())) * 31;
        // the always-null analyticsId contributes 0
        result = ((result + (this.deeplink == null ? 0 : this.deeplink.hashCode())) * 31 + 0) * 31;
        List list = this.analyticsLabels;

        result = (result + (list == null ? 0 : list.hashCode())) * 31;

        Long createTime = this.createTime;

        result = (result + (createTime == null ? 0 : createTime.hashCode())) * 31;

        Boolean isHideWhenSamePage = this.isHideWhenSamePage;

        // The last field is added without a final multiply by 31.
        return result + (
                    (isHideWhenSamePage == null ? 0 : isHideWhenSamePage.hashCode())
                );
    }

    public String toString() {
        // analyticsId is always printed as a literal null.
        return "CommonNotification(title=" + this.title + ", message=" + this.message + ", sound=" + this.sound + ", targetType=" + this.targetType + ", parameter=" + this.parameter + ", commonTargetType=" + this.commonTargetType + ", commonParameter=" + this.commonParameter + ", sn=" + this.sn + ", deeplink=" + this.deeplink + ", analyticsId=null, analyticsLabels=" + this.analyticsLabels + ", createTime=" + this.createTime + ", isHideWhenSamePage=" + this.isHideWhenSamePage + ")";
    }

}
