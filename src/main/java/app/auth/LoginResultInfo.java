/*
 * Outcome of a login, holding final references to five values: the login type, the member profile,
 * the device-based auth type, the expiry date and an untyped auth map. The constructor rejects
 * null for each of them. equals, hashCode and toString each cover the same five fields in
 * declaration order.
 */
package app.auth;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.login.DeviceType;
import app.login.LoginType;

public final class LoginResultInfo {
    public final LoginType loginType;
    public final MemberProfileData memberProfile;
    public final DeviceType authType;
    public final Date expiredTime;
    public final Map authMap;

    public LoginResultInfo(LoginType loginType, MemberProfileData memberProfileData, DeviceType authType, Date expiredTime, Map authMap) {
        // checkNotNullParameter throws when its argument is null, so every field of a constructed
        // instance is non-null and the later methods call hashCode on the fields without guards.
        Intrinsics.checkNotNullParameter(loginType, "LoginType");
        Intrinsics.checkNotNullParameter(memberProfileData, "memberProfileData");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(expiredTime, "expiredTime");
        Intrinsics.checkNotNullParameter(authMap, "authMap");
        this.loginType = loginType;
        this.memberProfile = memberProfileData;
        this.authType = authType;
        this.expiredTime = expiredTime;
        this.authMap = authMap;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginResultInfo)) return false;
        LoginResultInfo that = (LoginResultInfo) o;
        // loginType and authType are compared by identity with !=. The other three fields go
        // through Intrinsics.areEqual, which is a null-safe equals.
        if (this.loginType != that.loginType) return false;
        if (!Intrinsics.areEqual(this.memberProfile, that.memberProfile)) return false;
        if (this.authType != that.authType) return false;
        if (!Intrinsics.areEqual(this.expiredTime, that.expiredTime)) return false;
        if (!Intrinsics.areEqual(this.authMap, that.authMap)) return false;
        return true;
    }

    public final int hashCode() {
        int i = this.loginType.hashCode();
        // Standard 31-multiplier fold over the fields in declaration order: ((((loginType*31 +
        // profile)*31 + authType)*31 + expiredTime)*31 + authMap).
        int iHashCode = (this.memberProfile.hashCode() + (i * 31 )) * 31;
        return this.authMap.hashCode() + ((this.expiredTime.hashCode() + ((this.authType.hashCode() + iHashCode) * 31)) * 31);
    }

    public final String toString() {
        return "LoginResultInfo(LoginType=" + this.loginType + ", memberProfileData=" + this.memberProfile + ", authType=" + this.authType + ", expiredTime=" + this.expiredTime + ", authMap=" + this.authMap + ")";
    }
}
