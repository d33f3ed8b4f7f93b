/*
 * Builds the same ArticleSource ordinal table as EventTypeSwitchMap: ordinal 1 maps to case 1,
 * ordinal 0 to case 2, and ordinal 2 to case 3.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import app.article.ArticleSource;

public abstract class EventTypeSwitchMapSecond {
    public static final int[] ARTICLE_SOURCE_ORDINAL_MAP;

    // Maps ArticleSource ordinals to switch case indices.
    static {
        // There is one slot per enum value, and entries left unassigned stay 0.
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
