/*
 * Holds the state of a single forum article screen as LiveData. Most streams pair a public mutable
 * backing field with a read-only view. Loading an article or its comments runs coroutine objects
 * in viewModelScope that receive this view model, so they can write to these fields and stop when
 * it is cleared. It also builds Firebase short share links and turns a post timestamp into
 * relative display text.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.article.ArticleEvent
import app.article.ArticleInfo
import app.article.ArticleSource
import app.article.ReplyContentInfo
import app.time.ElapsedTime
import app.ui.DisposableViewModel
import com.hadilq.liveevent.LiveEvent
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner
import remoteconfig.JsonConverter
import kotlinx.coroutines.launch
import app.login.session.LoginSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SingleArticleViewModel(
  val articleRepository: LoginSession,
  val useCase: GodRemoteUseCase,
  val configRepository: JsonConverter
) : DisposableViewModel() {

  /**
   * Starts out holding the injected LoginSession given as articleRepository.
   */
  val articleData = MutableLiveData(articleRepository)

  val mutableComments = MutableLiveData<ArticleInfo>()
  val comments: LiveData<ArticleInfo>
    get() = mutableComments

  val mutableAction = MutableLiveData<ArticleEvent>()
  val action: LiveData<ArticleEvent>
    get() = mutableAction

  private val mutableToast = MutableLiveData<String>()
  val toast: LiveData<String>
    get() = mutableToast

  val sourcePage: MutableLiveData<ArticleSource> =
    MutableLiveData(ArticleSource.FROM_SINGLE_ARTICLE_PAGE)

  val mutableEvent = MutableLiveData<List<ReplyContentInfo>>()
  /**
   * Unlike the other getters, this exposes the backing MutableLiveData itself, so callers can
   * write to it.
   */
  val event: MutableLiveData<List<ReplyContentInfo>>
    get() = mutableEvent

  /**
   * A LiveEvent delivers each posted value to an observer only once, so one-off actions are not
   * replayed after a configuration change.
   */
  val pipeline = LiveEvent<ArticleEvent>()

  val mutableNavigation = MutableLiveData<ForumBanner>()
  val navigation: LiveData<ForumBanner>
    get() = mutableNavigation

  /**
   * Starts empty.
   */
  var inputText: String = ""

  fun loadArticle(postId: String) {
    // The coroutine object gets this view model so it can publish its results into the LiveData
    // fields above.
    viewModelScope.launch { LoadArticleCoroutine(this@SingleArticleViewModel, postId)() }
  }

  fun fetchComments(postId: String) {
    viewModelScope.launch { FetchCommentsCoroutine(this@SingleArticleViewModel, postId)() }
  }

  /**
   * Builds the post's short dynamic link and hands it to onLink; a failure hands it an empty link.
   */
  fun createShareLink(postId: String, packageName: String, onLink: (String) -> Unit) {
    // Step one builds the long link from the post URL with Android parameters for the given
    // package. Step two shortens that long link. onLink is called later, from the Firebase task
    // listeners, not before this method returns.
    val link = FirebaseDynamicLinks.getInstance().createDynamicLink()
      .setLink(Uri.parse("https://www.wealth-portal.example/activity/godofwealth?type=12&postId=$postId"))
      .setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).build()).buildDynamicLink()
    FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(link.uri).buildShortDynamicLink()
      .addOnSuccessListener { onLink("${it.shortLink}") }.addOnFailureListener { onLink("") }
  }

    /**
     * Format post's createdMicroSecond
     *
     * @param createdMicroSecond Post's created time.
     */
    fun formatPostTime(createdMicroSecond: Long): String {
      val instance: Calendar = Calendar.getInstance(Locale.TAIWAN).clone() as Calendar
      // Multiplying by 1000 turns the value from seconds into the milliseconds that Calendar
      // expects. The result is only used by the absolute-date branch.
      instance.timeInMillis = createdMicroSecond * 1000L
      val currentTimeStampArray = ElapsedTime.split(createdMicroSecond)
      // The parts are destructured in order as minutes, hours and days.
      val (currentMinute, currentHours, currentDate) = currentTimeStampArray

      // The first matching branch wins. For example, hours 3 with minutes of 5 or more gives "3"
      // plus the hours suffix. Days 1 gives the yesterday text, and days 4 gives "4" plus the days
      // suffix.
      val formattedDate = when {
        // A zero timestamp is also shown as the "just now" text, whatever split returns.
        currentMinute < 5L || createdMicroSecond == 0L -> {
          "剛剛"
        }

        currentHours < 1L -> {
          "$currentMinute\u5206\u9418\u524d"
        }

        currentHours < 24L -> {
          "$currentHours\u5c0f\u6642\u524d"
        }

        currentDate < 2L -> {
          "昨天"
        }

        currentDate < 6 -> {
          "$currentDate\u5929\u524d"
        }

        else -> {
          // Posts that are 6 or more days old get an absolute yyyy-MM-dd date in the Taiwan
          // locale.
          val outputFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN)
          outputFormat.format(instance.time)
        }
      }

      return formattedDate
    }
}
