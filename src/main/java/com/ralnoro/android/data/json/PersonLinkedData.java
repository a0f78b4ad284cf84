/*
 * Exposes data linked to a person: organizations keyed by integer id under organization, and
 * labels keyed by string under label_person. typeAdapter returns a new Gson TypeAdapter for this
 * type, built from the given Gson.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class PersonLinkedData {

  @SerializedName("organization") public abstract Map<Integer, Organization> getOrganization();
  @SerializedName("label_person") public abstract Map<String, Label> getLabelPerson();

  public static TypeAdapter<PersonLinkedData> typeAdapter(Gson gson) {
    return new OrganizationLabelResponse.OrganizationLabelResponseAdapter(gson);
  }
}
