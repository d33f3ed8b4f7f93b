/*
 * Handles the two clicks on the edit-article screen, chosen by type. Type 0 reads the content
 * field, clears it, hides the keyboard and finishes the activity with the text as its result. Any
 * other type hides the keyboard and finishes without setting a result.
 */
package com.privovio.godofwealth.view.forum.editarticle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import dialog.DialogFactory;

/**
 * 處理編輯文章畫面兩個 View 的點擊 Event
 *
 * 1. 帶著文章內容回傳結果並關閉 Activity
 * 2. 直接關閉 Activity
 */
public final class EditArticleClickListener implements View.OnClickListener {

    public final int type;
    public final EditArticleActivity activity;

    public EditArticleClickListener(EditArticleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intent intent = new Intent();
                // The text is copied into a String before the clear on the next line, so clearing
                // the field does not empty the value returned.
                String content = ((EditText) activity.binding.contentEditText).getText().toString();
                ((EditText) activity.binding.contentEditText).getText().clear();
                DialogFactory.hideKeyboard(activity);
                intent.putExtra("article_content", content);
                // -1 is Activity.RESULT_OK. The caller reads the text from the "article_content"
                // extra.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            default: {
                DialogFactory.hideKeyboard(activity);
                activity.finish();
                return;
            }
        }
    }
}
