/*
 * Glide RequestManager subclass whose builder factory j creates ImageRequestBuilder instances from
 * the inherited a and b fields. The other builder-returning methods (l, k, n, o,
 * withPlaceholderId) therefore hand back that subtype once cast. r wraps any ImageTransformations
 * that is not already a MessageBuilder before passing it up.
 */
package com.privovio.godofwealth.model;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import y0.ImageTransformations;

public final class ImageRequestManager extends RequestManager {
    protected ImageRequestManager() {
        super(null, null, null, null);
    }

    public final ImageRequestBuilder withPlaceholderId(Integer resId) {
        // Starts from the builder l returns and applies the resource id through K.
        return (ImageRequestBuilder) l().K(resId);
    }

    @Override
    public final ImageRequestBuilder n(String string) {
        return (ImageRequestBuilder) super.n(string);
    }

    @Override
    public final void r(ImageTransformations transitionOptions) {
        // A MessageBuilder goes straight up; anything else is wrapped in a new one, so the
        // superclass receives a MessageBuilder on both branches.
        if (transitionOptions instanceof MessageBuilder) {
            super.r(transitionOptions);
        } else {
            MessageBuilder justTransition = new MessageBuilder().a(transitionOptions);
            super.r(justTransition);
        }
    }

    @Override
    public final RequestBuilder l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilder j(Class resourceClass) {
        return new ImageRequestBuilder(a, this, resourceClass, b);
    }

    @Override
    public final RequestBuilder o(o0.k_2 modelLoader) {
        return (ImageRequestBuilder) super.o(modelLoader);
    }
}
