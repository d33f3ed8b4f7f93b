/*
 * Click handler for dialog buttons that ignores the dialog and starts an ACTION_VIEW intent from
 * the fragment for a fixed contact URI.
 */
package com.privovio.godofwealth.view.billing.pay

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class ContactServiceClickHandler(private val fragment: DonateFullscreenDialogFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        val uri = Uri.parse("http://service.example/contact")
        fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
