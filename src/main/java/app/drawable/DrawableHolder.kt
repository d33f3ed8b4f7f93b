/*
 * Supplies a new drawable built from the held one's constant state, or the held instance itself
 * when there is none.
 */
package app.drawable

import android.graphics.drawable.Drawable
import resource.Resource
import resource.Supplier

abstract class DrawableHolder(@JvmField val drawable: Drawable) : Supplier<Any>, Resource<Any> {

    final override fun get(): Any = drawable.constantState?.newDrawable() ?: drawable

}
