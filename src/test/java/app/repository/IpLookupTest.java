/*
 * Starts an HTTP server on a free loopback port before each test, points the ip.base.url system
 * property at it, and puts that property back afterwards. Each test builds a QuizViewModel through
 * the Hilt singleton component, then checks the key.country preference and how many requests the
 * server got. The handler answers DE with a 200 status and error with any other status. The three
 * tests cover a fresh lookup, a country already stored, and a 500 answer.
 */
package app.repository;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.mivatia.faceyogaexercises.quiz.QuizViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.inject.SingletonCImpl;
import app.inject.ViewModelCImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import javax.inject.Provider;

/** Country lookup: QuizViewModel asks the IP service (a local server here) and keeps the answer. */
@RunWith(RobolectricTestRunner.class)
public class IpLookupTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence atomic.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Volatile because a test sets it on its own thread and the handler reads it on the server
     * thread.
     */
    private volatile int status = 200;
    /**
     * The property's value before the test, or null if it was unset, so stopServer can restore it.
     */
    private String previousUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (status == 200 ? "DE" : "error").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // Counted only after the response stream is closed, so hits reaching 1 means the body
            // was fully sent.
            hits.incrementAndGet();
        });
        server.start();
        previousUrl = System.getProperty("ip.base.url");
        System.setProperty("ip.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // A null previous value is cleared rather than set, because setProperty rejects null.
        if (previousUrl == null) {
            System.clearProperty("ip.base.url");
        } else {
            System.setProperty("ip.base.url", previousUrl);
        }
    }

    private SingletonCImpl component() {
        return (SingletonCImpl) ((GeneratedComponentManager<Object>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private QuizViewModel createViewModel(SingletonCImpl component) {
        // Takes the QuizViewModel provider, keyed by its class name, and calls get on it; these
        // tests expect creating the view model to trigger the lookup.
        return (QuizViewModel) ((Provider<?>) new ViewModelCImpl(component, null).a()
                .get(QuizViewModel.class.getName())).get();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, and returns quietly on
        // timeout, so the assertion after it reports the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void storesTheCountryTheServiceAnswers() throws Exception {
        SingletonCImpl component = component();
        SharedPreferences prefs = component.purchaseStorageProvider.get().get().preferences;
        createViewModel(component);
        waitFor(() -> "DE".equals(prefs.getString("key.country", "")));
        assertEquals("DE", prefs.getString("key.country", ""));
        assertEquals(1, hits.get());
    }

    @Test
    public void storedCountryIsNotFetchedAgain() throws Exception {
        SingletonCImpl component = component();
        SharedPreferences prefs = component.purchaseStorageProvider.get().get().preferences;
        // commit writes at once, so the country is stored before the view model is created.
        prefs.edit().putString("key.country", "FR").commit();
        createViewModel(component);
        // No request should happen, so there is nothing to poll for; a fixed pause gives any stray
        // request time to arrive.
        Thread.sleep(500);
        assertEquals(0, hits.get());
        assertEquals("FR", prefs.getString("key.country", ""));
    }

    @Test
    public void serverErrorLeavesCountryEmpty() throws Exception {
        // Set before the view model exists, so the first request already gets the 500.
        status = 500;
        SingletonCImpl component = component();
        SharedPreferences prefs = component.purchaseStorageProvider.get().get().preferences;
        createViewModel(component);
        waitFor(() -> hits.get() == 1);
        // An extra pause after the first hit catches a retry or a late write of the country.
        Thread.sleep(200);
        assertEquals(1, hits.get());
        assertEquals("", prefs.getString("key.country", ""));
    }
}
