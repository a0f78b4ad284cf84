/*
 * Exposes the labels linked to an organization, keyed by string under label_organization, and
 * supplies a new Gson TypeAdapter for this type, built from the given Gson.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Label;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class OrganizationLinkedData {

  @SerializedName("label_organization") public abstract Map<String, Label> getLabelOrganization();

  public static TypeAdapter<OrganizationLinkedData> typeAdapter(Gson gson) {
    return new LabelOrganizationResponse.LabelOrganizationResponseAdapter(gson);
  }
}
