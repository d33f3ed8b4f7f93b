/*
 * Reports the type and byte cost of a drawable held through DrawableHolder, prepares its bitmap
 * for drawing and releases what it holds. Kind 0 treats the drawable generically, while any other
 * kind casts it to c_2 in getResourceClass, getSize and recycle. initialize instead branches on
 * kind 1.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import h0.e;

import l0.d;
import l0.i_2;

import t0.c_2;
import t0.h_2;

/**
 * Resource for a drawable: kind 0 wraps a plain drawable, any other kind wraps a GIF drawable.
 */
public final class DrawableResourceWrapper extends DrawableHolder {
    /**
     * Fixed at construction; a non-zero value requires the drawable to be a c_2, since getSize and
     * recycle cast it unchecked.
     */
    public final int kind;

    public DrawableResourceWrapper(Drawable paramDrawable, int kind) {
        super(paramDrawable);
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0: return this.drawable.getClass();
            default: return c_2.class;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                // Four bytes per intrinsic pixel: a 100 by 50 drawable gives 20000, while a zero
                // or negative product (a side reported as -1) is floored to 1.
                return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
            }
            default: {
                h_2 frameLoader = ((c_2)this.drawable).a.a;
                e decoder = (e)frameLoader.a;
                // The int array j counts four bytes per element, plus the byte array i, d's limit
                // and frameLoader.n; j of 100, i of 50, limit 1000 and n 200 give 1650.
                return 4 * decoder.j.length + (decoder.i.length + decoder.d.limit()) + frameLoader.n;
            }
        }
    }

    @Override
    public final void initialize() {
        switch (kind) {
            case 1: {
                ((c_2)this.drawable).a.a.l.prepareToDraw();
                return;
            }
            default: {
                // Every kind but 1, including 0, checks the runtime type, so a c_2 still gets its
                // bitmap prepared; other drawables are left untouched.
                if (this.drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
                } else if (this.drawable instanceof c_2) {
                    ((c_2) this.drawable).a.a.l.prepareToDraw();
                }
                return;
            }
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                c_2 drawable = (c_2)this.drawable;
                // Stops the drawable and sets its d flag before any of its state is released.
                drawable.stop();
                drawable.d = true;
                h_2 frameLoader = drawable.a.a;
                frameLoader.c.clear();
                // Each held object is released and then nulled, so a repeat call skips the bitmap
                // and the request targets already cleared.
                if (frameLoader.l != null) {
                    frameLoader.e.a(frameLoader.l);
                    frameLoader.l = null;
                }
                frameLoader.f = false;
                RequestManager requestManager = frameLoader.d;
                if (frameLoader.i != null) {
                    requestManager.clear(frameLoader.i);
                    frameLoader.i = null;
                }
                if (frameLoader.k != null) {
                    requestManager.clear(frameLoader.k);
                    frameLoader.k = null;
                }
                if (frameLoader.m != null) {
                    requestManager.clear(frameLoader.m);
                    frameLoader.m = null;
                }
                e decoder = (e)frameLoader.a;
                decoder.l = null;
                byte[] bytes;
                i_2 arrayPool;
                // Arrays go back through the pool in decoder.c.c only when that pool is non-null.
                if ((bytes = decoder.i) != null && (arrayPool = (i_2) decoder.c.c) != null) {
                    arrayPool.h(bytes);
                }
                final int[] pixels;
                if ((pixels = decoder.j) != null && (arrayPool = (i_2) decoder.c.c) != null) {
                    arrayPool.h(pixels);
                }
                final Bitmap previousImage;
                if ((previousImage = decoder.m) != null) {
                    ((d) decoder.c.b_2).a(previousImage);
                }
                // getSize reads d.limit(), so it must not be called after this point.
                decoder.m = null;
                decoder.d = null;
                decoder.s = null;
                if ((bytes = decoder.e) != null && (arrayPool = (i_2) decoder.c.c) != null) {
                    arrayPool.h(bytes);
                }
                frameLoader.j = true;
                return;
            }
        }
    }
}
