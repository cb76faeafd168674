/*
 * Runs Translator against a local HTTP server started at the translator_url setting. That server
 * answers "[LANGUAGE] TEXT", or 400 when the language is empty. The translate helper stores
 * whichever listener callback fires and polls until one has. The tests cover a good answer, an
 * error status and a stopped server.
 */
package com.renlanex.yo.Trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renlanex.yo.yo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import translation.TranslationService;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private HttpServer service;
    private String success;
    private String failure;

    @Before
    public void setUp() throws Exception {
        service = TranslationService.start(yo.getString("translator_url"));
    }

    @After
    public void tearDown() {
        service.stop(0);
    }

    private void translate(String language, String text) throws InterruptedException {
        new Translator(language, text).translate(new Translator.TranslateListener() {
            public void onSuccess(String translated) {
                success = translated;
            }

            public void onFailure(String errorMessage) {
                failure = errorMessage;
            }
        });
        // Polls at most 100 times at 50 ms, about 5 s. Idling the main looper each round lets any
        // callback queued there run.
        for (int i = 0; i < 100 && success == null && failure == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void translationComesBackOnSuccess() throws Exception {
        // The server splits its query on "&", so the text comes back whole only if the ampersand
        // was encoded.
        translate("es", "good morning & more");
        assertEquals("[es] good morning & more", success);
        assertNull(failure);
    }

    @Test
    public void errorAnswerIsAFailure() throws Exception {
        translate("", "good morning");
        // An empty language makes the server answer 400, and the failure message is expected to
        // start with that status.
        assertTrue(failure, failure.startsWith("HTTP 400"));
        assertNull(success);
    }

    @Test
    public void unreachableServiceIsAFailure() throws Exception {
        service.stop(0);
        translate("es", "good morning");
        // The server is already stopped, so the failure should name the connection problem.
        assertTrue(failure, failure.contains("Connect"));
        assertNull(success);
    }
}
