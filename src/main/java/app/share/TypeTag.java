/*
 * Holds the integer tag that CameraEffectConverter switches on to pick how a bundle value is
 * written.
 */
package app.share;

public final class TypeTag implements ConverterTag {
    public final int type;
    public TypeTag(int type) {
        this.type = type;
    }
}
