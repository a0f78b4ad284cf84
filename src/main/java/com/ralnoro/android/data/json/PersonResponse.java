/*
 * Describes a person response: an auth method and an app id as strings, a numeric person id and
 * the Person record, under auth_method, app_id, person_id and person. typeAdapter builds its Gson
 * TypeAdapter from the given Gson.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.person.Person;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PersonResponse {

  @SerializedName("auth_method") public abstract String getAuthMethod();
  @SerializedName("app_id") public abstract String getAppId();
  @SerializedName("person_id") public abstract int getPersonId();
  @SerializedName("person") public abstract Person getPerson();

  public static TypeAdapter<PersonResponse> typeAdapter(Gson gson) {
    return new AppAuthInfo.AppAuthInfoAdapter(gson);
  }
}
