/*
 * Immutable value holding an id, a nickname and a profile picture string, with field-by-field
 * equality, a matching hash and a readable toString; PostComment carries it as the author of a
 * comment.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorDetails {
    public final String id;
    public final String nickname;
    public final String profilePic;

    public AuthorDetails(String id, String nickname, String profilePic) {
        this.id = id;
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is the short-cut; otherwise the three fields are compared in declaration order
        // with Intrinsics.areEqual, which treats two nulls as equal and returns false at the first
        // mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorDetails)) {
            return false;
        }
        AuthorDetails other = (AuthorDetails) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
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
        // Hash is (h(id)*31 + h(nickname))*31 + h(profilePic), a null counting as 0, so equal
        // objects hash equally; id "a" (97) with both others null gives 97*31*31 = 93217.
        int hashCode = this.id.hashCode() * 31;
        String nickname = this.nickname;
        int i = 0;
        int hashCode2 = (hashCode + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String profilePic = this.profilePic;
        if (profilePic != null) {
            i = profilePic.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("From1(id=");
        sb.append(this.id);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", profile_pic=");
        return sb.append(this.profilePic).append(")").toString();
    }
}
