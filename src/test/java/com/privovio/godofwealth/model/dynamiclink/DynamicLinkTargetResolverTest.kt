/*
 * Passes DynamicLinkTargetResolver intents whose data URI carries a given query string, and
 * compares the TargetType it returns with the expected page.
 */
package com.privovio.godofwealth.model.dynamiclink

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.privovio.godofwealth.model.notification.TargetType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules by which a dynamic link's query picks the page the start routes to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicLinkTargetResolverTest {
    /**
     * Built with the default FirebaseDynamicLinks instance and a plain Gson.
     */
    private val resolver = DynamicLinkTargetResolver(FirebaseDynamicLinks.getInstance(), Gson())

    /**
     * A null query gives an Intent with no data at all. Any other query is appended to a fixed
     * URL. runBlocking is needed because resolve suspends.
     */
    private fun resolve(query: String?): TargetType? = runBlocking {
        resolver.resolve(Intent().apply { if (query != null) data = Uri.parse("https://example.invalid/link?$query") })
    }

    @Test fun typeZeroWithAParameterTakesTheParameterTypeAndBadJsonFallsBack() {
        // The parameter JSON is URI-encoded so its quotes and braces stay one query value. Type
        // "12" with postId=7 gives SingleArticlePage("7").
        assertEquals(TargetType.SingleArticlePage("7"), resolve("targetType=0&parameter=${Uri.encode("""{"type":"12"}""")}&postId=7"))
        assertEquals(TargetType.WebView("T", "https://example.invalid/a"),
            resolve("targetType=0&parameter=${Uri.encode("""{"type":"8","title":"T","url":"https://example.invalid/a"}""")}"))
        // A parameter that does not parse as JSON gives MainPage, for targetType 0 and 8 alike.
        assertEquals(TargetType.MainPage, resolve("targetType=0&parameter=notjson"))
        assertEquals(TargetType.MainPage, resolve("targetType=8&parameter=notjson"))
    }

    @Test fun forumTypesWithoutParameterKeepTheirTypeAndUnknownOrNoLinkGiveNothing() {
        // "TRUE" in capitals is still read as true.
        assertEquals(TargetType.ForumPage(isFromFriendWish = true), resolve("targetType=1&type=13&isFromFriendWish=TRUE"))
        assertEquals(TargetType.AlmanacPage, resolve("targetType=1&type=5&parameter=x"))
        // An unknown type and an intent with no data both give null.
        assertNull(resolve("targetType=99"))
        assertNull(resolve(null))
    }
}
