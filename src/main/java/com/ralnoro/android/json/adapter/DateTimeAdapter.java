/*
 * Gson adapter between epoch milliseconds held as a Long and date-time text, using Joda-Time to
 * format and parse; null passes through in both directions.
 */
package com.ralnoro.android.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;

import java.io.IOException;

public class DateTimeAdapter extends TypeAdapter {

	@Override
	public Object read(JsonReader in) throws IOException {
		return readDateTime(in);
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		writeDateTime(out, (Long)value);
	}

	public void writeDateTime (JsonWriter out, Long value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			DateTime dateValue = new DateTime(value);
			// DateTime(value) uses the default time zone, and ZZ prints that zone's offset with a
			// colon, so an offset of two hours appears as +02:00.
			out.value(dateValue.toString("yyyy-MM-dd'T'HH:mm:ssZZ"));
		}
	}

	public Long readDateTime (JsonReader in) throws IOException {
		Long realValue;

		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			realValue = null;
		} else {
			// Text that DateTime.parse cannot read throws IllegalArgumentException, and this
			// method does not catch it.
			DateTime dateValue = DateTime.parse(in.nextString());
			realValue = dateValue.getMillis();
		}

		return realValue;
	}
}
