package com.privovio.godofwealth.view.almanac.search

import android.os.Bundle
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity() {

    //region view models
    private val viewModel by viewModel<SearchModeViewModel>()

    /**
     * Both are held in this activity's store, the same store the fragment providers look up.
     */
    private val almanacSearchViewModel by viewModel<AlmanacSearchViewModel>()
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        initViewModel()
    }

    private fun initViewModel() {
        // TOGGLE shows the search page, RESULT stacks the result page over it.
        viewModel.mode.observe(this, DispatchingObserver(this, 1))
    }
}
