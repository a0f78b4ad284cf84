package com.ralnoro.android.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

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
			out.f();
		} else {
			// The Long is taken as epoch milliseconds.
			org.a.a.b_2 dateValue = new org.a.a.b_2(value);
			// The offset is written with a colon, as in +02:00.
			out.b(dateValue.b("yyyy-MM-dd'T'HH:mm:ssZZ"));
		}
	}

	public Long readDateTime (JsonReader in) throws IOException {
		Long realValue;

		// Unlike booleans, a JSON null stays null here.
		if (in.f() == JsonToken.NULL) {
			in.j();
			realValue = null;
		} else {
			// Text that does not parse throws rather than defaulting.
			org.a.a.b_2 dateValue = org.a.a.b_2.a(in.h());
			realValue = dateValue.c();
		}

		return realValue;
	}
}
