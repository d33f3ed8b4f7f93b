package backend;

import com.privovio.backend2.base.model.setting.backend.BackendSetting;
import com.privovio.backend2.base.model.setting.jwt.JwtSetting;

import api.BackendApi;
import app.backend.config.DomainConfig;
import dialog.DialogFactory;
import app.settings2.BackendSettingHolder;
import retrofit2.a_2;
import sharing.ShareContentValidator;
import app.backend.BackendSettingWrapper;

/**
 * Holds one client object per backend area, all built from the same BackendSetting when
 * constructed; only loggedIn can change afterwards.
 */
public final class BackendComponent {
    public static final int STATIC_INIT;
    /**
     * Not set by the constructor, so it starts false until a caller assigns it.
     */
    public boolean loggedIn;
    public final BackendSetting backendSetting;
    public final JwtSetting jwtSetting;
    public final BackendApi authApi;
    public final BackendApi accountApi;
    public final DialogFactory cookieStore;
    public final BackendApi deviceApi;
    public final BackendApi pushApi;
    public final a_2 retrofitBuilder;
    public final BackendApi memberApi;
    public final BackendApi orderApi;
    public final BackendApi couponApi;
    public final DialogFactory tokenStore;
    public final BackendApi profileApi;
    public final BackendApi chatApi;
    public final BackendApi mediaApi;
    public final BackendApi notifyApi;
    public final BackendApi reportApi;
    public final a_2 retrofitBuilderTwo;
    public final BackendApi searchApi;
    public final BackendApi shopApi;
    public final BackendApi settingsApi;
    public final ShareContentValidator clientFactory;
    public final BackendSettingWrapper signer;
    public final a_2 retrofitBuilderThree;
    public final BackendApi bannerApi;
    public final DomainConfig sessionApi;
    public final DialogFactory sessionStore;
    public final BackendApi feedApi;
    public final BackendApi groupApi;
    public final BackendApi eventApi;
    public final BackendSettingWrapper authSigner;
    public final BackendApi walletApi;
    public final BackendApi billingApi;
    public final BackendApi inviteApi;
    public final a_2 retrofitBuilderFour;
    public final BackendApi rankApi;
    public final BackendApi ticketApi;
    public final BackendSettingHolder uploadClient;
    public final BackendApi commentApi;
    public final BackendApi likeApi;
    public final BackendApi followApi;
    public final BackendApi blockApi;
    public final a_2 retrofitBuilderFive;
    public final BackendApi historyApi;
    public final BackendApi favoriteApi;
    public final DialogFactory lazyStore;


    static {
        STATIC_INIT = 0;
    }

    /**
     * A null backendSetting throws at the first getter call, before any field is assigned;
     * jwtSetting is only stored and never checked here.
     */
    public BackendComponent(BackendSetting backendSetting, JwtSetting jwtSetting) {
        this.backendSetting = backendSetting;
        this.jwtSetting = jwtSetting;
        // The return values of these four getters are discarded.
        backendSetting.getDomainUrl();
        backendSetting.getAppId();
        backendSetting.getClientId();
        backendSetting.getPlatform();
        // Each field gets its own BackendApi instance; they share only the backendSetting
        // reference passed in, so changes made through that object are seen by all of them.
        this.authApi = new BackendApi(backendSetting);
        this.accountApi = new BackendApi(backendSetting);
        // The four DialogFactory fields are separate instances with no arguments and are not tied
        // to backendSetting.
        this.cookieStore = new DialogFactory();
        this.deviceApi = new BackendApi(backendSetting);
        this.pushApi = new BackendApi(backendSetting);
        this.retrofitBuilder = new a_2();
        this.memberApi = new BackendApi(backendSetting);
        this.orderApi = new BackendApi(backendSetting);
        this.couponApi = new BackendApi(backendSetting);
        this.tokenStore = new DialogFactory();
        this.profileApi = new BackendApi(backendSetting);
        this.chatApi = new BackendApi(backendSetting);
        this.mediaApi = new BackendApi(backendSetting);
        this.notifyApi = new BackendApi(backendSetting);
        this.reportApi = new BackendApi(backendSetting);
        this.retrofitBuilderTwo = new a_2();
        this.searchApi = new BackendApi(backendSetting);
        this.shopApi = new BackendApi(backendSetting);
        this.settingsApi = new BackendApi(backendSetting);
        this.clientFactory = new ShareContentValidator();
        // signer and authSigner are two distinct wrappers over the same setting, not one shared
        // object.
        this.signer = new BackendSettingWrapper(backendSetting);
        this.retrofitBuilderThree = new a_2();
        this.bannerApi = new BackendApi(backendSetting);
        // sessionApi is a DomainConfig rather than a BackendApi, despite the naming of the other
        // api fields.
        this.sessionApi = new DomainConfig(backendSetting);
        this.sessionStore = new DialogFactory();
        this.feedApi = new BackendApi(backendSetting);
        this.groupApi = new BackendApi(backendSetting);
        this.eventApi = new BackendApi(backendSetting);
        this.authSigner = new BackendSettingWrapper(backendSetting);
        this.walletApi = new BackendApi(backendSetting);
        this.billingApi = new BackendApi(backendSetting);
        this.inviteApi = new BackendApi(backendSetting);
        this.retrofitBuilderFour = new a_2();
        this.rankApi = new BackendApi(backendSetting);
        this.ticketApi = new BackendApi(backendSetting);
        this.uploadClient = new BackendSettingHolder(backendSetting);
        this.commentApi = new BackendApi(backendSetting);
        this.likeApi = new BackendApi(backendSetting);
        this.followApi = new BackendApi(backendSetting);
        this.blockApi = new BackendApi(backendSetting);
        this.retrofitBuilderFive = new a_2();
        this.historyApi = new BackendApi(backendSetting);
        this.favoriteApi = new BackendApi(backendSetting);
        this.lazyStore = new DialogFactory();
    }
}
