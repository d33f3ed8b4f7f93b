/*
 * Holds a board's name and id together with its MyPosts page. Equality checks name, id and myPosts
 * in that order, and the hash folds the same fields in the same order so the two stay consistent.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class BoardWithMyPosts {
    public final String id;
    
    public final String name;

    public final MyPosts myPosts;

    /**
     * The parameters run name then id, which is not the field order, so callers passing two
     * strings must put the name first.
     */
    public BoardWithMyPosts(String name, String id, MyPosts myPosts) {
        this.name = name;
        this.id = id;
        this.myPosts = myPosts;
    }

    @Override
    public final int hashCode() {
      int myPostsHash = 0;
      // name is dereferenced directly, so a null name throws here, while null id and null myPosts
      // each add 0. For example name "a" with both others null gives (97 * 31 + 0) * 31 + 0 =
      // 93217.
      int hash = this.name.hashCode() * 31;
      // shared helper that folds the id into the running hash
      hash = (hash + (this.id == null ? 0 : this.id.hashCode())) * 31;
      MyPosts myPosts = this.myPosts;
      if (myPosts != null) {
         myPostsHash = myPosts.hashCode();
      }

      return hash + myPostsHash;
   }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BoardWithMyPosts)) {
         return false;
      } else {
         BoardWithMyPosts other = (BoardWithMyPosts)o;
         if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.myPosts, other.myPosts)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
    public final String toString() {
      // This label is the same one BoardWithTrends prints, so a log line alone does not tell the
      // two types apart.
      return "Get_board(name=" + this.name + ", id=" + this.id + ", my_posts=" + this.myPosts + ")";
   }
}
