package com.privovio.loginlibrary.view.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R

/**
 * The library's web page: shows the "URL" argument in its WebView under the "TITLE" argument.
 */
class WebFragment : Fragment(R.layout.fragment_web_loginlibrary) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = arguments?.getString("TITLE").orEmpty()
        view.findViewById<WebView>(R.id.show_url_webView).loadUrl(arguments?.getString("URL").orEmpty())
    }
}
