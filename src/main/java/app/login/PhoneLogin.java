package app.login;

import textutil.AppendHelper;
import uj.z_2;

public final class PhoneLogin extends com.bumptech.glide.c_2 {
   public final String account;
   public final String password;

   public PhoneLogin(String account, String password) {
      super();
      this.account = account;
      this.password = password;
   }

   @Override
   public final String toString() {
      return AppendHelper.appendAndBuild(new StringBuilder("PhoneLogin(account=").append(this.account).append(", password="), this.password, ")");
   }

   @Override
   public final int hashCode() {
      int result = this.account.hashCode() * 31;
      return this.password.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PhoneLogin) {
            PhoneLogin login = (PhoneLogin)other;
            return z_2.b(this.account, login.account) && z_2.b(this.password, login.password);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
