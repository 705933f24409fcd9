/*
 * Tests HttpUtils.requestGet against a local MockWebServer. Cb records which callback fired and
 * counts down a latch. A test can then wait up to five seconds for the asynchronous result, or
 * read the latch count to see that nothing has arrived.
 */
package app.core.util

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    private class Cb : HttpUtils.HttpCallback {
        val done = CountDownLatch(1)
        /**
         * Volatile because the callback may run on a thread other than the test's.
         */
        @Volatile var ok: String? = null
        @Volatile var err: String? = null
        override fun success(result: String) { ok = result; done.countDown() }
        override fun onError(error: String) { err = error; done.countDown() }
    }

    @Test
    fun getSendsEncodedParamsAndDeliversBody() {
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("hello")); start() }
        try {
            val cb = Cb()
            // Values are form-encoded, so "a b&c" must arrive as a+b%26c; parameter order is not
            // fixed, so the pairs are compared as a set.
            HttpUtils.requestGet(server.url("/v").toString(), hashMapOf("q" to "a b&c", "n" to "1"), cb)
            assertTrue(cb.done.await(5, SECONDS))
            assertEquals("hello", cb.ok)
            val path = server.takeRequest(5, SECONDS)!!.path!!
            assertEquals("/v", path.substringBefore('?'))
            assertEquals(setOf("q=a+b%26c", "n=1"), path.substringAfter('?').split('&').toSet())
        } finally { server.shutdown() }
    }

    @Test
    fun refusedConnectionReachesOnError() {
        // A server is started and shut down only to get a port on which nothing listens.
        val port = MockWebServer().run { start(); val p = port; shutdown(); p }
        val cb = Cb()
        HttpUtils.requestGet("http://127.0.0.1:$port/", null, cb)
        assertTrue(cb.done.await(5, SECONDS))
        assertNull(cb.ok)
        assertTrue(cb.err!!.isNotEmpty())
    }

    @Test
    fun malformedUrlCallsNeither() {
        val cb = Cb()
        HttpUtils.requestGet("not a url", null, cb)
        // Read at once, without waiting: the latch is still at 1 when requestGet returns.
        assertEquals(1L, cb.done.count)
    }
}
