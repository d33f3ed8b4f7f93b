/*
 * An immutable row of the login_information table holding an optional id, an account, a password
 * and a timestamp. Equality and hashing cover all four fields. Account and password must be
 * non-null when the object is constructed.
 */
package com.privovio.loginlibrary.module.cache;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfoEntity {
    public final Long id;
    public final String account;
    public final String password;

    public final long timeStamp;

    /**
     * A null id leaves key assignment to the database, since id is the nullable integer primary
     * key.
     */
    public LoginInfoEntity(Long id, String account, String secretPassword, long timeStamp) {
        // Throws if either string is null, and this also applies to rows that QueryCallable reads
        // back.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(secretPassword, "password");

        this.id = id;
        this.account = account;
        this.password = secretPassword;
        this.timeStamp = timeStamp;
    }



    /**
     * Keeps id and timeStamp from the given entity and replaces only account and password.
     */
    public final static LoginInfoEntity copy(LoginInfoEntity entity, String account, String password){
        return new LoginInfoEntity(entity.id,account,password,entity.timeStamp);
    }
    @Override
    public int hashCode() {
        // Folds the fields together with the multiplier 31, counting a null id as 0, which keeps
        // equal entities at equal hashes.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + this.account.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + Long.hashCode(this.timeStamp);
        return result;
    }

    @Override
    public String toString() {
        // The text includes the password in plain form.
        StringBuilder $this$toString = (new StringBuilder()).append("LoginInfoEntity(id=").append(this.id).append(", account=").append(this.account).append(", password=").append(this.password);
        // timeStamp is boxed to a Long before it is appended.
        Object value$iv = this.timeStamp;
        return $this$toString.append(", timeStamp=").append(value$iv).append(")").toString();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginInfoEntity)) {
            return false;
        } else {
            LoginInfoEntity entity = (LoginInfoEntity)other;
            // areEqual compares null-safely, so two entities without an id are equal when their
            // other fields match.
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, entity.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, entity.password)) {
                return false;
            } else {
                return this.timeStamp == entity.timeStamp;
            }
        }
    }
}
