/*
 * Gson type adapter for AgentTeam. The constructor fetches one delegate adapter per property,
 * write() emits the four keys in a fixed order, and read() fills locals from the JSON object and
 * then builds an AutoValue_AgentTeam. The setDefault methods change what read() uses for missing
 * or null keys, and because that state lives on the adapter instance, it affects every later read
 * through it.
 */
package com.ralnoro.android.domain.entity.agent;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AgentTeam extends $$AutoValue_AgentTeam {

  $AutoValue_AgentTeam(
      final int id,
      final String name,
      final Avatar avatar,
      final List<Integer> agents) {
    super(id, name, avatar, agents);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AgentTeam> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Avatar> avatarAdapter;
    private final TypeAdapter<List<Integer>> agentsAdapter;
    /**
     * This is zero rather than the -1 that AgentTeam.empty() uses, so JSON without an id reads as
     * id 0.
     */
    private int defaultId = 0;
    private String defaultName = null;
    private Avatar defaultAvatar = null;
    private List<Integer> defaultAgents = null;

    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.avatarAdapter = gson.getAdapter(Avatar.class);
      // TypeToken.getParameterized builds the List<Integer> type at runtime. getAdapter returns a
      // wildcard adapter for it, hence the unchecked cast.
      this.agentsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, Integer.class));
    }

    /**
     * Returns this so the setters can be chained.
     */
    public GsonTypeAdapter setDefaultId(int id) {
      this.defaultId = id;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String name) {
      this.defaultName = name;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar(Avatar avatar) {
      this.defaultAvatar = avatar;
      return this;
    }

    public GsonTypeAdapter setDefaultAgents(List<Integer> agents) {
      this.defaultAgents = agents;
      return this;
    }

    @Override
    public void write(final JsonWriter out, final AgentTeam value) throws IOException {
      // A null team becomes a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      this.idAdapter.write(out, value.id());
      out.name("name");
      this.nameAdapter.write(out, value.name());
      out.name("avatar");
      this.avatarAdapter.write(out, value.avatar());
      out.name("agents");
      this.agentsAdapter.write(out, value.agents());
      out.endObject();
    }

    @Override
    public AgentTeam read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      int id = defaultId;
      String name = defaultName;
      Avatar avatar = defaultAvatar;
      List<Integer> agents = defaultAgents;
      // For example, {"id":7,"name":null,"extra":1} gives id 7, leaves name at defaultName because
      // null values are skipped, discards extra through skipValue(), and keeps avatar and agents
      // at their defaults.
      while (in.hasNext()) {
        final String _name = in.nextName();
        // Skipping nulls here keeps the defaults and stops a null from being unboxed into the int
        // id.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.idAdapter.read(in);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(in);
            break;
          }
          case "avatar": {
            avatar = this.avatarAdapter.read(in);
            break;
          }
          case "agents": {
            agents = this.agentsAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_AgentTeam(id, name, avatar, agents);
    }
  }
}
