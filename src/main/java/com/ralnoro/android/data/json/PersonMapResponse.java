/*
 * A response holding one integer-keyed map of persons under the person key, converted by
 * PersonLinkedResponse.PersonLinkedResponseAdapter.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class PersonMapResponse {
    public static TypeAdapter<PersonMapResponse> typeAdapter(Gson gson) {
        return new PersonLinkedResponse.PersonLinkedResponseAdapter(gson);
    }

    @SerializedName("person")
    abstract public Map<Integer, Person> getPerson();
}
