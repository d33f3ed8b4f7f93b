/*
 * Reads three remote-config JSON strings when constructed and parses each with the repository's
 * JSON parser. Each parsed result, or a default when parsing fails or gives null, is published in
 * a SingleLiveEvent: VIP head images, the purchase advertisement, and an integer under version.
 * getWebsiteUrl derives the link from the advertisement event's current value, while website
 * changes only through updateWebsiteUrl.
 */
package com.privovio.godofwealth.view.billing.pay;

import androidx.lifecycle.MutableLiveData;

import app.ui.DisposableViewModel;
import app.ui.SingleLiveEvent;

import com.privovio.godofwealth.model.remoteconfig.data.Advertisement;
import com.privovio.godofwealth.model.remoteconfig.data.VipHeadImages;

import p7.PurchaseAdvertisementKey;
import p7.PurchaseCountKey;
import p7.VipHeadImagesKey;

import com.google.gson.reflect.TypeToken;

import remoteconfig.JsonConverter;

public final class PayInfoViewModel extends DisposableViewModel {

    /**
     * VIP 頭像圖片
     */
    public final SingleLiveEvent vipHeadImages;
    public final SingleLiveEvent vipHeadImagesState;

    /**
     * 活動的廣告資訊
     */
    public final SingleLiveEvent advertisement;
    public final SingleLiveEvent advertisementState;

    public final SingleLiveEvent header;
    public final SingleLiveEvent headerState;

    public final SingleLiveEvent version;
    public final SingleLiveEvent versionState;

    /**
     * The address the advertisement and website links open.
     */
    public final MutableLiveData<String> website = new MutableLiveData<>();

    public final JsonConverter repository;

    public PayInfoViewModel(JsonConverter repository) {
        super();
        this.repository = repository;
        // In each pair the State field and the public field are one SingleLiveEvent instance, so
        // either name reads and observes the same value.
        vipHeadImagesState = new SingleLiveEvent();
        vipHeadImages = vipHeadImagesState;
        advertisementState = new SingleLiveEvent();
        advertisement = advertisementState;
        headerState = new SingleLiveEvent();
        header = headerState;
        versionState = new SingleLiveEvent();
        version = versionState;


        // 從遠端設定讀取 JSON 並轉成物件，失敗時使用預設值
        String vipHeadImagesKey = VipHeadImagesKey.INSTANCE.key;
        String vipHeadImagesJson = repository.remoteConfig.getString(vipHeadImagesKey);
        Object value;
        // Any Throwable from parsing, such as malformed JSON, is kept in value and then mapped to
        // null below. A bad config therefore falls back to a default and does not fail
        // construction.
        try {
            value = (VipHeadImages) repository.jsonParser.fromJson(vipHeadImagesJson, new TypeToken<VipHeadImages>() {}.getType());
        } catch (Throwable e) {
            value = e;
        }
        VipHeadImages images = (VipHeadImages) (value instanceof Throwable ? null : value);
        // A JSON null or an empty string parses to null and gets the same default: a VipHeadImages
        // of four empty strings.
        vipHeadImagesState.setValue(images != null ? images : new VipHeadImages("", "", "", ""));

        String advertisementKey = PurchaseAdvertisementKey.INSTANCE.key;
        String advertisementJson = this.repository.remoteConfig.getString(advertisementKey);
        Object advertisementValue;
        try {
            advertisementValue = (Advertisement) this.repository.jsonParser.fromJson(advertisementJson, new TypeToken<Advertisement>() {}.getType());
        } catch (Throwable e) {
            advertisementValue = e;
        }
        Advertisement ad = (Advertisement) (advertisementValue instanceof Throwable ? null : advertisementValue);
        // When the advertisement cannot be parsed, the default is built from TRUE, two empty
        // strings and FALSE.
        advertisementState.setValue(ad != null ? ad : new Advertisement(Boolean.TRUE, "", "", Boolean.FALSE));

        String versionKey = PurchaseCountKey.INSTANCE.key;
        String versionJson = this.repository.remoteConfig.getString(versionKey);
        Object versionValue;
        try {
            // TypeToken<Integer> expects a bare JSON number, so the text 150 gives 150. Empty or
            // non-numeric text gives null or a Throwable, and version then becomes 200.
            versionValue = (Integer) this.repository.jsonParser.fromJson(versionJson, new TypeToken<Integer>() {}.getType());
        } catch (Throwable e) {
            versionValue = e;
        }
        Integer db2 = (Integer) (!(versionValue instanceof Throwable) ? versionValue : null);
        versionState.setValue(db2 != null ? db2 : Integer.valueOf(200));
        getWebsiteUrl();
    }

    /**
     * 廣告網址
     *
     * @return <ul>
     * <li>空字串，沒有廣告資訊或網址時</li>
     * <li>否則，廣告連結</li>
     * </ul>
     */
    public final String getWebsiteUrl() {
        // Reads the advertisement event, not website, so the result follows remote config and
        // ignores updateWebsiteUrl. A null advertisement and a null URL both end as an empty
        // string, so callers never get null.
        String url = null;
        Advertisement advertisement = (Advertisement) this.advertisement.getValue();
        if (advertisement != null) {
            url = advertisement.getWebsiteUrl();
        }
        String websiteUrl = null;
        if (url != null) {
            websiteUrl = url;
        } else {
            websiteUrl = "";
        }
        return websiteUrl;
    }

    /**
     * Sets website through LiveData.setValue, which must run on the main thread.
     */
    public final void updateWebsiteUrl(String websiteUrl) {
        website.setValue(websiteUrl);
    }

}
