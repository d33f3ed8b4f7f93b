/*
 * Verification success that wraps a non-null CalneNor; equality, hashing and the string form all
 * delegate to it.
 */
package app.calnenor;

import com.privovio.godofwealth.model.data.CalneNor;

import kotlin.jvm.internal.Intrinsics;

public final class CalneNorSuccess {
    public final CalneNor calneNor;

    public CalneNorSuccess(CalneNor calneNor) {
        // This throws when calneNor is null, which lets hashCode call calneNor.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(calneNor, "calneNor");
        this.calneNor = calneNor;
    }

    /**
     * Equality and hash depend only on calneNor, so two results wrapping equal lamps are
     * interchangeable.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalneNorSuccess)) return false;
        CalneNorSuccess that = (CalneNorSuccess) other;
        if (!Intrinsics.areEqual(this.calneNor, that.calneNor)) return false;
        return true;
    }

    public final int hashCode() {
        return this.calneNor.hashCode();
    }

    public final String toString() {
        // The label reads Success, not the class name.
        return "Success(calneNor=" + this.calneNor + ")";
    }
}
