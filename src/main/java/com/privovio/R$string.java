/*
 * Int identifiers for three string resources: an application id key, content provider authorities
 * and an images folder name.
 */
package com.privovio;

public final class R$string {
    public static final int tools_share_applicationId_key = 2131952484;
    public static final int tools_share_contentProvider_authorities = 2131952485;
    public static final int tools_share_images_folder_name = 2131952486;

    private R$string() {
    }
}
