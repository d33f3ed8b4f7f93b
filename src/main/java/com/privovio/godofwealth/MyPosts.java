/*
 * Holds one page of a user's own posts: a raw list of edges plus an optional total count. Equality
 * and hash combine both fields, and either may be null.
 */
package com.privovio.godofwealth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyPosts {

    /**
     * The list is raw, so nothing here constrains its element type; equality uses List.equals,
     * which compares elements in order.
     */
    public final List edges;

    /**
     * totalCount is nullable and independent of edges.size(); nothing here ties the two together.
     */
    public final Integer totalCount;

    public MyPosts(List edges, Integer totalCount) {
        this.edges = edges;
        this.totalCount = totalCount;
    }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MyPosts)) {
         return false;
      } else {
         MyPosts other = (MyPosts)o;
         if (!Intrinsics.areEqual(this.edges, other.edges)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalCount, other.totalCount)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
   public final int hashCode() {
      List edges = this.edges;
      int hash;
      // A null list hashes to 0. For example, no edges and a total of 5 gives 0 * 31 + 5 = 5,
      // because Integer.hashCode is the value itself.
      if (edges == null) {
         hash = 0;
      } else {
         hash = edges.hashCode();
      }

      hash *= 31;
      Integer totalCount = this.totalCount;
      int countHash = 0;
      if (totalCount != null) {
         countHash = totalCount.hashCode();
      }

      hash += countHash;
      return hash;
   }

    @Override
   public final String toString() {
      return "My_posts(edges=" + this.edges + ", totalCount=" + this.totalCount + ")";
   }
}
