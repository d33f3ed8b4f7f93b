/*
 * Sets up purchase-screen state as LiveEvent and MutableLiveData fields, most of them also exposed
 * under a View-suffixed name that points to the same object. At construction it checks login. A
 * logged-out user gets a hint and nothing else starts. Otherwise two coroutines are launched in
 * viewModelScope: one checks the billing connection and one collects purchase state from the
 * billing repository. Both are cancelled when the view model is cleared.
 */
package com.privovio.godofwealth.view.billing.pay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.login.session.LoggedOutState;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import com.privovio.godofwealth.model.usecase.LightUpUseCase;
import com.privovio.purchase.usecase.BillingPurchaseRepository;
import com.privovio.purchase.usecase.PurchaseListener;

import api.ApiClientProvider;

import product.DefaultProductItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PayViewModel extends DisposableViewModel {

    /**
     * A single DefaultProductItem, shared by every instance through one static list.
     */
    public static final List defaultItems = CollectionsKt.listOf(new DefaultProductItem());

    public final LiveEvent purchaseMessage;

    public final LiveEvent purchaseMessageView;

    public final LiveEvent purchaseResult;

    public final LiveEvent purchaseResultView;

    public final MutableLiveData orderState;

    public final MutableLiveData orderStateView;

    public final LiveEvent purchaseState;

    public final LiveEvent purchaseStateView;

    public final LiveEvent restoreState;

    public final LiveEvent restoreStateView;

    public final LiveEvent restoreMessage;

    /**
     * 未登入時的提示訊息
     */
    public final LiveEvent loginHint;

    /**
     * 登入資訊
     */
    public final LoginSession loginRepository;

    /**
     * 購買 use case
     */
    public final BillingPurchaseRepository purchaseUseCase;

    public final LightUpUseCase getProductUseCase;

    /**
     * 產品 repository
     */
    public final ApiClientProvider productRepository;


    public PayViewModel(final LoginSession loginRepository, ApiClientProvider productRepository, BillingPurchaseRepository purchaseUseCase, LightUpUseCase getProductUseCase) {
        super();
        this.loginRepository = loginRepository;
        this.productRepository = productRepository;
        this.purchaseUseCase = purchaseUseCase;
        this.getProductUseCase = getProductUseCase;

        // Created before the login check, because the logged-out branch writes to it.
        loginHint = new LiveEvent();

        purchaseMessage = new LiveEvent();
        purchaseMessageView = purchaseMessage;
        purchaseResult = new LiveEvent();
        purchaseResultView = purchaseResult;
        orderState = new MutableLiveData();
        orderStateView = orderState;
        purchaseState = new LiveEvent();
        purchaseStateView = purchaseState;
        restoreMessage = new LiveEvent();
        restoreState = new LiveEvent();
        restoreStateView = restoreState;

        // The check runs only once, in the constructor. Logging in later does not start the
        // billing coroutines for this instance.
        if (loginRepository.getLoginState() instanceof LoggedOutState) {
            loginHint.setValue("請登入再進行購買");
        } else {
            // Both launches use the default start and add no context. They run concurrently in
            // viewModelScope, and neither waits for the other.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BillingConnectionCheckCoroutineKt.billingConnectionCheck(this, continuation));
            BillingPurchaseRepository purchaseRepository = (BillingPurchaseRepository) purchaseUseCase;
            // collectPurchaseState receives both this view model and the billing repository.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseStateCollectorCoroutineKt.collectPurchaseState(this, purchaseRepository, continuation));
        }
    }
}
