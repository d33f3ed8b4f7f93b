/*
 * Carries plain public settings for a screen. The four-argument constructor sets requestCode to
 * 0x1b (27) and a fixed baseUrl along with the given texts. The no-argument constructor leaves
 * those fields null or zero and only sets extras to an empty ArrayList.
 */
package com.privovio.loginlibrary.view.base;

import java.util.ArrayList;

public final class ActivityConfig {
    public int requestCode;
    public String title;
    public String message;
    public Object subtitle;
    public Object extras;
    public String baseUrl;

    public ActivityConfig(String title,
                          String message,
                          String subtitle,
                          String extras) {
        this.requestCode = 0x1b;
        this.baseUrl =  "https://www.portal.example/";

        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.extras = extras;
    }

    public ActivityConfig() {
        this.extras = new ArrayList<>();
    }
}
