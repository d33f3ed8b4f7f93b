/*
 * Holds the author shown for a post: a nickname and a profile picture string, both nullable.
 * Equality and hash use both fields, and the printed form is labelled "From".
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostAuthor {
    public final String nickname;

    public final String profilePic;

    public PostAuthor(String nickname, String profilePic) {
        this.nickname = nickname;
        this.profilePic = profilePic;
    }

    @Override
    public final String toString() {
      // UserSummary prints this same "From" label, so its output looks identical for equal field
      // values.
      return new StringBuilder("From(nickname=").append(this.nickname).append(", profile_pic=").append(this.profilePic).append(")").toString();
   }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PostAuthor)) {
         return false;
      } else {
         PostAuthor other = (PostAuthor)o;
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
      // Both fields are optional; each null field contributes 0. For example nickname "a" with no
      // picture gives 97 * 31 + 0 = 3007.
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
