/*
 * Holds a value object pairing a nullable member key with a new-user flag, with equals, hashCode
 * and toString over both fields.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    public final Integer memberPk;
    public final boolean isNewUser;

    /**
     * The constructor takes the flag first, the reverse of the field order.
     */
    public LoginResponse(boolean isNewUser, Integer memberPk) {
        this.memberPk = memberPk;
        this.isNewUser = isNewUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) obj;
        // Intrinsics.areEqual is null-safe, so two responses with null memberPk and the same flag
        // are equal.
        return Intrinsics.areEqual(this.memberPk, loginResponse.memberPk) && this.isNewUser == loginResponse.isNewUser;
    }

    @Override
    public final int hashCode() {
        Integer num = this.memberPk;
        // A null memberPk hashes as 0. For example, memberPk 7 with isNewUser true gives 7*31+1 =
        // 218.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        return hashCode + (this.isNewUser ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginResponse(memberPk=");
        sb.append(this.memberPk);
        sb.append(", isNewUser=");
        sb.append(this.isNewUser);
        sb.append(")");
        return sb.toString();
    }


}
