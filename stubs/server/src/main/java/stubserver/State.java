// Stand-in for the helpdesk server the app talks to: the in-memory state, seeded from a JSON file at
// start, and the JSON shapes the app's Gson models read. Nothing is written back to the seed file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class State {

  static final List<String> STATUSES = Arrays.asList("awaiting_agent", "awaiting_user", "resolved", "archived", "hidden");
  static final List<String> CHOICE_WIDGETS = Arrays.asList("choice", "radio", "multichoice", "checkbox");
  /** Seed keys kept on the server side only; they never reach a response. */
  static final Set<String> PRIVATE_KEYS = new HashSet<>(Arrays.asList("password", "signature_html", "layout", "content", "criteria", "messages"));
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

  /** One logged-in session: the agent and how the token was issued. */
  static final class Session {
    final int person;
    final String method;

    Session(int person, String method) {
      this.person = person;
      this.method = method;
    }
  }

  JsonObject helpdesk = new JsonObject();
  final Map<Integer, JsonObject> people = new TreeMap<>();
  final Map<Integer, JsonObject> organizations = new TreeMap<>();
  final Map<Integer, JsonObject> tickets = new TreeMap<>();
  final Map<Integer, JsonObject> messages = new TreeMap<>();
  final Map<Integer, JsonObject> notes = new TreeMap<>();
  final Map<Integer, JsonObject> departments = new TreeMap<>();
  final Map<Integer, JsonObject> products = new TreeMap<>();
  final Map<Integer, JsonObject> categories = new TreeMap<>();
  final Map<Integer, JsonObject> workflows = new TreeMap<>();
  final Map<Integer, JsonObject> teams = new TreeMap<>();
  final Map<Integer, JsonObject> languages = new TreeMap<>();
  final Map<Integer, JsonObject> stars = new TreeMap<>();
  final Map<Integer, JsonObject> problems = new TreeMap<>();
  final Map<Integer, JsonObject> macros = new TreeMap<>();
  final Map<Integer, JsonObject> snippetCategories = new TreeMap<>();
  final Map<Integer, JsonObject> snippets = new TreeMap<>();
  final Map<Integer, JsonObject> filters = new TreeMap<>();
  final Map<Integer, JsonObject> filterSets = new TreeMap<>();
  final Map<Integer, JsonObject> alerts = new TreeMap<>();
  final Map<Integer, JsonObject> userSources = new TreeMap<>();
  /** Labels per owner type: "ticket", "person", "organization". */
  final Map<String, List<JsonObject>> labels = new HashMap<>();
  /** Custom field definitions per owner type: "ticket", "person", "organization". */
  final Map<String, Map<Integer, JsonObject>> customFields = new HashMap<>();
  final Map<Integer, String> passwords = new HashMap<>();
  final Map<String, Integer> setupCodes = new HashMap<>();
  final Map<String, Session> sessions = new HashMap<>();
  final Map<String, JsonObject> devices = new HashMap<>();
  final Map<String, JsonObject> blobs = new HashMap<>();
  final Map<String, byte[]> blobData = new HashMap<>();

  static State load(Path seedFile) throws IOException {
    JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
    State s = new State();
    if (seed.has("helpdesk")) {
      s.helpdesk = seed.getAsJsonObject("helpdesk");
    }
    for (String owner : Arrays.asList("ticket", "person", "organization")) {
      s.labels.put(owner, new ArrayList<>());
      s.customFields.put(owner, new TreeMap<>());
      JsonObject labelSeed = objOrEmpty(seed, "labels");
      for (JsonElement l : arrOrEmpty(labelSeed, owner)) {
        s.labels.get(owner).add(l.getAsJsonObject());
      }
      for (JsonElement f : arrOrEmpty(objOrEmpty(seed, "custom_fields"), owner)) {
        s.customFields.get(owner).put(f.getAsJsonObject().get("id").getAsInt(), f.getAsJsonObject());
      }
    }
    for (JsonElement e : arrOrEmpty(seed, "agents")) {
      JsonObject a = e.getAsJsonObject();
      s.passwords.put(a.get("id").getAsInt(), a.remove("password").getAsString());
      a.addProperty("is_agent", true);
      a.addProperty("can_agent", true);
      s.people.put(a.get("id").getAsInt(), a);
    }
    for (JsonElement e : arrOrEmpty(seed, "people")) {
      JsonObject p = e.getAsJsonObject();
      p.addProperty("is_user", true);
      s.people.put(p.get("id").getAsInt(), p);
    }
    for (JsonElement e : arrOrEmpty(seed, "device_setup_codes")) {
      s.setupCodes.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("person").getAsInt());
    }
    fill(s.organizations, seed, "organizations", "id");
    fill(s.notes, seed, "notes", "id");
    fill(s.departments, seed, "departments", "id");
    fill(s.products, seed, "products", "id");
    fill(s.categories, seed, "categories", "id");
    fill(s.workflows, seed, "workflows", "id");
    fill(s.teams, seed, "teams", "id");
    fill(s.languages, seed, "languages", "id");
    fill(s.stars, seed, "stars", "id");
    fill(s.problems, seed, "problems", "id");
    fill(s.macros, seed, "macros", "id");
    fill(s.snippetCategories, seed, "snippet_categories", "id");
    fill(s.snippets, seed, "snippets", "id");
    fill(s.filters, seed, "filters", "id");
    fill(s.filterSets, seed, "filter_sets", "id");
    fill(s.alerts, seed, "alerts", "uuid");
    fill(s.userSources, seed, "user_sources", "id");
    fill(s.tickets, seed, "tickets", "id");
    // Seeded custom field values may be given bare ("text" or [choiceIds]); they are stored in
    // the {value, detail} form the app reads.
    for (JsonObject p : s.people.values()) {
      p.add("fields", s.selections(objOrEmpty(p, "fields"), "person"));
    }
    for (JsonObject o : s.organizations.values()) {
      o.add("fields", s.selections(objOrEmpty(o, "fields"), "organization"));
    }
    for (JsonObject t : s.tickets.values()) {
      int ticketId = t.get("id").getAsInt();
      for (JsonElement e : arrOrEmpty(t, "messages")) {
        JsonObject m = e.getAsJsonObject();
        m.addProperty("ticket", ticketId);
        s.messages.put(m.get("id").getAsInt(), m);
      }
      t.remove("messages");
      t.add("fields", s.selections(objOrEmpty(t, "fields"), "ticket"));
      if (!t.has("ref")) {
        t.addProperty("ref", String.format("HD-%05d", ticketId));
      }
      if (!t.has("date_status")) {
        t.add("date_status", t.get("date_created"));
      }
    }
    return s;
  }

  private static void fill(Map<Integer, JsonObject> into, JsonObject seed, String key, String idKey) {
    for (JsonElement e : arrOrEmpty(seed, key)) {
      into.put(e.getAsJsonObject().get(idKey).getAsInt(), e.getAsJsonObject());
    }
  }

  // ---- small JSON helpers ----

  static JsonArray arrOrEmpty(JsonObject o, String key) {
    return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
  }

  static JsonObject objOrEmpty(JsonObject o, String key) {
    return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
  }

  static String str(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
  }

  static int intOr(JsonObject o, String key, int fallback) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
  }

  static boolean bool(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
  }

  static JsonArray ints(Iterable<Integer> values) {
    JsonArray a = new JsonArray();
    values.forEach(a::add);
    return a;
  }

  static List<String> strings(JsonArray a) {
    List<String> out = new ArrayList<>();
    a.forEach(e -> out.add(e.getAsString()));
    return out;
  }

  static List<Integer> intList(JsonArray a) {
    List<Integer> out = new ArrayList<>();
    a.forEach(e -> out.add(e.getAsInt()));
    return out;
  }

  /** Copy without the server-side keys. */
  static JsonObject pub(JsonObject o) {
    JsonObject c = new JsonObject();
    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
      if (!PRIVATE_KEYS.contains(e.getKey())) {
        c.add(e.getKey(), e.getValue().deepCopy());
      }
    }
    return c;
  }

  static String now() {
    return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(DATE);
  }

  static int nextId(Map<Integer, ?> map) {
    return map.isEmpty() ? 1 : ((TreeMap<Integer, ?>) map).lastKey() + 1;
  }

  /** Orders JSON objects by one key: numbers by value, other values as text, missing last. */
  static Comparator<JsonObject> byKey(String key, boolean desc) {
    Comparator<JsonObject> c = (a, b) -> {
      JsonElement x = a.get(key);
      JsonElement y = b.get(key);
      boolean xn = x == null || x.isJsonNull();
      boolean yn = y == null || y.isJsonNull();
      if (xn || yn) {
        return xn == yn ? 0 : (xn ? 1 : -1) * (desc ? -1 : 1);
      }
      if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber() && y.isJsonPrimitive() && y.getAsJsonPrimitive().isNumber()) {
        return Double.compare(x.getAsDouble(), y.getAsDouble());
      }
      return String.valueOf(x.isJsonPrimitive() ? x.getAsString() : x.toString())
          .compareToIgnoreCase(y.isJsonPrimitive() ? y.getAsString() : y.toString());
    };
    // Equal keys, such as two dates within one second, keep the ids' order in the same direction
    Comparator<JsonObject> ordered = c.thenComparing(byId());
    return desc ? ordered.reversed() : ordered;
  }

  static Comparator<JsonObject> byId() {
    return Comparator.comparingInt(o -> o.has("id") ? o.get("id").getAsInt() : 0);
  }

  // ---- the {data, meta, linked} envelope and paging ----

  static JsonObject envelope(JsonElement data, JsonObject meta) {
    JsonObject o = new JsonObject();
    o.add("data", data);
    o.add("meta", meta == null ? new JsonObject() : meta);
    return o;
  }

  static JsonObject envelope(JsonElement data) {
    return envelope(data, null);
  }

  static JsonObject linked(JsonElement data, JsonObject meta, JsonObject linked) {
    JsonObject o = envelope(data, meta);
    o.add("linked", linked);
    return o;
  }

  static JsonObject pagination(int total, int page, int perPage) {
    JsonObject p = new JsonObject();
    p.addProperty("total", total);
    p.addProperty("current_page", page);
    p.addProperty("per_page", perPage);
    p.addProperty("total_pages", perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage));
    JsonObject meta = new JsonObject();
    meta.add("pagination", p);
    return meta;
  }

  /** One page of a list (page from 1); the meta describes it. */
  static final class Page {
    final JsonArray data = new JsonArray();
    final JsonObject meta;

    Page(List<? extends JsonElement> all, int offset, int count) {
      int size = count <= 0 ? Math.max(all.size(), 1) : count;
      int from = Math.max(0, Math.min(offset, all.size()));
      int to = Math.min(all.size(), from + size);
      all.subList(from, to).forEach(data::add);
      meta = pagination(all.size(), from / size + 1, size);
    }

    static Page byPage(List<? extends JsonElement> all, int page, int count) {
      int size = count <= 0 ? Math.max(all.size(), 1) : count;
      return new Page(all, (Math.max(page, 1) - 1) * size, size);
    }
  }

  // ---- lookups ----

  JsonObject person(int id) {
    JsonObject p = people.get(id);
    if (p == null) {
      throw ApiError.notFound("Person", id);
    }
    return p;
  }

  JsonObject organization(int id) {
    JsonObject o = organizations.get(id);
    if (o == null) {
      throw ApiError.notFound("Organization", id);
    }
    return o;
  }

  JsonObject ticket(int id) {
    JsonObject t = tickets.get(id);
    if (t == null) {
      throw ApiError.notFound("Ticket", id);
    }
    return t;
  }

  boolean isAgent(int personId) {
    return people.containsKey(personId) && bool(people.get(personId), "is_agent");
  }

  /** The seeded labels of one owner type, plus any other label name in use on its records. */
  List<JsonObject> labelsOf(String owner) {
    List<JsonObject> all = new ArrayList<>(labels.get(owner));
    Map<Integer, JsonObject> users = owner.equals("ticket") ? tickets : owner.equals("person") ? people : organizations;
    for (JsonObject o : users.values()) {
      for (String name : strings(arrOrEmpty(o, "labels"))) {
        if (all.stream().noneMatch(l -> l.get("label").getAsString().equalsIgnoreCase(name))) {
          JsonObject l = new JsonObject();
          l.addProperty("label", name);
          l.addProperty("color", "#95a5a6");
          l.addProperty("text_color", "#ffffff");
          all.add(l);
        }
      }
    }
    return all;
  }

  JsonObject label(String owner, String name) {
    for (JsonObject l : labelsOf(owner)) {
      if (l.get("label").getAsString().equalsIgnoreCase(name)) {
        return l;
      }
    }
    return null;
  }

  /** Label names as given, spelled like a label that already exists; new names are allowed. */
  JsonArray useLabels(String owner, JsonArray names) {
    JsonArray out = new JsonArray();
    for (JsonElement e : names) {
      String name = e.getAsString().trim();
      JsonObject known = label(owner, name);
      String spelled = known == null ? name : known.get("label").getAsString();
      if (!name.isEmpty() && !out.contains(new JsonPrimitive(spelled))) {
        out.add(spelled);
      }
    }
    return out;
  }

  // ---- output shapes (computed from the state) ----

  String displayName(JsonObject p) {
    String override = str(p, "override_display_name");
    if (override != null && !override.isEmpty()) {
      return override;
    }
    String name = ((str(p, "first_name") == null ? "" : str(p, "first_name")) + " "
        + (str(p, "last_name") == null ? "" : str(p, "last_name"))).trim();
    if (name.isEmpty() && arrOrEmpty(p, "emails").size() > 0) {
      name = arrOrEmpty(p, "emails").get(0).getAsString();
    }
    return name;
  }

  JsonObject personOut(JsonObject p) {
    JsonObject o = pub(p);
    int id = p.get("id").getAsInt();
    o.addProperty("name", displayName(p));
    JsonArray emails = arrOrEmpty(p, "emails");
    o.add("emails", emails.deepCopy());
    if (emails.size() > 0) {
      o.add("primary_email", emails.get(0));
    }
    if (!o.has("labels")) {
      o.add("labels", new JsonArray());
    }
    if (!o.has("fields")) {
      o.add("fields", new JsonObject());
    }
    o.addProperty("tickets_count", (int) tickets.values().stream().filter(t -> intOr(t, "person", 0) == id).count());
    if (bool(p, "is_agent")) {
      List<Integer> memberOf = new ArrayList<>();
      for (JsonObject team : teams.values()) {
        if (intList(arrOrEmpty(team, "agents")).contains(id)) {
          memberOf.add(team.get("id").getAsInt());
        }
      }
      o.add("teams", ints(memberOf));
      if (!memberOf.isEmpty()) {
        o.addProperty("primary_team", memberOf.get(0));
      }
    }
    return o;
  }

  JsonObject organizationOut(JsonObject org) {
    JsonObject o = pub(org);
    int id = org.get("id").getAsInt();
    List<Integer> members = new ArrayList<>();
    for (JsonObject p : people.values()) {
      if (intOr(p, "organization", 0) == id) {
        members.add(p.get("id").getAsInt());
      }
    }
    o.add("members", ints(members));
    o.addProperty("tickets_count", (int) tickets.values().stream().filter(t -> intOr(t, "organization", 0) == id).count());
    if (!o.has("labels")) {
      o.add("labels", new JsonArray());
    }
    if (!o.has("fields")) {
      o.add("fields", new JsonObject());
    }
    return o;
  }

  List<JsonObject> ticketMessages(int ticketId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject m : messages.values()) {
      if (intOr(m, "ticket", 0) == ticketId) {
        out.add(m);
      }
    }
    out.sort(byKey("date_created", false));
    return out;
  }

  JsonObject ticketOut(JsonObject t) {
    JsonObject o = pub(t);
    int agentReplies = 0;
    int userReplies = 0;
    boolean attachments = false;
    for (JsonObject m : ticketMessages(t.get("id").getAsInt())) {
      attachments |= arrOrEmpty(m, "attachments").size() > 0;
      if (bool(m, "is_agent_note")) {
        continue;
      }
      if (isAgent(intOr(m, "person", 0))) {
        agentReplies++;
        if (!o.has("date_first_agent_reply")) {
          o.add("date_first_agent_reply", m.get("date_created"));
        }
        o.add("date_last_agent_reply", m.get("date_created"));
      } else {
        userReplies++;
        o.add("date_last_user_reply", m.get("date_created"));
      }
    }
    o.addProperty("count_agent_replies", agentReplies);
    o.addProperty("count_user_replies", userReplies);
    o.addProperty("has_attachments", attachments);
    JsonObject person = people.get(intOr(t, "person", 0));
    if (person != null && arrOrEmpty(person, "emails").size() > 0) {
      o.add("person_email", arrOrEmpty(person, "emails").get(0));
    }
    for (String key : Arrays.asList("labels", "cc", "problems")) {
      if (!o.has(key)) {
        o.add(key, new JsonArray());
      }
    }
    if (!o.has("fields")) {
      o.add("fields", new JsonObject());
    }
    return o;
  }

  /** is_agent_note goes out as "1"/"0": the app reads it through its BooleanAdapter. */
  JsonObject messageOut(JsonObject m) {
    JsonObject o = pub(m);
    o.addProperty("is_agent_note", bool(m, "is_agent_note") ? "1" : "0");
    if (!o.has("attachments")) {
      o.add("attachments", new JsonArray());
    }
    return o;
  }

  JsonObject labelOut(String owner, JsonObject l) {
    String name = l.get("label").getAsString();
    Map<Integer, JsonObject> users = owner.equals("ticket") ? tickets : owner.equals("person") ? people : organizations;
    int total = 0;
    for (JsonObject o : users.values()) {
      for (JsonElement e : arrOrEmpty(o, "labels")) {
        if (e.getAsString().equalsIgnoreCase(name)) {
          total++;
        }
      }
    }
    JsonObject o = new JsonObject();
    // The app keeps labels by the plural type: tickets, people, organizations.
    o.addProperty("label_type", owner.equals("person") ? "people" : owner + "s");
    o.addProperty("label", name);
    o.add("color", l.get("color"));
    o.add("text_color", l.get("text_color"));
    o.addProperty("total", total);
    return o;
  }

  JsonObject customFieldOut(JsonObject f) {
    JsonObject o = pub(f);
    for (String key : Arrays.asList("title", "description")) {
      if (!o.has(key)) {
        o.addProperty(key, "");
      }
    }
    if (!o.has("options")) {
      o.add("options", new JsonObject());
    }
    if (!o.has("choices")) {
      o.add("choices", new JsonArray());
    }
    if (!o.has("translations")) {
      o.add("translations", new JsonObject());
    }
    return o;
  }

  JsonObject problemOut(JsonObject p) {
    JsonObject o = pub(p);
    int id = p.get("id").getAsInt();
    List<Integer> ids = new ArrayList<>();
    for (JsonObject t : tickets.values()) {
      if (intList(arrOrEmpty(t, "problems")).contains(id)) {
        ids.add(t.get("id").getAsInt());
      }
    }
    o.add("tickets", ints(ids));
    return o;
  }

  JsonObject alertOut(JsonObject a) {
    JsonObject notification = new JsonObject();
    notification.add("title", a.get("title"));
    notification.add("summary", a.get("summary"));
    JsonObject data = new JsonObject();
    data.add("ticket", a.get("ticket"));
    data.add("performer", a.get("performer"));
    data.add("notification", notification);
    JsonObject o = new JsonObject();
    o.add("uuid", a.get("uuid"));
    o.add("type", a.get("type"));
    o.add("data", data);
    o.add("date_created", a.get("date_created"));
    o.addProperty("is_dismissed", bool(a, "is_dismissed"));
    return o;
  }

  JsonObject macroOut(JsonObject m) {
    JsonObject o = pub(m);
    JsonArray summary = new JsonArray();
    for (JsonElement e : arrOrEmpty(m, "actions")) {
      JsonObject action = e.getAsJsonObject();
      JsonObject opts = objOrEmpty(action, "options");
      String type = str(action, "type");
      String what = type.startsWith("set_") ? "Set " + type.substring(4).replace('_', ' ') + " to " : type.replace('_', ' ') + ": ";
      List<String> values = new ArrayList<>();
      for (Map.Entry<String, JsonElement> v : opts.entrySet()) {
        values.add(v.getValue().isJsonArray() ? String.join(", ", strings(v.getValue().getAsJsonArray())) : describe(v.getKey(), v.getValue()));
      }
      summary.add(what.substring(0, 1).toUpperCase() + what.substring(1) + String.join(", ", values));
    }
    o.add("summary", summary);
    return o;
  }

  private String describe(String key, JsonElement value) {
    Map<Integer, JsonObject> table = key.equals("department") ? departments : key.equals("agent") ? people
        : key.equals("product") ? products : key.equals("category") ? categories : key.equals("workflow") ? workflows : null;
    if (table != null && value.isJsonPrimitive() && table.containsKey(value.getAsInt())) {
      JsonObject e = table.get(value.getAsInt());
      return e.has("title") ? e.get("title").getAsString() : displayName(e);
    }
    return value.getAsString();
  }

  /** The excerpt shown in the ticket list: the latest message as plain text. */
  JsonObject excerpt(int ticketId) {
    List<JsonObject> list = ticketMessages(ticketId);
    if (list.isEmpty()) {
      return null;
    }
    JsonObject last = list.get(list.size() - 1);
    String text = str(last, "message").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    JsonObject o = new JsonObject();
    o.add("message_id", last.get("id"));
    o.addProperty("excerpt", text.length() > 120 ? text.substring(0, 120) + "..." : text);
    return o;
  }

  // ---- custom field values ----

  /** Turns {fieldId: value} (value "text" or [choiceIds]) into {fieldId: {value, detail}}. */
  JsonObject selections(JsonObject values, String owner) {
    JsonObject out = new JsonObject();
    applySelections(out, values, owner, "fields");
    return out;
  }

  /** Sets each given field on target; "" or [] clears it. Unknown fields or choices are refused. */
  void applySelections(JsonObject target, JsonObject values, String owner, String bodyKey) {
    for (Map.Entry<String, JsonElement> e : values.entrySet()) {
      String where = bodyKey + "." + e.getKey();
      JsonObject def;
      try {
        def = customFields.get(owner).get(Integer.parseInt(e.getKey()));
      } catch (NumberFormatException ex) {
        def = null;
      }
      if (def == null) {
        throw ApiError.invalid(where, "unknown_field", "There is no " + owner + " field " + e.getKey() + ".");
      }
      JsonElement v = e.getValue();
      boolean choice = CHOICE_WIDGETS.contains(str(def, "widget_type"));
      if (v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty()) || (v.isJsonArray() && v.getAsJsonArray().size() == 0)) {
        target.remove(e.getKey());
        continue;
      }
      JsonObject selection = new JsonObject();
      if (choice) {
        JsonArray ids = new JsonArray();
        JsonObject detail = new JsonObject();
        JsonArray given = v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
        if (!v.isJsonArray()) {
          for (String part : v.getAsString().split(",")) {
            given.add(part.trim());
          }
        }
        for (JsonElement id : given) {
          JsonObject c;
          try {
            c = findChoice(arrOrEmpty(def, "choices"), id.getAsInt());
          } catch (NumberFormatException | UnsupportedOperationException ex) {
            c = null;
          }
          if (c == null) {
            throw ApiError.invalid(where, "invalid_choice", "\"" + id + "\" is not a choice of " + str(def, "title") + ".");
          }
          ids.add(c.get("id").getAsInt());
          JsonObject d = new JsonObject();
          d.add("id", c.get("id"));
          d.add("title", c.get("title"));
          detail.add(c.get("id").getAsString(), d);
        }
        selection.add("value", ids);
        selection.add("detail", detail);
      } else {
        selection.addProperty("value", v.isJsonPrimitive() ? v.getAsString() : v.toString());
        selection.add("detail", new JsonObject());
      }
      target.add(e.getKey(), selection);
    }
  }

  private static JsonObject findChoice(JsonArray choices, int id) {
    for (JsonElement e : choices) {
      JsonObject c = e.getAsJsonObject();
      if (c.get("id").getAsInt() == id) {
        return c;
      }
      JsonObject child = findChoice(arrOrEmpty(c, "children"), id);
      if (child != null) {
        return child;
      }
    }
    return null;
  }

  // ---- the ticket layout script (GET /api/v2/ticket_layouts/agent.js) ----

  /**
   * The app evaluates "var layouts = BODY; layouts.getMatchingFields(ticket, true)" with a bound
   * TicketFormReader named ticket, and reads back a comma-joined list of ticket_field_ID,
   * user_field_ID and org_field_ID keys. Each seeded field's optional "layout" limits where it
   * shows: department/product/workflow/category id lists, agent_only, and ticket_field {id, choice}
   * (shown only while that ticket field holds that choice).
   */
  String layoutScript() {
    JsonArray rules = new JsonArray();
    Map<String, String> prefixes = new LinkedHashMap<>();
    prefixes.put("ticket", "ticket_field_");
    prefixes.put("person", "user_field_");
    prefixes.put("organization", "org_field_");
    for (Map.Entry<String, String> owner : prefixes.entrySet()) {
      for (JsonObject def : customFields.get(owner.getKey()).values()) {
        if (def.has("is_enabled") && !bool(def, "is_enabled")) {
          continue;
        }
        JsonObject layout = objOrEmpty(def, "layout");
        JsonObject rule = new JsonObject();
        rule.addProperty("key", owner.getValue() + def.get("id").getAsInt());
        for (String key : Arrays.asList("department", "product", "workflow", "category")) {
          rule.add(key, arrOrEmpty(layout, key));
        }
        rule.addProperty("agentOnly", bool(layout, "agent_only"));
        rule.add("ticketField", layout.has("ticket_field") ? layout.get("ticket_field") : JsonNull.INSTANCE);
        rules.add(rule);
      }
    }
    return "{\n"
        + "  rules: " + rules + ",\n"
        + "  getMatchingFields: function (ticket, isAgent) {\n"
        + "    var picked = {department: ticket.getDepartmentId(), product: ticket.getProductId(),\n"
        + "      workflow: ticket.getWorkflowId(), category: ticket.getCategoryId()};\n"
        + "    var keys = [];\n"
        + "    for (var i = 0; i < this.rules.length; i++) {\n"
        + "      var rule = this.rules[i];\n"
        + "      var shown = !(rule.agentOnly && !isAgent);\n"
        + "      for (var name in picked) {\n"
        + "        if (rule[name].length && rule[name].indexOf(picked[name]) < 0) { shown = false; }\n"
        + "      }\n"
        + "      if (shown && rule.ticketField) {\n"
        + "        var held = String(ticket.getTicketFieldValue(rule.ticketField.id) || '').split(',');\n"
        + "        var found = false;\n"
        + "        for (var j = 0; j < held.length; j++) {\n"
        + "          if (held[j].replace(/^\\s+|\\s+$/g, '') === String(rule.ticketField.choice)) { found = true; }\n"
        + "        }\n"
        + "        shown = found;\n"
        + "      }\n"
        + "      if (shown) { keys.push(rule.key); }\n"
        + "    }\n"
        + "    return keys.join(',');\n"
        + "  }\n"
        + "}\n";
  }
}
