/*
 * Checks the registration rules without the pages. PhoneNormalizer decides which numbers count as
 * mobile numbers. The e-mail and finish-signup use cases come from the Koin graph that
 * AppHost.start builds, and they must reject malformed fields before any /profile/ request reaches
 * BackendServer. setUp starts and resets the server before the graph is built. tearDown stops Koin
 * and the server, so the next test's setUp can wire both afresh.
 */
package com.privovio.loginlibrary.jobs

import backendserver.BackendServer
import com.privovio.godofwealth.start.AppHost
import com.privovio.loginlibrary.module.usecase.cellphone.finishsignup.FinishSignupUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycode.RequestVerifyCodeUseCase as EmailRequestVerifyCodeUseCase
import errors.EmptyFieldError
import errors.InvalidEmailError
import errors.InvalidPasswordError
import errors.InvalidPhoneNumberError
import errors.PasswordMismatchError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import p9.PhoneNormalizer

/**
 * The rules the registration pages rest on, as the library's Koin wiring gives them: which numbers
 * are mobile numbers, which e-mail addresses and passwords are taken, all before any request.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {
    /**
     * The server is started and reset before AppHost.start, so the wiring finds it up and its
     * request log holds only this test's calls.
     */
    @Before fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        AppHost.start()
    }

    /**
     * Koin is stopped here so the next test's AppHost.start meets no graph left over from this
     * one.
     */
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * normalizeCellphone returns a pair: a success flag and the +886 form. "0966111222" drops its
     * leading 0, and "966111222" is prefixed as is; both give "+886966111222". "0223456789" and
     * "1966111222" have ten digits but don't start with 09, and "09661112" is too short.
     */
    @Test fun aMobileNumberIsNineDigitsFromANineOrTenFromZeroNine() {
        val phone = PhoneNormalizer()
        assertEquals(true to "+886966111222", phone.normalizeCellphone("0966111222"))
        assertEquals(true to "+886966111222", phone.normalizeCellphone("966111222"))
        for (bad in listOf("", "12345", "0223456789", "1966111222", "09661112")) {
            // The pair's first element is cast to Boolean so assertFalse can take it.
            assertFalse(bad, phone.normalizeCellphone(bad).first as Boolean)
        }
    }

    /**
     * runBlocking lets the suspend execute calls run inside a plain JUnit test; each call returns
     * a Result whose exception type names the rule that failed.
     */
    @Test fun theEmailAndPasswordRulesComeBeforeTheServer() = runBlocking {
        val koin = GlobalContext.get()
        val email = koin.get<EmailRequestVerifyCodeUseCase>()
        for (bad in listOf("", "bad@", "no-at.example.com")) {
            assertTrue(bad, email.execute(bad).exceptionOrNull() is InvalidEmailError)
        }
        val finish = koin.get<FinishSignupUseCase>()
        // 6 to 20 letters or digits.
        for (bad in listOf("abc12", "secret-12", "a".repeat(21))) {
            assertTrue(bad, finish.execute(bad, bad, "123456", "0966111222").exceptionOrNull() is InvalidPasswordError)
        }
        assertTrue(finish.execute("secret12", "secret13", "123456", "0966111222").exceptionOrNull() is PasswordMismatchError)
        assertTrue(finish.execute("secret12", "secret12", "", "0966111222").exceptionOrNull() is EmptyFieldError)
        assertTrue(finish.execute("secret12", "secret12", "123456", "12345").exceptionOrNull() is InvalidPhoneNumberError)
        // No /profile/ request was logged, so every rejection above happened before the server was
        // reached.
        assertEquals(emptyList<String>(), BackendServer.requests().filter { "/profile/" in it })

        // Well-formed fields reach the server, which takes only the code it sent.
        assertTrue(email.execute("ok@example.com").isSuccess)
        // No code was ever requested for 0966111222 in this test, so "000000" fails at the server
        // and no member is created for the number.
        assertTrue(finish.execute("secret12", "secret12", "000000", "0966111222").isFailure)
        assertEquals(null, BackendServer.findByAccount("0966111222"))
    }
}
