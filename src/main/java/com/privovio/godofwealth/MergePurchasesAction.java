/*
 * Value holder for a sender's id, nickname and picture. Instances are compared field by field in
 * that order, hashed from the same three values, and printed with a From label.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class MergePurchasesAction {

    public final String id;
    public final String nickname;
    public final String profilePic;

    public MergePurchasesAction(String id, String nickname, String profilePic) {
        this.id = id;
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("From(id=");
        builder.append(this.id);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", profile_pic=");
        return builder.append(this.profilePic).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MergePurchasesAction)) {
            return false;
        } else {
            // All three comparisons use areEqual, which treats two nulls as equal.
            MergePurchasesAction that = (MergePurchasesAction)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.profilePic, that.profilePic);
            }
        }
    }

    public int hashCode() {
        // id is dereferenced directly, so a null id makes hashCode throw NullPointerException,
        // whereas a null nickname or profilePic just contributes 0.
        int idHash = this.id.hashCode();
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

        // Combines as (id * 31 + nickname) * 31 + picture; with hashes 1, 0 and 2 this gives (31 +
        // 0) * 31 + 2 = 963.
        return (idHash * 31 + nicknameHash) * 31 + picHash;
    }
}
