/*
 * Member session backed by SharedPreferences. The constructor loads each stored profile value into
 * a public field, and each setter writes the preference first and then updates the field. Storage
 * and fields therefore stay in step only while changes go through the setters. Login status comes
 * from the injected Setting access token and the LoginCache, not from the stored preferences.
 * Membership checks compare the stored authType with DeviceType values.
 */
package app.login.session;

import android.content.SharedPreferences;

import com.privovio.backend2.base.model.setting.Setting;

import com.privovio.loginlibrary.util.LoginPreferences;

import state.LoginState;

import storage.LoginCache;

import app.login.DeviceType;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 會員的 session
 */
public final class LoginSession {
    /**
     * Source of the access and identity tokens that the login checks read.
     */
    public final Setting setting;

    public final LoginPreferences loginSettings;

    /**
     * Non-empty cache content is one of the login conditions.
     */
    public final LoginCache cache;
    public final SessionPreferences preferences;

    /**
     * Loaded from storage once in the constructor; no setter here writes it back.
     */
    public String account;

    public LoginSession(LoginPreferences loginSettings, Setting setting, LoginCache cache, SessionPreferences preferences) {
        this.loginSettings = loginSettings;
        this.setting = setting;
        this.cache = cache;
        this.preferences = preferences;

        // Absent keys yield the defaults of empty string, 0 or false. checkNotNull throws if
        // getString still returns null.
        String account1 = preferences.prefs.getString("account", "");
        Intrinsics.checkNotNull(account1);
        this.account = account1;
        String headImage1 = preferences.prefs.getString("head_image", "");
        Intrinsics.checkNotNull(headImage1);
        this.headImage = headImage1;
        String nickname1 = preferences.prefs.getString("nickname", "");
        Intrinsics.checkNotNull(nickname1);
        this.nickname = nickname1;
        this.authType = preferences.prefs.getInt("auth_type", 0);
        this.donatedAmount = preferences.prefs.getInt("donated_amount", 0);
        SharedPreferences prefs = preferences.prefs;
        prefs.getLong("incense_stick_time", 0L);
        this.lightedUp = preferences.prefs.getBoolean("is_lighted_up", false);
        String fortuneName1 = preferences.prefs.getString("fortune_name", "");
        Intrinsics.checkNotNull(fortuneName1);
        this.fortuneName = fortuneName1;
        String fortuneBirthday1 = preferences.prefs.getString("fortune_birthday", "");
        Intrinsics.checkNotNull(fortuneBirthday1);
        this.fortuneBirthday = fortuneBirthday1;
        String fortuneZodiac1 = preferences.prefs.getString("fortune_zodiac", "");
        Intrinsics.checkNotNull(fortuneZodiac1);
        this.fortuneZodiac = fortuneZodiac1;
        this.fortuneSetting = preferences.prefs.getBoolean("fortune_setting", false);
    }

    public final String getMemberId2() {
        // The member id comes from the identity token held by Setting, not from the stored
        // preferences.
        return setting.getIdentityToken().getMemberId();
    }

    public final LoginState getLoginState() {
        // Uses the same three conditions as isLoggedIn, but returns a state singleton instead of a
        // boolean.
        if (setting.getAccessToken().getOriginContent().length() > 0 && !Intrinsics.areEqual(setting.getAccessToken().getOriginContent(), "{}") && cache.getContent().length() > 0) {
            return LoggedInState.INSTANCE;
        } else {
            return LoggedOutState.INSTANCE;
        }
    }

    public final void setAuthType(int authType) {
        // Storage is written before the in-memory copy, so a LoginSession built later from the
        // same preferences starts with this value.
        AppUtils.putIntPreference(preferences.prefs, "auth_type", authType);
        this.authType = authType;
    }

    public final void setDonatedAmount(int i) {
        AppUtils.putIntPreference(preferences.prefs, "donated_amount", i);
        this.donatedAmount = i;
    }

    public final void setHeadImage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        AppUtils.putStringPreference(preferences.prefs, "head_image", value);
        headImage = value;
    }

    public final void setLightedUp(boolean lightedUp) {
        // apply() commits the edit asynchronously, so the field below is already current before
        // the write reaches disk.
        preferences.prefs.edit().putBoolean("is_lighted_up", lightedUp).apply();
        this.lightedUp = lightedUp;
    }

    public final void setNickname(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        AppUtils.putStringPreference(preferences.prefs, "nickname", value);
        nickname = value;
    }

    /** Wipes every stored profile key of this session. */
    public final void clear() {
        // Only storage is cleared. The fields keep their old values until a new session is
        // constructed.
        preferences.prefs.edit().clear().apply();
    }

    public final void setIncenseStickTime(long value) {
        // This writes only to storage; there is no field holding the incense stick time to update.
        preferences.prefs.edit().putLong("incense_stick_time", value).apply();
    }

    public final void setFortuneName(String value) {
        // Unlike setNickname, this has no null check, so null is passed on to putStringPreference
        // and also stored in the field.
        AppUtils.putStringPreference(preferences.prefs, "fortune_name", value);
        fortuneName = value;
    }

    public final void setFortuneBirthday(String value) {
        AppUtils.putStringPreference(preferences.prefs, "fortune_birthday", value);
        fortuneBirthday = value;
    }

    public final void setFortuneZodiac(String value) {
        AppUtils.putStringPreference(preferences.prefs, "fortune_zodiac", value);
        fortuneZodiac = value;
    }

    public final void setFortuneSetting(boolean isSetting) {
        preferences.prefs.edit().putBoolean("fortune_setting", isSetting).apply();
        fortuneSetting = isSetting;
    }

    public String headImage;
    public String nickname;
    public boolean fortuneSetting;
    public String fortuneName;
    public String fortuneBirthday;
    public String fortuneZodiac;
    public int donatedAmount;
    public boolean lightedUp;

    /**
     * Raw stored value compared against DeviceType.getValue(); it is 0 when the key is absent.
     */
    public int authType;

    /**
     * FREE and UNKNOWN members use the stored lightedUp flag, COMPUTER and MOBILE members are
     * always lit, and any other auth type is not. Example: a FREE member with lightedUp false gets
     * false, while a MOBILE member gets true whatever lightedUp holds.
     */
    public final boolean isLightedUp() {
        int authType = this.authType;
        boolean value = authType == DeviceType.FREE.getValue()
                || authType == DeviceType.UNKNOWN.getValue();

        if (value) {
            return this.lightedUp;
        } else if (authType == DeviceType.COMPUTER.getValue()
                || authType == DeviceType.MOBILE.getValue()) {
            return true;
        } else {
            return false;
        }
    }

    /** Paid members: the COMPUTER and MOBILE auth types. */
    public final boolean isPremiumMember() {
        return authType == DeviceType.COMPUTER.getValue() || authType == DeviceType.MOBILE.getValue();
    }

    /**
     * 判斷會員身分是否登入
     * 1. accessToken originContent 資料不為空且不是 {}
     * 2. cache 的內容不為空
     * */
    public final boolean isLoggedIn() {
        return setting.getAccessToken().getOriginContent().length() > 0
                && !Intrinsics.areEqual(setting.getAccessToken().getOriginContent(), "{}")
                && cache.getContent().length() > 0;
    }
}
