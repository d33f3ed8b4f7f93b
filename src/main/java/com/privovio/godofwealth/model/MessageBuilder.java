/*
 * Specializes an image-options base class so that chained calls keep returning this subclass. Most
 * overrides forward to the superclass method and cast its result to MessageBuilder, so a chain
 * such as centerCrop().override(w, h) stays on the subclass. A cast throws ClassCastException if
 * the superclass returns an object of another type.
 */
package com.privovio.godofwealth.model;

import i0.OptionKey;
import i0.SignatureKey;
import k0.ImageRequestOptions;
import r0.BitmapTransform;
import r0.DownsampleMode;
import y0.ImageOptions;
import y0.ImageTransformations;

public final class MessageBuilder extends ImageTransformations {
    @Override
    public ImageOptions autoClone() {
        throw null;
    }

    /**
     * clone delegates to copy, so cloning and copying give the same kind of result.
     */
    @Override
    public Object clone() {
        return (MessageBuilder) super.copy();
    }

    @Override
    public ImageOptions copy() {
        return (MessageBuilder) super.copy();
    }

    @Override
    public ImageOptions decode(Class resourceClass) {
        return (MessageBuilder) super.decode(resourceClass);
    }

    @Override
    public ImageOptions requestOptions(ImageRequestOptions options) {
        return (MessageBuilder) super.requestOptions(options);
    }

    @Override
    public ImageOptions downsample(DownsampleMode option) {
        return (MessageBuilder) super.downsample(option);
    }

    @Override
    public ImageOptions centerCrop() {
        return (MessageBuilder) super.centerCrop();
    }

    /**
     * Unlike the other overrides, lock does not call the superclass; it sets isLocked directly and
     * returns this same instance.
     */
    @Override
    public ImageOptions lock() {
        isLocked = true;
        return this;
    }

    @Override
    public ImageOptions optionalCenterCrop() {
        return (MessageBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageOptions fitCenter() {
        return (MessageBuilder) super.fitCenter();
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (MessageBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageOptions override(int width, int height) {
        return (MessageBuilder) super.override(width, height);
    }

    @Override
    public ImageOptions priority(int priority) {
        return (MessageBuilder) super.priority(priority);
    }

    @Override
    public ImageOptions centerInside() {
        return (MessageBuilder) super.centerInside();
    }

    @Override
    public ImageOptions set(OptionKey option, Object value) {
        return (MessageBuilder) super.set(option, value);
    }

    @Override
    public ImageOptions signature(SignatureKey option) {
        return (MessageBuilder) super.signature(option);
    }

    @Override
    public ImageOptions circleCrop() {
        return (MessageBuilder) super.circleCrop();
    }

    /**
     * Routes through applyTransform with the flag set to true instead of calling a superclass
     * transform method.
     */
    @Override
    public ImageOptions transform(BitmapTransform transformation) {
        return (MessageBuilder) this.applyTransform(transformation, true);
    }

    /**
     * Declared to return MessageBuilder, so callers get the subclass type without casting.
     */
    @Override
    public MessageBuilder apply(ImageOptions options) {
        return (MessageBuilder) super.apply(options);
    }

    @Override
    public ImageOptions dontAnimate() {
        return (MessageBuilder) super.dontAnimate();
    }

    @Override
    public ImageOptions dontTransform() {
        return (MessageBuilder) super.dontTransform();
    }
}
