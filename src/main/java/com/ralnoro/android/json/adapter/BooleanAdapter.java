/*
 * Gson adapter between Boolean values and the digit strings "1" and "0"; the untyped read and
 * write only forward to the Boolean helpers.
 */
package com.ralnoro.android.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Booleans are written as "1" / "0"; any positive number reads as true
public class BooleanAdapter extends TypeAdapter {

	@Override
	public Object read (JsonReader in) throws IOException {
		return readBoolean(in);
	}

	@Override
	public void write (JsonWriter out, Object value) throws IOException {
		writeBoolean(out, (Boolean)value);
	}

	public void writeBoolean (JsonWriter out, Boolean value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			out.value(value ? "1" : "0");
		}
	}

	public Boolean readBoolean (JsonReader in) throws IOException {
		Boolean realValue;

		// A JSON null reads as false, not null, while writeBoolean writes null for a null value,
		// so null does not survive a round trip.
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			realValue = false;
		} else {
			String textValue = in.nextString();

			try {
				// "-3" or "0" give false, and text such as "true" fails to parse and also gives
				// false.
				realValue = Integer.parseInt(textValue) > 0;
			} catch (NumberFormatException e) {
				realValue = false;
			}
		}

		return realValue;
	}
}
