/*
 * Abstract team entity with an id, a name, an avatar and a list of agent ids. Gson support comes
 * through typeAdapter() and Parcelable support from the AutoValue_AgentTeam subclass, while
 * NO_INSTANCE and empty() mark a missing team with id -1 and null fields.
 */
package com.ralnoro.android.domain.entity.agent;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AgentTeam implements Parcelable {

    public static final AgentTeam NO_INSTANCE = empty();

    @SerializedName("id")
    public abstract int id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("avatar")
    public abstract Avatar avatar();

    @SerializedName("agents")
    public abstract List<Integer> agents();

    public static TypeAdapter<AgentTeam> typeAdapter(Gson gson) {

        // Each call returns a new adapter, so its default values start at 0 and null.
        return new $AutoValue_AgentTeam.GsonTypeAdapter(gson);
    }

    public static AgentTeam empty() {

        return create(-1, null, null, null);
    }

    public static AgentTeam create(int id, String name, Avatar avatar, List<Integer> agents) {

        return new AutoValue_AgentTeam(id, name, avatar, agents);
    }
}
