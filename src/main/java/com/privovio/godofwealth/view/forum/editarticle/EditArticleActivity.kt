package com.privovio.godofwealth.view.forum.editarticle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityEditArticleBinding

/**
 * 發文頁面: the forum tab opens it for a result (555); EditArticleClickListener returns the text
 * under "article_content" or closes it without one.
 */
class EditArticleActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditArticleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.postTextView.setOnClickListener(EditArticleClickListener(this, 0))
        binding.backImageView.setOnClickListener(EditArticleClickListener(this, 1))
    }
}
