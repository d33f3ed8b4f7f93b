/*
 * Author summary of a nickname and a profile picture, both of which may be null; PostSummaryNode
 * holds it as its from field, and equality and hashing cover both strings.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final String nickname;
    public final String profilePic;

    public UserProfile(String nickname, String profilePic) {
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) obj;
        if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePic, other.profilePic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nickname = this.nickname;
        int i = 0;
        // h(nickname)*31 + h(profilePic) with nulls as 0, so a profile with both fields null
        // hashes to 0, and nickname "a" with no picture gives 3007.
        int hashCode = (nickname == null ? 0 : nickname.hashCode()) * 31;
        String profilePic = this.profilePic;
        if (profilePic != null) {
            i = profilePic.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The printed form has no id part, unlike the AuthorInfo record, which also prints its id.
        StringBuilder sb = new StringBuilder("From(nickname=");
        sb.append(this.nickname);
        sb.append(", profile_pic=");
        return sb.append(this.profilePic).append(")").toString();
    }
}
