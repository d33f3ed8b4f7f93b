/*
 * Immutable pair of a user name and wish content with value equality. Two instances with equal
 * fields compare equal and produce the same hash.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class VotiveInfo {
   public final String userName;
   public final String content;

   public VotiveInfo(String userName, String content) {
      this.userName = userName;
      this.content = content;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VotiveInfo(userName=");
      builder.append(this.userName);
      builder.append(", content=");
      return builder.append(this.content).append(")").toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VotiveInfo)) {
         return false;
      } else {
         VotiveInfo info = (VotiveInfo)other;
         // Objects.equals treats two null names as equal.
         if (!java.util.Objects.equals(this.userName, info.userName)) {
            return false;
         } else if (!java.util.Objects.equals(this.content, info.content)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as 31 * userName hash + content hash. For example, hashes 2 and 5 give
      // 67.
      int userNameHash = this.userName.hashCode();
      return this.content.hashCode() + userNameHash * 31;
   }
}
