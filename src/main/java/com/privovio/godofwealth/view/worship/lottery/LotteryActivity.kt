/*
 * Hosts the lottery layout and keeps the view model's isEmpty flag current. onCreate subscribes a
 * DispatchingObserver to isEmpty. Each onResume then checks whether getLuckyNumbers returns an
 * empty result and pushes that into isEmptyMutable, so the observer sees the latest state every
 * time the activity resumes.
 */
package com.privovio.godofwealth.view.worship.lottery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 參與抽籤活動
 */
class LotteryActivity : AppCompatActivity() {

    private val viewModel by viewModel<LotteryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lottery)

        viewModel.isEmpty.observe(this, DispatchingObserver(this, 10))
    }

    override fun onResume() {
        super.onResume()

        val isLotteryActivityEmpty = viewModel.useCase.getLuckyNumbers().isEmpty()

        viewModel.isEmptyMutable.value = isLotteryActivityEmpty
    }
}
