/*
 * Immutable value describing how one character is to be drawn: x and y values, a horizontal skew,
 * an optional typeface and the character string. equals, hashCode and toString use all five
 * fields, so instances with equal fields act as the same map key or set member.
 */
package app.text;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class TextBeforeDrawInfo {

    public final float xPercent;
    public final float yPercent;
    public final float skewX;
    public final Typeface typeface;
    public final String character;

    public TextBeforeDrawInfo(float xPercent, float yPercent, float skewX, Typeface typeface, String character) {
        // Only the character is null-checked; the typeface may be null, and equals and hashCode
        // both handle that case.
        Intrinsics.checkNotNullParameter(character, "char");
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.skewX = skewX;
        this.typeface = typeface;
        this.character = character;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBeforeDrawInfo)) {
            return false;
        }
        TextBeforeDrawInfo textBeforeDrawInfo = (TextBeforeDrawInfo) other;
        // Float.compare instead of == makes NaN equal to NaN and keeps 0.0f and -0.0f apart, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(this.xPercent, textBeforeDrawInfo.xPercent) != 0) {
            return false;
        }
        if (Float.compare(this.yPercent, textBeforeDrawInfo.yPercent) != 0) {
            return false;
        }
        if (Float.compare(this.skewX, textBeforeDrawInfo.skewX) != 0) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null typefaces count as equal.
        if (!Intrinsics.areEqual(this.typeface, textBeforeDrawInfo.typeface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, textBeforeDrawInfo.character)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, and a null typeface adds 0; e.g. all floats 0, a
        // null typeface and character "A" give 65.
        return ((((Float.floatToIntBits(this.xPercent) * 31 + Float.floatToIntBits(this.yPercent)) * 31 + Float.floatToIntBits(this.skewX)) * 31 + (this.typeface == null ? 0 : this.typeface.hashCode())) * 31) + this.character.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is TextBeforeDrawInformation rather than the class name; e.g.
        // "TextBeforeDrawInformation(xPercent=0.5, yPercent=1.0, skewX=0.0, typeface=null,
        // char=A)".
        StringBuilder builder = new StringBuilder("TextBeforeDrawInformation(xPercent=");
        builder.append(this.xPercent);
        builder.append(", yPercent=");
        builder.append(this.yPercent);
        builder.append(", skewX=");
        builder.append(this.skewX);
        builder.append(", typeface=");
        builder.append(this.typeface);
        builder.append(", char=");
        return builder.append(this.character).append(")").toString();
    }
}
