/*
 * Gathers the backend settings into one object that is built entirely in its constructor. Every
 * DomainConfig field, both BackendSettingWrapper fields and the BackendSettingHolder are created
 * from the same backendSetting, and the jwtSetting is only stored. The five Retrofit.Builder
 * fields start empty, with no base URL or converters. Apart from the static constant, isLoggedIn
 * is the only field that can change after construction. Callers read everything else through the
 * public final fields.
 */
package backend;

import com.privovio.backend2.base.model.setting.backend.BackendSetting;
import com.privovio.backend2.base.model.setting.jwt.JwtSetting;

import app.backend.config.DomainConfig;
import app.settings2.BackendSettingHolder;
import retrofit2.Retrofit;
import app.backend.BackendSettingWrapper;

public final class BackendComponent {
    /**
     * Set to 0 in the static block below and not read anywhere in this class.
     */
    public static final int STATIC_INIT;
    /**
     * Starts as false. Nothing in this class writes it, so any login state is set from outside
     * through this public field.
     */
    public boolean isLoggedIn;
    public final BackendSetting backendSetting;
    public final JwtSetting jwtSetting;
    public final DomainConfig authApi;
    public final DomainConfig accountApi;
    public final DomainConfig deviceApi;
    public final DomainConfig pushApi;
    /**
     * Each Retrofit.Builder here is a separate, unconfigured instance, so setting a base URL or
     * client on one does not change the others. Retrofit's build() throws if no base URL has been
     * set.
     */
    public final Retrofit.Builder retrofitBuilder;
    public final DomainConfig memberApi;
    public final DomainConfig orderApi;
    public final DomainConfig couponApi;
    public final DomainConfig profileApi;
    public final DomainConfig chatApi;
    public final DomainConfig mediaApi;
    public final DomainConfig notifyApi;
    public final DomainConfig reportApi;
    public final Retrofit.Builder retrofitBuilderTwo;
    public final DomainConfig searchApi;
    public final DomainConfig shopApi;
    public final DomainConfig settingsApi;
    /**
     * signer and authSigner are two distinct wrapper objects over the same backendSetting, not one
     * shared instance.
     */
    public final BackendSettingWrapper signer;
    public final Retrofit.Builder retrofitBuilderThree;
    public final DomainConfig bannerApi;
    public final DomainConfig sessionApi;
    public final DomainConfig feedApi;
    public final DomainConfig groupApi;
    public final DomainConfig eventApi;
    public final BackendSettingWrapper authSigner;
    public final DomainConfig walletApi;
    public final DomainConfig billingApi;
    public final DomainConfig inviteApi;
    public final Retrofit.Builder retrofitBuilderFour;
    public final DomainConfig rankApi;
    public final DomainConfig ticketApi;
    /**
     * Unlike the API fields, this one is a BackendSettingHolder built from the same
     * backendSetting.
     */
    public final BackendSettingHolder uploadClient;
    public final DomainConfig commentApi;
    public final DomainConfig likeApi;
    public final DomainConfig followApi;
    public final DomainConfig blockApi;
    public final Retrofit.Builder retrofitBuilderFive;
    public final DomainConfig historyApi;
    public final DomainConfig favoriteApi;


    static {
        STATIC_INIT = 0;
    }

    /**
     * No null check is made. A null backendSetting throws NullPointerException at the first getter
     * call, before any field after jwtSetting is assigned.
     */
    public BackendComponent(BackendSetting backendSetting, JwtSetting jwtSetting) {
        this.backendSetting = backendSetting;
        this.jwtSetting = jwtSetting;
        // These four getter results are discarded. The calls still dereference backendSetting and
        // run the getters' code, in this order, before any API object is built.
        backendSetting.getDomainUrl();
        backendSetting.getAppId();
        backendSetting.getClientId();
        backendSetting.getPlatform();
        // Each field gets its own DomainConfig instance; they share only the backendSetting
        // reference passed in, so changes made through that object are seen by all of them.
        this.authApi = new DomainConfig(backendSetting);
        this.accountApi = new DomainConfig(backendSetting);
        this.deviceApi = new DomainConfig(backendSetting);
        this.pushApi = new DomainConfig(backendSetting);
        this.retrofitBuilder = new Retrofit.Builder();
        this.memberApi = new DomainConfig(backendSetting);
        this.orderApi = new DomainConfig(backendSetting);
        this.couponApi = new DomainConfig(backendSetting);
        this.profileApi = new DomainConfig(backendSetting);
        this.chatApi = new DomainConfig(backendSetting);
        this.mediaApi = new DomainConfig(backendSetting);
        this.notifyApi = new DomainConfig(backendSetting);
        this.reportApi = new DomainConfig(backendSetting);
        this.retrofitBuilderTwo = new Retrofit.Builder();
        this.searchApi = new DomainConfig(backendSetting);
        this.shopApi = new DomainConfig(backendSetting);
        this.settingsApi = new DomainConfig(backendSetting);
        this.signer = new BackendSettingWrapper(backendSetting);
        this.retrofitBuilderThree = new Retrofit.Builder();
        this.bannerApi = new DomainConfig(backendSetting);
        this.sessionApi = new DomainConfig(backendSetting);
        this.feedApi = new DomainConfig(backendSetting);
        this.groupApi = new DomainConfig(backendSetting);
        this.eventApi = new DomainConfig(backendSetting);
        this.authSigner = new BackendSettingWrapper(backendSetting);
        this.walletApi = new DomainConfig(backendSetting);
        this.billingApi = new DomainConfig(backendSetting);
        this.inviteApi = new DomainConfig(backendSetting);
        this.retrofitBuilderFour = new Retrofit.Builder();
        this.rankApi = new DomainConfig(backendSetting);
        this.ticketApi = new DomainConfig(backendSetting);
        this.uploadClient = new BackendSettingHolder(backendSetting);
        this.commentApi = new DomainConfig(backendSetting);
        this.likeApi = new DomainConfig(backendSetting);
        this.followApi = new DomainConfig(backendSetting);
        this.blockApi = new DomainConfig(backendSetting);
        this.retrofitBuilderFive = new Retrofit.Builder();
        this.historyApi = new DomainConfig(backendSetting);
        this.favoriteApi = new DomainConfig(backendSetting);
    }
}
