/*
 * Holds a board's name and id together with its TrendsConnection. Equality compares name, id and
 * trends null-safely in that order, and hashCode folds the same three fields so equal boards hash
 * alike.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class BoardWithTrends {

    public final String name;

    public final String id;

    public final TrendsConnection trends;

    /**
     * The parameter order is name, id, trends, so two string arguments swapped by a caller would
     * be stored silently under the wrong fields.
     */
    public BoardWithTrends(String name, String id, TrendsConnection trends) {
        this.name = name;
        this.id = id;
        this.trends = trends;
    }

   @Override
   public final int hashCode() {
      int trendsHash = 0;
      // Only name is required here; a null name throws, while a null id or trends contributes 0.
      // For example name "a" with nothing else set gives (97 * 31) * 31 = 93217.
      int hash = this.name.hashCode() * 31;
      // shared helper that folds the id into the running hash
      hash = (hash + (this.id == null ? 0 : this.id.hashCode())) * 31;
      TrendsConnection trends = this.trends;
      if (trends != null) {
         trendsHash = trends.hashCode();
      }

      return hash + trendsHash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BoardWithTrends)) {
         return false;
      } else {
         BoardWithTrends other = (BoardWithTrends)o;
         if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trends, other.trends)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      // The printed label is shared with BoardWithMyPosts, so only the trailing trends field
      // distinguishes the two in output.
      return "Get_board(name=" + this.name + ", id=" + this.id + ", trends=" + this.trends + ")";
   }
}
