/*
 * Pins the conversion rules the other tests depend on. It covers reading and writing booleans and
 * dates in JSON, normalizing and truncating helpdesk URLs, and sharing in-flight requests per key
 * in KeyValueStore. Each object is built through the same provider or module the app's dependency
 * graph uses, so the rules checked are the ones the app really gets.
 */
package com.ralnoro.android;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnoro.android.data.format.UrlFormatter;
import com.ralnoro.android.data.format.UrlNormalizerFactory;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.presentation.core.di.AppModule;
import com.ralnoro.android.presentation.core.di.DomainServiceProvider;
import com.ralnoro.android.presentation.core.di.GsonProvider;
import com.ralnoro.android.presentation.core.di.NetworkModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The value rules the jobs rest on: how booleans and dates are read from and written to JSON, how
 * a typed helpdesk url is normalized and cut to path levels, and how in-flight requests are shared
 * per key; each through the object the app's component takes from the same provider.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonRulesTest {
    /**
     * The Gson instance carries the app's type adapters from NetworkModule, so entity parsing
     * matches production.
     */
    private final Gson gson = GsonProvider.create(new NetworkModule()).get();

    /**
     * Wraps a raw JSON value as a message's is_agent_note so each case tests only how that one
     * value is read.
     */
    private boolean isAgentNote(String json) {
        return gson.fromJson("{\"message\":\"Hi\",\"is_agent_note\":" + json + "}", Message.class).isAgentNote();
    }

    private Long dateCreated(String json) {
        return gson.fromJson("{\"note\":\"Hi\",\"date_created\":" + json + "}", Note.class).dateCreated();
    }

    @Test
    public void booleansAreOneOrZeroAndPositiveNumbersAreTrue() {
        // The string "1" and any positive number read as true; "0", negatives, other strings and
        // null read as false.
        assertTrue(isAgentNote("\"1\""));
        assertTrue(isAgentNote("3"));
        assertFalse(isAgentNote("\"0\""));
        assertFalse(isAgentNote("-1"));
        assertFalse(isAgentNote("\"yes\""));
        assertFalse(isAgentNote("null"));

        Message note = gson.fromJson("{\"message\":\"Hi\",\"is_agent_note\":1}", Message.class);
        // However it was read, the flag is written back as the string "1" or "0".
        assertEquals("\"1\"", gson.toJsonTree(note).getAsJsonObject().get("is_agent_note").toString());
        Message reply = gson.fromJson("{\"message\":\"Hi\",\"is_agent_note\":0}", Message.class);
        assertEquals("\"0\"", gson.toJsonTree(reply).getAsJsonObject().get("is_agent_note").toString());
    }

    @Test
    public void datesAreIsoWithOffsetAndEpochMillisInTheApp() {
        // 1493630100000 ms is 2017-05-01T09:15:00Z; the +02:00 time of 11:15 is the same instant.
        long millis = 1493630100000L;
        assertEquals(Long.valueOf(millis), dateCreated("\"2017-05-01T09:15:00+00:00\""));
        assertEquals(Long.valueOf(millis), dateCreated("\"2017-05-01T11:15:00+02:00\""));
        assertNull(dateCreated("null"));

        JsonObject written = gson.toJsonTree(gson.fromJson("{\"note\":\"Hi\",\"date_created\":\"2017-05-01T09:15:00+00:00\"}", Note.class)).getAsJsonObject();
        String json = written.get("date_created").toString();
        // The written date is ISO 8601 with seconds and a numeric offset, and reading it back
        // gives the same millis.
        assertTrue(json, json.matches("\"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d\""));
        assertEquals(Long.valueOf(millis), dateCreated(json));
    }

    @Test
    public void helpdeskUrlsAreNormalizedAndCutToPathLevels() {
        UrlFormatter formatter = UrlNormalizerFactory.provider().get();
        // Any scheme, misspelled or missing, becomes http, and a trailing slash is dropped.
        assertEquals("http://help.example.com", formatter.format("https://help.example.com/"));
        assertEquals("http://help.example.com", formatter.format("htt://help.example.com"));
        assertEquals("http://help.example.com/desk", formatter.format("help.example.com/desk"));

        String typed = "https://help.example.com/support/desk/";
        // The level counts path segments kept after the host: 0 keeps the host only, 1 keeps
        // "/support", and 5, beyond the path's depth, keeps the whole path.
        assertEquals("http://help.example.com", formatter.formatTruncated(typed, 0));
        assertEquals("http://help.example.com/support", formatter.formatTruncated(typed, 1));
        assertEquals("http://help.example.com/support/desk", formatter.formatTruncated(typed, 5));
    }

    @Test
    public void aRequestInFlightIsSharedPerKeyUntilItEnds() {
        KeyValueStore queue = DomainServiceProvider.create(new AppModule(RuntimeEnvironment.getApplication())).get();
        PublishSubject<String> first = PublishSubject.create();
        // put subscribes to the source at once and returns the shared observable that get then
        // hands to later callers.
        Observable<String> running = queue.put("page", first);
        assertTrue("the request starts at once", first.hasObservers());
        assertSame(running, queue.get("page"));

        TestObserver<String> observer = queue.<String>get("page").test();
        first.onNext("done");
        first.onComplete();
        observer.assertValues("done").assertComplete();
        // Once the source completes, the key is removed, so the next put starts a new request.
        assertNull("evicted on completion", queue.get("page"));

        PublishSubject<String> second = PublishSubject.create();
        TestObserver<String> failing = queue.put("page", second).test();
        second.onError(new IOException("offline"));
        failing.assertError(IOException.class);
        // An error is delivered to subscribers and also removes the key.
        assertNull("evicted on error", queue.get("page"));

        CompletableSubject dismiss = CompletableSubject.create();
        // Completables use store and getCompletable, which follow the same sharing and eviction
        // rules as put and get.
        Completable stored = queue.store("dismiss", dismiss);
        assertSame(stored, queue.getCompletable("dismiss"));
        dismiss.onComplete();
        stored.test().assertComplete();
        assertNull("evicted on completion", queue.getCompletable("dismiss"));

        CompletableSubject failed = CompletableSubject.create();
        TestObserver<Void> failedObserver = queue.store("dismiss", failed).test();
        failed.onError(new IOException("offline"));
        failedObserver.assertError(IOException.class);
        assertNull("evicted on error", queue.getCompletable("dismiss"));
    }
}
