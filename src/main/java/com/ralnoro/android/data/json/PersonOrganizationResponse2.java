/*
 * A response carrying two integer-keyed maps, persons under person and organizations under
 * organization; typeAdapter hands conversion to
 * PersonOrganizationResponse.PersonOrganizationResponseAdapter, built from the given Gson.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class PersonOrganizationResponse2 {

    public static TypeAdapter<PersonOrganizationResponse2> typeAdapter(Gson gson) {
        return new PersonOrganizationResponse.PersonOrganizationResponseAdapter(gson);
    }

    @SerializedName("person")
    abstract public Map<Integer, Person> getPerson();

    @SerializedName("organization")
    abstract public Map<Integer, Organization> getOrganization();
}
