/*
 * Tests how RemoteArticlesManager fills its shared article list from the stub server, keeps a
 * cached copy for the next start, and tracks unseen articles for the badge. Fetches go through the
 * stub, while parseAndApply is given text directly. Malformed answers must leave the list as it
 * was, and an unreachable server must be reported as a failure.
 */
package com.dramelix.omoma

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Builds the articles answer for the given ids, all with the same fields. For example, ids 1 and 2
 * give two objects in that order, and no ids give an empty array.
 */
fun articlesJson(vararg ids: Int) = ids.joinToString(",", "{\"articles\":[", "]}") {
    "{\"id\":$it,\"title\":\"مقال $it\",\"body\":\"نص المقال $it\",\"from\":4,\"to\":8,\"category\":\"التغذية\"}"
}

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    @get:Rule val server = StubServerRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val ids get() = RemoteArticlesManager.remoteArticles.map { it.id }

    @Before
    fun emptyList() = RemoteArticlesManager.remoteArticles.clear()

    @Test
    fun articlesComeFromTheServerThenFromTheCacheAndMarkingSeenClearsTheBadge() = runBlocking {
        server.serve("articles.json", articlesJson(1, 2))
        assertTrue(RemoteArticlesManager.fetchLatest(context).isSuccess)
        assertEquals(listOf(1, 2), ids)
        assertEquals(Article(1, "مقال 1", "نص المقال 1", 4, 8, "التغذية"), RemoteArticlesManager.remoteArticles[0])
        assertTrue(RemoteArticlesManager.hasUnseenArticles.value)
        assertEquals(1, RemoteArticlesManager.latestNewArticle.value!!.id)

        // the next start shows the cached list before any fetch
        RemoteArticlesManager.remoteArticles.clear()
        server.stop()
        // With the server stopped, the ids can only come from what the earlier fetch cached.
        RemoteArticlesManager.init(context)
        assertEquals(listOf(1, 2), ids)

        RemoteArticlesManager.markAllAsSeen(context)
        assertFalse(RemoteArticlesManager.hasUnseenArticles.value)
        RemoteArticlesManager.parseAndApply(context, articlesJson(1, 2, 3))
        assertTrue(RemoteArticlesManager.hasUnseenArticles.value)
        assertEquals(3, RemoteArticlesManager.latestNewArticle.value!!.id)
    }

    @Test
    fun badAnswersKeepTheOldListAndAnUnreachableServerFails() = runBlocking {
        server.serve("articles.json", articlesJson(5))
        assertEquals(5, RemoteArticlesManager.fetchLatestAndReturnNew(context)!!.id)

        server.serve("articles.json", "not json")
        // Unparsable or incomplete answers still count as a successful fetch but replace nothing,
        // as the later check on the ids shows.
        assertTrue(RemoteArticlesManager.fetchLatest(context).isSuccess)
        server.serve("articles.json", "{\"articles\":[{\"id\":6,\"title\":\"بلا نص\"}]}")
        assertTrue(RemoteArticlesManager.fetchLatest(context).isSuccess)
        assertEquals(listOf(5), ids)

        server.stop()
        assertTrue(RemoteArticlesManager.fetchLatest(context).isFailure)
        assertNull(RemoteArticlesManager.fetchLatestAndReturnNew(context))
        assertEquals(listOf(5), ids)
    }
}
