/*
 * Narrows the return type of Glide's RequestBuilder chain methods to ImageRequestBuilder. Each
 * override except l calls an inherited method (usually the same-named one, N for the model
 * setters) and casts the result back, so a caller chaining several calls keeps this subtype
 * throughout. Instances come from ImageRequestManager.j, which passes in its own inherited Glide
 * and context fields. l is the one override that does not go through the superclass: it sets the
 * inherited flag Q itself.
 */
package com.privovio.godofwealth.model;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

import k0.ImageRequestOptions;
import y0.ImageTransformations;

public final class ImageRequestBuilder extends RequestBuilder {

    @Override
    public final y0.a_2 a(y0.a_2 requestOptions) {
        // Routes to the inherited E_2 rather than super.a, so a, E_2 and applyOptions all take the
        // same path.
        return (ImageRequestBuilder) super.E_2(requestOptions);
    }

    @Override
    public final ImageRequestBuilder x() {
        return (ImageRequestBuilder) super.x();
    }

    @Override
    public final RequestBuilder G_2() {
        return (ImageRequestBuilder) super.G_2();
    }

    @Override
    public final ImageRequestBuilder i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public final y0.a_2 C() {
        return (ImageRequestBuilder) super.C();
    }

    /**
     * Hands the manager's Glide, the manager, the resource class and the context to the superclass.
     */
    protected ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class resourceClass, android.content.Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public final RequestBuilder M(String path) {
        // The String, Uri and Object model setters (M, J, L) all funnel into the inherited N, so
        // they share one code path whatever the model's static type.
        return (ImageRequestBuilder) N(path);
    }

    @Override
    public final y0.a_2 A(r0.e s) {
        // Hands the option to the inherited y with true as its second argument; this is the only
        // override here that supplies an extra argument of its own.
        return (ImageRequestBuilder) y(s, true);
    }

    @Override
    public final RequestBuilder J(Uri uri) {
        return (ImageRequestBuilder) N(uri);
    }

    @Override
    public final RequestBuilder L(Object dataObj) {
        return (ImageRequestBuilder) N(dataObj);
    }

    @Override
    public final RequestBuilder E_2(y0.a_2 options) {
        return (ImageRequestBuilder) super.E_2(options);
    }

    @Override
    public final RequestBuilder D(gh.j_2 transitionOptions) {
        return (ImageRequestBuilder) super.D(transitionOptions);
    }

    @Override
    public final RequestBuilder K(Integer resId) {
        return (ImageRequestBuilder) super.K(resId);
    }

    @Override
    public final ImageRequestBuilder g(ImageRequestOptions imageRequestOptions) {
        return (ImageRequestBuilder) super.g(imageRequestOptions);
    }

    public final ImageRequestBuilder applyOptions(ImageTransformations options) {
        // Not an override: it accepts the ImageTransformations type directly and reuses the E_2
        // path, returning this builder type without a cast at the call site.
        return (ImageRequestBuilder) super.E_2(options);
    }

    @Override
    public final y0.a_2 c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final Object clone() {
        // clone goes through G_2 rather than super.clone(), so clone, G_2 and e_3 all produce
        // their copy the same way.
        return (ImageRequestBuilder) super.G_2();
    }

    @Override
    public final y0.a_2 d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public final y0.a_2 e_3() {
        // Same inherited G_2 call as clone and G_2, only typed as y0.a_2.
        return (ImageRequestBuilder) super.G_2();
    }

    @Override
    public final y0.a_2 f(Class resourceClass) {
        return (ImageRequestBuilder) super.f(resourceClass);
    }

    @Override
    public final y0.a_2 h(r0.o_2 strategy) {
        return (ImageRequestBuilder) super.h(strategy);
    }

    @Override
    public final y0.a_2 j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public final y0.a_2 l() {
        // Sets the inherited Q flag and returns this instead of calling the superclass l, so here
        // only Q changes.
        Q = true;
        return this;
    }

    @Override
    public final y0.a_2 m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final y0.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final y0.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final y0.a_2 q(int width, int height) {
        return (ImageRequestBuilder) super.q(width, height);
    }

    @Override
    public final y0.a_2 r(int value) {
        return (ImageRequestBuilder) super.r(value);
    }

    @Override
    public final y0.a_2 s() {
        return (ImageRequestBuilder) super.s();
    }

    @Override
    public final y0.a_2 v(i0.l_2 option, Object value) {
        return (ImageRequestBuilder) super.v(option, value);
    }

    @Override
    public final y0.a_2 w(i0.j_2 key) {
        return (ImageRequestBuilder) super.w(key);
    }
}
