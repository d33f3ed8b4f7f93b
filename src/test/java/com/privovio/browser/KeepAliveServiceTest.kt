/*
 * Checks through the package manager that the service is declared and exported in the app's
 * manifest. It then builds the service with Robolectric and binds it with two intents that differ
 * in their action. The test expects the very same Binder instance both times. tearDown stops Koin
 * so the next test can start its own.
 */
package com.privovio.browser

import android.content.Intent
import android.os.Binder
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** KeepAliveService as a client outside the app binds it: declared, exported, one binder for every bind. */
@RunWith(RobolectricTestRunner::class)
class KeepAliveServiceTest {
    @After fun tearDown() { stopKoin() }

    @Test fun theDeclaredServiceBindsAndEveryBindGetsTheSameBinder() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app.packageName, KeepAliveService::class.java.name)
        // resolveService returns null when the manifest has no such service, and the !! then fails
        // the test.
        val declared = app.packageManager.resolveService(intent, 0)!!.serviceInfo
        assertTrue(declared.exported)

        val service = Robolectric.buildService(KeepAliveService::class.java, intent).create().bind().get()
        val first = service.onBind(intent)
        assertTrue(first is Binder)
        // The copy differs only in its action, and assertSame requires the identical object, not
        // merely an equal one.
        assertSame(first, service.onBind(Intent(intent).setAction("another")))
    }
}
