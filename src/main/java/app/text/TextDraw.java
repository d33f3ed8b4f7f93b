/*
 * Immutable value for one character drawn at x and y positions with a skew, a required typeface
 * and the character string. equals, hashCode and toString use all five fields, in the same scheme
 * as TextBeforeDrawInfo, except that the typeface here can never be null.
 */
package app.text;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class TextDraw {

    public final float xPosition;
    public final float yPosition;
    public final float skewX;
    public final Typeface typeface;
    public final String character;

    public TextDraw(float xPosition, float yPosition, float skewX, Typeface typeface, String character) {
        // Both typeface and character must be non-null, which lets hashCode call
        // typeface.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        Intrinsics.checkNotNullParameter(character, "char");
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.skewX = skewX;
        this.typeface = typeface;
        this.character = character;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDraw)) {
            return false;
        }
        TextDraw textDraw = (TextDraw) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // floatToIntBits in hashCode.
        if (Float.compare(this.xPosition, textDraw.xPosition) != 0) {
            return false;
        }
        if (Float.compare(this.yPosition, textDraw.yPosition) != 0) {
            return false;
        }
        if (Float.compare(this.skewX, textDraw.skewX) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeface, textDraw.typeface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, textDraw.character)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With multiplier 31 per field, all floats 0 and character "A" give typeface.hashCode() *
        // 31 + 65.
        return ((((Float.floatToIntBits(this.xPosition) * 31 + Float.floatToIntBits(this.yPosition)) * 31 + Float.floatToIntBits(this.skewX)) * 31 + this.typeface.hashCode()) * 31) + this.character.hashCode();
    }

    @Override
    public final String toString() {
        // Prints e.g. "TextDraw(xPosition=10.0, yPosition=20.0, skewX=-0.25, typeface=…, char=A)",
        // where the typeface shows its own toString.
        StringBuilder builder = new StringBuilder("TextDraw(xPosition=");
        builder.append(this.xPosition);
        builder.append(", yPosition=");
        builder.append(this.yPosition);
        builder.append(", skewX=");
        builder.append(this.skewX);
        builder.append(", typeface=");
        builder.append(this.typeface);
        builder.append(", char=");
        return builder.append(this.character).append(")").toString();
    }
}
