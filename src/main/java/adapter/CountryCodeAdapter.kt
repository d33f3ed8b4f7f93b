package adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Country codes for a spinner: each row shows its code with the flag at the same index on its left.
 */
class CountryCodeAdapter(
    context: Context,
    resource: Int,
    objects: Array<String>,
    private val drawables: List<Drawable>
) : ArrayAdapter<String>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        withFlag(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        withFlag(super.getDropDownView(position, convertView, parent), position)

    private fun withFlag(view: View, position: Int): View {
        (view as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(drawables.getOrNull(position), null, null, null)
        return view
    }
}
