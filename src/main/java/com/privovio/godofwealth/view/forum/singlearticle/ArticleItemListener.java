/*
 * Empty interface in the single-article package that declares no methods.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

public interface ArticleItemListener {
}
