/*
 * Hosts SeekSignFragment in content_frameLayout and lets a back press through only when that
 * fragment, as a SeekSignCheck, reports itself enabled.
 */
package com.privovio.godofwealth.view.worship.seeksign

import android.os.Bundle
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity

/**
 * 擲筊
 */
class SeekSignActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seek_sign)
        val tag = SeekSignFragment.CLASS_NAME
        // After recreation the restored fragment is found by its tag, so no second copy is added.
        val find = supportFragmentManager.findFragmentByTag(tag)
        if (find == null) {
            val fragmentTran = supportFragmentManager.beginTransaction()
            val fragment =
                SeekSignFragment().apply { arguments = null }
            fragmentTran.replace(
                R.id.content_frameLayout,
                fragment,
                SeekSignFragment.CLASS_NAME
            )
            fragmentTran.commit()
        }
    }

    override fun onBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentByTag(SeekSignFragment.CLASS_NAME)
        // If the fragment is missing or is not a SeekSignCheck, the back press is ignored.
        val check = (currentFragment as? SeekSignCheck)
        if (check != null) {
            if (check.isEnabled()) {
                super.onBackPressed()
            }
        }
    }
}
