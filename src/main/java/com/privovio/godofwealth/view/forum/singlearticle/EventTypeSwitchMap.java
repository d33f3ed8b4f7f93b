/*
 * Holds a lookup table that turns an ArticleSource ordinal into a switch case number: ordinal 1
 * gives 1, ordinal 0 gives 2, and ordinal 2 gives 3.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import app.article.ArticleSource;

public abstract class EventTypeSwitchMap {
    public static final int[] ARTICLE_SOURCE_ORDINAL_MAP;

    // Maps ArticleSource ordinals to switch case indices.
    static {
        // The array is sized to the enum's value count, and any ordinal not assigned below keeps
        // 0.
        int[] iArr = new int[ArticleSource.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        ARTICLE_SOURCE_ORDINAL_MAP = iArr;
    }
}
