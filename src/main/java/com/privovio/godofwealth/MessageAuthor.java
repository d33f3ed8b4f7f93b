/*
 * Value holder for a sender's nickname and picture, either of which may be null. Equality, hashing
 * and a From-labelled toString all cover both fields.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAuthor {
    public final String nickname;
    public final String profilePic;

    public MessageAuthor(String nickname, String profilePic) {
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("From(nickname=");
        builder.append(this.nickname);
        builder.append(", profile_pic=");
        return builder.append(this.profilePic).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageAuthor)) {
            return false;
        } else {
            MessageAuthor that = (MessageAuthor)other;
            if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.profilePic, that.profilePic);
            }
        }
    }

    /**
     * Each null field counts as 0 in the hash, which matches equals, where two nulls compare
     * equal.
     */
    public int hashCode() {
        String value = this.nickname;
        int picHash = 0;
        int nicknameHash;
        if (value == null) {
            nicknameHash = 0;
        } else {
            nicknameHash = value.hashCode();
        }

        value = this.profilePic;
        if (value != null) {
            picHash = value.hashCode();
        }

        // With a nickname hash of 2 and a null picture, the result is 2 * 31 + 0 = 62; swapping
        // the two values generally gives a different hash because only the first is multiplied.
        return nicknameHash * 31 + picHash;
    }
}
