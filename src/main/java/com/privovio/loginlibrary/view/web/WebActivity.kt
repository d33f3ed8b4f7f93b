/*
 * Hosts a web page in a single-fragment activity. The URL and title arrive as intent extras and
 * are handed to DialogFactory to build the fragment, and the toolbar's home button goes back.
 */
package com.privovio.loginlibrary.view.web

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import dialog.DialogFactory
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.databinding.ActivityWebLoginlibraryBinding

class WebActivity : AppCompatActivity(){

    /**
     * Holds the URL from the launching intent; it stays empty when the URL extra is absent.
     */
    private var url = ""

    companion object{

        const val DEFAULT_INT = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebLoginlibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //網頁url
        url = intent.getStringExtra("URL") ?: ""
        //標題
        val title = intent.getStringExtra("TITLE") ?: ""
        //設置進入網頁
        val webFragment = DialogFactory.createWebFragment(url, title)
        val transaction = supportFragmentManager.beginTransaction()
        // Replace rather than add, so the container holds only this one fragment.
        transaction.replace(R.id.container_fragmentContainerView, webFragment)
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
