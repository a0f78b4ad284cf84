package com.ralnoro.android;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ralnoro.android.data.format.UrlFormatter;
import com.ralnoro.android.json.adapter.BooleanAdapter;
import com.ralnoro.android.json.adapter.DateTimeAdapter;
import com.ralnoro.android.rx.RequestQueue;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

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
 * per key.
 */
public class JsonRulesTest {

    /** A reader standing at the given value, as an entity's type adapter meets it. */
    private static JsonReader reader(String json) throws IOException {
        JsonReader reader = new JsonReader(new StringReader("[" + json + "]"));
        reader.beginArray();
        return reader;
    }

    private static String written(DateTimeAdapter adapter, Long value) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.setLenient(true);
        adapter.writeDateTime(writer, value);
        writer.flush();
        return out.toString();
    }

    @Test
    public void booleansAreOneOrZeroAndPositiveNumbersAreTrue() throws IOException {
        BooleanAdapter adapter = new BooleanAdapter();
        assertTrue(adapter.readBoolean(reader("\"1\"")));
        assertTrue(adapter.readBoolean(reader("3")));
        assertFalse(adapter.readBoolean(reader("\"0\"")));
        assertFalse(adapter.readBoolean(reader("-1")));
        assertFalse(adapter.readBoolean(reader("\"yes\"")));
        assertFalse(adapter.readBoolean(reader("null")));

        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginArray();
        adapter.writeBoolean(writer, true);
        adapter.writeBoolean(writer, false);
        writer.endArray();
        writer.flush();
        assertEquals("[\"1\",\"0\"]", out.toString());
    }

    @Test
    public void datesAreIsoWithOffsetAndEpochMillisInTheApp() throws IOException {
        DateTimeAdapter adapter = new DateTimeAdapter();
        long millis = 1493630100000L;
        assertEquals(Long.valueOf(millis), adapter.readDateTime(reader("\"2017-05-01T09:15:00+00:00\"")));
        assertEquals(Long.valueOf(millis), adapter.readDateTime(reader("\"2017-05-01T11:15:00+02:00\"")));
        assertNull(adapter.readDateTime(reader("null")));

        String json = written(adapter, millis);
        assertTrue(json, json.matches("\"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d\""));
        assertEquals(Long.valueOf(millis), adapter.readDateTime(reader(json)));
        assertEquals("null", written(adapter, null));
    }

    @Test
    public void helpdeskUrlsAreNormalizedAndCutToPathLevels() {
        UrlFormatter formatter = new UrlFormatter();
        assertEquals("http://help.example.com", formatter.format("https://help.example.com/"));
        assertEquals("http://help.example.com", formatter.format("htt://help.example.com"));
        assertEquals("http://help.example.com/desk", formatter.format("help.example.com/desk"));

        String typed = "https://help.example.com/support/desk/";
        assertEquals("http://help.example.com", formatter.formatTruncated(typed, 0));
        assertEquals("http://help.example.com/support", formatter.formatTruncated(typed, 1));
        assertEquals("http://help.example.com/support/desk", formatter.formatTruncated(typed, 5));
    }

    @Test
    public void aRequestInFlightIsSharedPerKeyUntilItEnds() {
        RequestQueue queue = new RequestQueue();
        PublishSubject<String> first = PublishSubject.create();
        Observable<String> running = queue.put("page", first);
        assertTrue("the request starts at once", first.hasObservers());
        assertSame(running, queue.get("page"));

        TestObserver<String> observer = queue.<String>get("page").test();
        first.onNext("done");
        first.onComplete();
        observer.assertValues("done").assertComplete();
        assertNull("evicted on completion", queue.get("page"));

        PublishSubject<String> second = PublishSubject.create();
        TestObserver<String> failing = queue.put("page", second).test();
        second.onError(new IOException("offline"));
        failing.assertError(IOException.class);
        assertNull("evicted on error", queue.get("page"));

        CompletableSubject dismiss = CompletableSubject.create();
        Completable stored = queue.store("dismiss", dismiss);
        assertSame(stored, queue.remove("dismiss"));
        dismiss.onComplete();
        stored.test().assertComplete();
        assertNull("evicted on completion", queue.remove("dismiss"));

        CompletableSubject failed = CompletableSubject.create();
        TestObserver<Void> failedObserver = queue.store("dismiss", failed).test();
        failed.onError(new IOException("offline"));
        failedObserver.assertError(IOException.class);
        assertNull("evicted on error", queue.remove("dismiss"));
    }
}
