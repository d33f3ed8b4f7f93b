/*
 * Shows the explanation screen for one drawn sign, whose number arrives as the "number" intent
 * extra and is handed to the view model. onCreate labels the five tabs and routes scroll events of
 * the nested scroll view through an RxJava chain that ends by selecting a tab. It also observes
 * ten LiveData fields of the view model, starts loading the sign content and bumps a per-day open
 * counter in preferences. The Rx subscriptions share one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import fortune.*
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.lightup.edit.IndexedLambda
import com.privovio.godofwealth.view.worship.FunctionConsumer
import app.layoutbinding.MainPageBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.scrollChangeEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 解籤頁面
 */
class SeekSignExplainActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page's five tabs, in tab order. */
        fun explainTabs(): List<TabItem> = listOf(FortunePage.INSTANCE, SignPoemPage.INSTANCE,
            ExplainPage.INSTANCE, SignExplainPage.INSTANCE, FocalPointPage.INSTANCE)
    }

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainPageBinding

    @JvmField val overallFortuneScoreAnimator = OverallFortuneScoreAnimator()

    /**
     * Holds the scroll and close-click subscriptions so that onDestroy can end both streams
     * together.
     */
    private val disposables = CompositeDisposable()

    private val viewModel: ExplainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootLayout = layoutInflater.inflate(R.layout.activity_seek_sign_explain, null, false)

        binding = MainPageBinding.bind(rootLayout)
        setContentView(binding.root)

        // Falls back to -1 when the extra is missing, and the value is stored unchecked. It is set
        // before loadSignContent is launched further down.
        val number = intent.getIntExtra("number", -1)
        viewModel.index = number

        // 設定分頁標題
        val tabPairList = explainTabs()
        // Titles are matched by each TabItem's position field, not by list order. A tab with no
        // match gets empty text, and a custom view that is not a TextView is left as it is.
        for (index in 0..binding.tabs.tabCount) {
            val tabPair = tabPairList.firstOrNull {
                index == it.position
            }
            val tabTitle = tabPair?.titleResId
            val tabTextView = binding.tabs.getTabAt(index)?.customView as? TextView
            tabTextView?.text = tabTitle?.let {
                getString(it)
            } ?: ""
        }

        binding.tabs.addOnTabSelectedListener(ExplainTabListener(tabPairList, this))

        val qaPairList = explainTabs()
        // The hint action runs on the main thread for every scroll event. Mapping, flattening and
        // filtering then run on the IO thread, and tab selection switches back to the main thread
        // because it touches views. An error reaches the PRINT_THROWABLE consumer and ends the
        // stream.
        val qaObservable = binding.nestedScrollView.scrollChangeEvents()
            .doOnNext(FunctionConsumer(25, HideHintLayoutAction(this)))
            .observeOn(Schedulers.io())
            .map(ForumCallbackAdapter(19, TabVisibilityMapper(qaPairList)))
            .flatMap(ForumCallbackAdapter(20, IndexedLambda.LIST_WRAPPER) as io.reactivex.functions.Function<Any, Observable<Any>>)
            .filter(ForumCallbackAdapter(21, IndexedLambda.PAIR_SECOND_FLAG))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionConsumer(26, SelectTabAction(this)),
                FunctionConsumer(27, IndexedLambda.PRINT_THROWABLE)
            )
        disposables.add(qaObservable)

        binding.closeTextView.clicks().subscribe(FunctionConsumer(24, ResultFinishAction(this)))
            .also {
                disposables.add(it)
            }

        // Each field is observed with this activity as lifecycle owner, so updates stop once it is
        // destroyed. Each field passes a different int to ExplainObserver.
        viewModel.hint.observe(
            this,
            ExplainObserver(
                this,
                4
            )
        )
        lifecycle.addObserver(overallFortuneScoreAnimator)
        viewModel.intro.observe(
            this,
            ExplainObserver(
                this,
                9
            )
        )
        viewModel.content.observe(
            this,
            ExplainObserver(
                this,
                10
            )
        )

        viewModel.title1.observe(
            this,
            ExplainObserver(
                this,
                8
            )
        )
        viewModel.summary.observe(
            this,
            ExplainObserver(
                this,
                7
            )
        )
        viewModel.section1.observe(
            this,
            ExplainObserver(
                this,
                1
            )
        )
        viewModel.section2.observe(
            this,
            ExplainObserver(
                this,
                3
            )
        )
        viewModel.section3.observe(
            this,
            ExplainObserver(
                this,
                0
            )
        )
        viewModel.section4.observe(
            this,
            ExplainObserver(
                this,
                6
            )
        )
        viewModel.section5.observe(
            this,
            ExplainObserver(
                this,
                2
            )
        )
        viewModel.section6.observe(
            this,
            ExplainObserver(
                this,
                5
            )
        )

        // Runs in viewModelScope, so the load is tied to the view model's lifetime rather than the
        // activity's.
        viewModel.viewModelScope.launch {
            viewModel.loadSignContent()
        }
        // 記錄今日開啟解籤頁次數
        val preferences = viewModel.preferences
        // Adds one to the stored value, so 2 becomes 3. apply() then writes it back
        // asynchronously.
        val todayOpenSeekExplainCount = preferences.getTodayOpenSeekExplainCount().plus(1)
        val editor = preferences.prefs.edit()
        editor.putInt("today_open_seek_explain_count", todayOpenSeekExplainCount)
        editor.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the scroll and click streams so they no longer hold this activity after it is
        // destroyed.
        disposables.dispose()
    }
}
