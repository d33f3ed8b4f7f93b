/*
 * Holds a user's nickname and profile picture string, both nullable. Equality and hash depend on
 * the two fields, and its printed form carries the "From" label also used by PostAuthor.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class UserSummary {

    public final String nickname;

    public final String profilePic;

    public UserSummary(String nickname, String profilePic) {
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    @Override
   public final String toString() {
      // The label matches PostAuthor's exactly, so the printed text alone cannot tell the two
      // types apart.
      return new StringBuilder("From(nickname=").append(this.nickname).append(", profile_pic=").append(this.profilePic).append(")").toString();
   }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UserSummary)) {
         return false;
      } else {
         UserSummary other = (UserSummary)o;
         if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profilePic, other.profilePic)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
   public final int hashCode() {
      String value = this.nickname;
      int profileHash = 0;
      int hash;
      // Each null field contributes 0, so a summary with neither field set hashes to 0. With
      // nickname "a" and no picture the hash is 97 * 31 = 3007.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      hash *= 31;
      value = this.profilePic;
      if (value != null) {
         profileHash = value.hashCode();
      }

      return hash + profileHash;
   }
}
