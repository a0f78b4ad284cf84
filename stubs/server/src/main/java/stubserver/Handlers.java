// Stand-in for the helpdesk server the app talks to: one handler per call of the app's Retrofit
// services (api/service/*.java), each computed from and acting on the in-memory State.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubserver.State.arrOrEmpty;
import static stubserver.State.bool;
import static stubserver.State.envelope;
import static stubserver.State.intOr;
import static stubserver.State.objOrEmpty;
import static stubserver.State.pub;
import static stubserver.State.str;

final class Handlers {

  /** Ticket keys that hold the id of another record, and where that record lives. */
  private final Map<String, Map<Integer, JsonObject>> refs = new LinkedHashMap<>();
  private static final Pattern GROUP_BY = Pattern.compile("group_by\\[(\\d+)\\]");
  private final State s;

  Handlers(State s) {
    this.s = s;
    refs.put("person", s.people);
    refs.put("agent", s.people);
    refs.put("organization", s.organizations);
    refs.put("department", s.departments);
    refs.put("product", s.products);
    refs.put("category", s.categories);
    refs.put("workflow", s.workflows);
    refs.put("agent_team", s.teams);
    refs.put("language", s.languages);
  }

  void register(Server srv) {
    // AuthService
    srv.open("POST", "/api/v2/api_tokens", this::login);
    srv.open("GET", "/api/v2/helpdesk/discover", this::discover);
    srv.open("GET", "/api/ralnoro/info", this::oldDiscover);
    srv.put("/api/v2/client_devices/mobile/register/{uuid}", this::registerDevice);
    srv.open("GET", "/api/v2/api_tokens/device_setup/{code}", this::deviceSetup);
    srv.delete("/api/v2/client_devices/mobile/{id}", this::deleteDevice);
    srv.open("POST", "/api/v2/api_tokens/magic_link/email", this::magicLink);
    // HelpdeskService
    srv.get("/api/v2/helpdesk/agent-client/info", this::info);
    srv.get("/api/v2/languages", r -> byPage(r, s.languages.values()));
    // PeopleService
    srv.get("/api/v2/me", this::me);
    srv.get("/api/v2/people", this::people);
    srv.post("/api/v2/people", this::createPerson);
    srv.get("/api/v2/people/{id}", this::person);
    srv.put("/api/v2/people/{id}", this::updatePerson);
    srv.open("GET", "/api/v2/user_sources/{context}", this::userSources);
    srv.get("/api/v2/person_labels", r -> labels("person"));
    srv.get("/api/v2/person_custom_fields", r -> customFields(r, "person"));
    srv.get("/api/v2/people/{id}/notes", this::personNotes);
    srv.get("/api/v2/people/{id}/notes/{noteId}", this::personNote);
    srv.post("/api/v2/people/{id}/notes", this::createNote);
    // OrganizationsService
    srv.get("/api/v2/organizations", this::organizations);
    srv.post("/api/v2/organizations", this::createOrganization);
    srv.get("/api/v2/organizations/{id}", this::organization);
    srv.put("/api/v2/organizations/{id}", this::updateOrganization);
    srv.get("/api/v2/organizations/{id}/notes", this::organizationNotes);
    srv.get("/api/v2/organization_labels", r -> labels("organization"));
    srv.get("/api/v2/organization_custom_fields", r -> customFields(r, "organization"));
    srv.get("/api/v2/organizations/{id}/members", this::members);
    srv.delete("/api/v2/organizations/{id}/members/{personId}", this::removeMember);
    srv.post("/api/v2/organizations/{id}/members", this::addMember);
    // TicketsService
    srv.get("/api/v2/tickets", r -> tickets(r, null));
    srv.get("/api/v2/ticket_filters/{id}/tickets", this::filterTickets);
    srv.get("/api/v2/ticket_snippet_categories", r -> byPage(r, s.snippetCategories.values()));
    srv.get("/api/v2/ticket_snippet_categories/{id}/snippets", this::snippets);
    srv.get("/api/v2/ticket_filter_sets", r -> byPage(r, s.filterSets.values()));
    srv.get("/api/v2/ticket_filter_sets/{id}/count", this::filterSetCount);
    srv.get("/api/v2/ticket_categories", r -> byPage(r, s.categories.values()));
    srv.get("/api/v2/ticket_workflows", r -> byPage(r, s.workflows.values()));
    srv.get("/api/v2/ticket_products", r -> byPage(r, s.products.values()));
    srv.get("/api/v2/ticket_departments", r -> byPage(r, s.departments.values()));
    srv.get("/api/v2/ticket_macros", r -> byPage(r, s.macros.values().stream().map(s::macroOut).collect(Collectors.toList())));
    srv.get("/api/v2/ticket_problems", this::problems);
    srv.get("/api/v2/ticket_labels", r -> labels("ticket"));
    srv.get("/api/v2/ticket_custom_fields", r -> customFields(r, "ticket"));
    srv.get("/api/v2/ticket_stars", r -> byPage(r, s.stars.values()));
    srv.get("/api/v2/tickets/{id}", this::ticket);
    srv.post("/api/v2/tickets", this::createTicket);
    srv.put("/api/v2/tickets/{id}", this::updateTicket);
    srv.get("/api/v2/tickets/{id}/messages", this::messages);
    srv.get("/api/v2/ticket_layouts/agent.js", r -> s.layoutScript());
    srv.put("/api/v2/ticket_forms/agent/{id}", this::updateForm);
    srv.post("/api/v2/tickets/{id}/messages", this::createMessage);
    srv.delete("/api/v2/tickets/{id}", this::deleteTicket);
    srv.put("/api/v2/tickets/{id}/actions/lock", r -> lock(r, true));
    srv.put("/api/v2/tickets/{id}/actions/unlock", r -> lock(r, false));
    // AgentTeamsService
    srv.get("/api/v2/agent_teams", r -> byPage(r, s.teams.values()));
    // AlertsService
    srv.get("/api/v2/me/notifications", this::notifications);
    srv.post("/api/v2/me/notifications/dismiss", this::dismiss);
    srv.post("/api/v2/me/notifications/dismiss/all", this::dismissAll);
    // BlobMassActionService (and the download address the upload hands out)
    srv.post("/api/v2/blobs/temp", this::upload);
    srv.open("GET", "/api/v2/blobs/{auth}/{name}", this::download);
    srv.post("/api/v2/mass_actions/{target}", this::massAction);
    // SearchService
    srv.get("/api/v2/search", this::search);
  }

  // ---- request value helpers ----

  /** A trimmed string member, or null when absent, null or empty. */
  private static String text(JsonObject b, String key) {
    JsonElement v = b.get(key);
    if (v == null || v.isJsonNull()) {
      return null;
    }
    if (!v.isJsonPrimitive()) {
      throw ApiError.invalid(key, "invalid", key + " must be a string.");
    }
    String t = v.getAsString().trim();
    return t.isEmpty() ? null : t;
  }

  private static String required(JsonObject b, String key, String label) {
    String t = text(b, key);
    if (t == null) {
      throw ApiError.invalid(key, "required", label + " is required.");
    }
    return t;
  }

  /** An id sent as a number or a string; "", "null", "0" and null mean none. */
  private static Integer id(String field, JsonElement v) {
    if (v == null || v.isJsonNull()) {
      return null;
    }
    String t = v.isJsonPrimitive() ? v.getAsString().trim() : v.toString();
    if (t.isEmpty() || t.equals("null") || t.equals("0")) {
      return null;
    }
    try {
      return Integer.parseInt(t);
    } catch (NumberFormatException e) {
      throw ApiError.invalid(field, "invalid_id", field + " must be an id, got " + t + ".");
    }
  }

  private static boolean truthy(JsonElement v) {
    if (v == null || v.isJsonNull()) {
      return false;
    }
    String t = v.getAsString().trim();
    return t.equals("true") || t.equals("1");
  }

  private static JsonArray array(JsonObject b, String key) {
    JsonElement v = b.get(key);
    if (v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty())) {
      return new JsonArray();
    }
    if (!v.isJsonArray()) {
      throw ApiError.invalid(key, "invalid", key + " must be a list.");
    }
    return v.getAsJsonArray();
  }

  private static Set<String> csv(String value) {
    Set<String> out = new LinkedHashSet<>();
    if (value != null) {
      for (String part : value.split(",")) {
        if (!part.trim().isEmpty()) {
          out.add(part.trim());
        }
      }
    }
    return out;
  }

  private static JsonObject byPage(Server.Req r, Collection<JsonObject> items) {
    List<JsonObject> list = items.stream().map(State::pub).collect(Collectors.toList());
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 0));
    return envelope(page.data, page.meta);
  }

  private static Server.Status created(JsonObject body) {
    return new Server.Status(201, body);
  }

  private String htmlOf(String message, String format) {
    if ("html".equals(format)) {
      return message;
    }
    return "<p>" + message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>") + "</p>";
  }

  // ---- authentication and discovery ----

  private Integer agentByEmail(String email) {
    for (JsonObject p : s.people.values()) {
      if (!bool(p, "is_agent") || bool(p, "is_disabled")) {
        continue;
      }
      for (JsonElement e : arrOrEmpty(p, "emails")) {
        if (e.getAsString().equalsIgnoreCase(email)) {
          return p.get("id").getAsInt();
        }
      }
    }
    return null;
  }

  private JsonObject newSession(int person, String method) {
    String token = UUID.randomUUID().toString().replace("-", "");
    s.sessions.put(token, new State.Session(person, method));
    JsonObject o = new JsonObject();
    o.addProperty("person_id", person);
    o.addProperty("token", token);
    return o;
  }

  private Object login(Server.Req r) {
    String email = required(r.body, "email", "Email");
    String password = required(r.body, "password", "Password");
    Integer agent = agentByEmail(email);
    if (agent == null || !password.equals(s.passwords.get(agent))) {
      throw new ApiError(401, "invalid_credentials", "The email address or password is incorrect.", null);
    }
    s.person(agent).addProperty("date_last_login", State.now());
    return envelope(newSession(agent, "password"));
  }

  private Object discover(Server.Req r) {
    JsonObject o = new JsonObject();
    o.addProperty("is_ralnoro", true);
    o.addProperty("helpdesk_url", r.baseUrl());
    o.addProperty("base_api_url", r.baseUrl() + "/api/v2");
    o.add("build", s.helpdesk.get("build"));
    return envelope(o);
  }

  private Object oldDiscover(Server.Req r) {
    JsonObject o = new JsonObject();
    o.addProperty("helpdesk_url", r.baseUrl());
    o.addProperty("ralnoro_url", r.baseUrl());
    return envelope(o);
  }

  private Object registerDevice(Server.Req r) {
    String uuid = r.params.get(0);
    JsonObject d = new JsonObject();
    d.addProperty("device_id", uuid);
    d.addProperty("person", r.me);
    d.addProperty("device_type", text(r.body, "device_type") == null ? "android.phone" : text(r.body, "device_type"));
    d.addProperty("device_agent", r.userAgent);
    d.addProperty("device_name", text(r.body, "device_name"));
    d.addProperty("app_type", "agent");
    d.addProperty("can_notify", false);
    d.addProperty("date_created", s.devices.containsKey(uuid) ? str(s.devices.get(uuid), "date_created") : State.now());
    s.devices.put(uuid, d);
    return envelope(d);
  }

  private Object deleteDevice(Server.Req r) {
    JsonObject d = s.devices.get(r.params.get(0));
    if (d == null || intOr(d, "person", 0) != r.me) {
      throw ApiError.notFound("Device", r.params.get(0));
    }
    s.devices.remove(r.params.get(0));
    return envelope(d);
  }

  private Object deviceSetup(Server.Req r) {
    Integer person = s.setupCodes.remove(r.params.get(0));
    if (person == null) {
      throw ApiError.notFound("Device setup code", r.params.get(0));
    }
    return envelope(newSession(person, "device_setup"));
  }

  private Object magicLink(Server.Req r) {
    String email = required(r.body, "email", "Email");
    String target = text(r.body, "target") == null ? "AndroidSupportApp://" : text(r.body, "target");
    Integer agent = agentByEmail(email);
    if (agent == null) {
      throw ApiError.invalid("email", "unknown_email", "No agent has the email address " + email + ".");
    }
    JsonObject session = newSession(agent, "magic_link");
    // There is no mail here: the link the email would carry is printed on the server's console.
    System.out.println("magic link for " + email + ": " + target + "?token=" + session.get("token").getAsString() + "&person_id=" + agent);
    JsonObject o = new JsonObject();
    o.addProperty("email", email);
    o.addProperty("sent", true);
    return envelope(o);
  }

  private Object userSources(Server.Req r) {
    if (!r.params.get(0).equals("agent")) {
      throw ApiError.notFound("User source context", r.params.get(0));
    }
    List<JsonObject> enabled = s.userSources.values().stream().filter(u -> !u.has("is_enabled") || bool(u, "is_enabled"))
        .sorted(State.byKey("display_order", false)).collect(Collectors.toList());
    return byPage(r, enabled);
  }

  // ---- helpdesk ----

  private static JsonObject enabled(boolean on) {
    JsonObject o = new JsonObject();
    o.addProperty("enabled", on);
    return o;
  }

  private static JsonObject fieldInfo(boolean on) {
    JsonObject o = enabled(on);
    o.addProperty("default_id", 0);
    return o;
  }

  private Object info(Server.Req r) {
    JsonObject me = s.person(r.me);
    JsonObject limits = objOrEmpty(s.helpdesk, "attachments");
    JsonObject agents = new JsonObject();
    agents.addProperty("max_size", intOr(limits, "max_size", 10485760));
    agents.add("whitelist", arrOrEmpty(limits, "whitelist"));
    agents.add("blacklist", arrOrEmpty(limits, "blacklist"));
    JsonObject attachments = new JsonObject();
    attachments.add("agents", agents);
    JsonObject settings = new JsonObject();
    settings.addProperty("multi_lang", s.languages.size() > 1);
    settings.addProperty("brands", false);
    settings.addProperty("helpdesk_name", str(s.helpdesk, "name") == null ? "Helpdesk" : str(s.helpdesk, "name"));
    settings.add("attachments", attachments);

    JsonObject account = new JsonObject();
    account.addProperty("timezone", str(me, "timezone") == null ? "UTC" : str(me, "timezone"));
    account.addProperty("language", intOr(me, "language", 1));
    account.addProperty("signature_html", str(me, "signature_html") == null ? "" : str(me, "signature_html"));

    JsonObject field = new JsonObject();
    field.add("category", fieldInfo(!s.categories.isEmpty()));
    field.add("priority", fieldInfo(false));
    field.add("product", fieldInfo(!s.products.isEmpty()));
    field.add("workflow", fieldInfo(!s.workflows.isEmpty()));
    JsonObject custom = new JsonObject();
    custom.addProperty("has_any", !s.customFields.get("ticket").isEmpty());
    field.add("custom", custom);
    JsonObject billing = enabled(false);
    billing.addProperty("currency_name", str(s.helpdesk, "billing_currency") == null ? "USD" : str(s.helpdesk, "billing_currency"));
    // Grouping ids are the ticket-list query keys they filter by (see filterSetCount).
    JsonArray groups = new JsonArray();
    for (String key : Arrays.asList("agent", "agent_team", "department", "product", "category", "workflow", "urgency")) {
      JsonObject g = new JsonObject();
      g.addProperty("id", key);
      g.addProperty("type", key);
      groups.add(g);
    }
    for (JsonObject def : s.customFields.get("ticket").values()) {
      if (State.CHOICE_WIDGETS.contains(str(def, "widget_type"))) {
        JsonObject g = new JsonObject();
        g.addProperty("id", "ticket_field_" + def.get("id").getAsInt());
        g.addProperty("type", "ticket_field");
        g.add("field_id", def.get("id"));
        groups.add(g);
      }
    }
    // The app sends an order field's type as the ticket list's order_by.
    JsonArray orders = new JsonArray();
    for (String key : Arrays.asList("date_created", "date_last_user_reply", "date_last_agent_reply", "date_status", "urgency", "id", "subject")) {
      JsonObject order = new JsonObject();
      order.addProperty("id", key);
      order.addProperty("type", key);
      orders.add(order);
    }
    JsonObject tickets = enabled(true);
    tickets.addProperty("ref_code", 0);
    tickets.addProperty("archiving", false);
    tickets.add("field_info", field);
    tickets.add("billing", billing);
    tickets.add("timelog", enabled(false));
    tickets.add("group_fields", groups);
    tickets.add("order_fields", orders);

    JsonObject o = new JsonObject();
    o.add("settings", settings);
    o.add("account_info", account);
    o.add("chat", enabled(false));
    o.add("crm", enabled(true));
    o.add("feedback", enabled(false));
    o.add("publish", enabled(false));
    o.add("tasks", enabled(false));
    o.add("tickets", tickets);
    return envelope(o);
  }

  // ---- people ----

  private Object me(Server.Req r) {
    JsonObject o = new JsonObject();
    o.addProperty("auth_method", s.sessions.get(r.token).method);
    o.addProperty("app_id", "agent");
    o.addProperty("person_id", r.me);
    o.add("person", s.personOut(s.person(r.me)));
    return envelope(o);
  }

  private Object people(Server.Req r) {
    Set<String> ids = csv(r.q("ids"));
    Set<String> labels = csv(r.q("label"));
    Set<String> teams = csv(r.q("agent_team"));
    Set<String> groups = csv(r.q("user_group"));
    String email = r.q("primary_email");
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject p : s.people.values()) {
      JsonObject o = s.personOut(p);
      int id = p.get("id").getAsInt();
      boolean keep = ids.isEmpty() || ids.contains(String.valueOf(id));
      keep &= email == null || arrOrEmpty(p, "emails").toString().toLowerCase().contains("\"" + email.toLowerCase() + "\"");
      keep &= r.q("organization") == null || intOr(p, "organization", 0) == r.qInt("organization", 0);
      keep &= r.q("is_agent") == null || bool(p, "is_agent") == (r.qInt("is_agent", 0) == 1);
      keep &= bool(p, "is_deleted") == (r.qInt("is_deleted", 0) == 1);
      keep &= r.qInt("not_me", 0) != 1 || id != r.me;
      keep &= teams.isEmpty() || State.intList(arrOrEmpty(o, "teams")).stream().anyMatch(t -> teams.contains(String.valueOf(t)));
      keep &= groups.isEmpty() || State.intList(arrOrEmpty(p, "user_groups")).stream().anyMatch(g -> groups.contains(String.valueOf(g)));
      keep &= labels.isEmpty() || State.strings(arrOrEmpty(p, "labels")).stream().anyMatch(labels::contains);
      if (keep) {
        list.add(o);
      }
    }
    list.sort(State.byKey(r.q("order_by") == null ? "name" : r.q("order_by"), "desc".equalsIgnoreCase(r.q("order_dir"))));
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 50));
    return envelope(page.data, page.meta);
  }

  private Object person(Server.Req r) {
    JsonObject p = s.person(r.id(0, "Person"));
    Set<String> include = csv(r.q("include"));
    JsonObject linked = new JsonObject();
    if (include.contains("organization")) {
      JsonObject orgs = new JsonObject();
      JsonObject org = s.organizations.get(intOr(p, "organization", 0));
      if (org != null) {
        orgs.add(org.get("id").getAsString(), s.organizationOut(org));
      }
      linked.add("organization", orgs);
    }
    if (include.contains("label_person")) {
      linked.add("label_person", labelMap("person", arrOrEmpty(p, "labels")));
    }
    return State.linked(s.personOut(p), null, linked);
  }

  private JsonObject labelMap(String owner, JsonArray names) {
    JsonObject map = new JsonObject();
    for (JsonElement n : names) {
      JsonObject l = s.label(owner, n.getAsString());
      if (l != null) {
        map.add(l.get("label").getAsString(), s.labelOut(owner, l));
      }
    }
    return map;
  }

  /** Applies the person body (PersonBodyBuilder): names, emails, summary, organization, labels, fields. */
  private void applyPerson(JsonObject p, JsonObject b) {
    for (String key : Arrays.asList("first_name", "last_name", "summary", "organization_position", "title_prefix", "override_display_name", "timezone")) {
      if (b.has(key)) {
        String v = text(b, key);
        if (v == null) {
          p.remove(key);
        } else {
          p.addProperty(key, v);
        }
      }
    }
    if (b.has("emails")) {
      JsonArray emails = new JsonArray();
      for (JsonElement e : array(b, "emails")) {
        String email = e.getAsString().trim();
        if (email.isEmpty()) {
          continue;
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
          throw ApiError.invalid("emails", "invalid", email + " is not an email address.");
        }
        for (JsonObject other : s.people.values()) {
          if (other.get("id").getAsInt() != intOr(p, "id", 0)
              && arrOrEmpty(other, "emails").toString().toLowerCase().contains("\"" + email.toLowerCase() + "\"")) {
            throw ApiError.invalid("emails", "duplicate", email + " already belongs to " + s.displayName(other) + ".");
          }
        }
        emails.add(email);
      }
      p.add("emails", emails);
    }
    if (b.has("organization")) {
      Integer org = id("organization", b.get("organization"));
      if (org == null) {
        p.remove("organization");
      } else {
        s.organization(org);
        p.addProperty("organization", org);
      }
    }
    if (b.has("labels")) {
      p.add("labels", s.useLabels("person", array(b, "labels")));
    }
    if (b.has("fields")) {
      JsonObject fields = objOrEmpty(p, "fields");
      s.applySelections(fields, objOrEmpty(b, "fields"), "person", "fields");
      p.add("fields", fields);
    }
    if (s.displayName(p).isEmpty()) {
      throw ApiError.invalid("first_name", "required", "A name or an email address is required.");
    }
  }

  private Object createPerson(Server.Req r) {
    JsonObject p = new JsonObject();
    int id = State.nextId(s.people);
    p.addProperty("id", id);
    p.addProperty("is_user", true);
    p.addProperty("is_contact", true);
    p.addProperty("creation_system", "agent");
    p.addProperty("language", 1);
    p.addProperty("date_created", State.now());
    applyPerson(p, r.body);
    s.people.put(id, p);
    return created(envelope(s.personOut(p)));
  }

  private Object updatePerson(Server.Req r) {
    JsonObject p = s.person(r.id(0, "Person")).deepCopy();
    applyPerson(p, r.body);
    s.people.put(p.get("id").getAsInt(), p);
    return envelope(s.personOut(p));
  }

  private Object labels(String owner) {
    JsonArray a = new JsonArray();
    s.labelsOf(owner).forEach(l -> a.add(s.labelOut(owner, l)));
    return envelope(a, State.pagination(a.size(), 1, Math.max(a.size(), 1)));
  }

  private Object customFields(Server.Req r, String owner) {
    List<JsonObject> defs = s.customFields.get(owner).values().stream().map(s::customFieldOut)
        .sorted(State.byKey("display_order", false)).collect(Collectors.toList());
    // The app asks with offset 0 on one screen and 1 on another for the same whole list, so the
    // list is not cut by offset.
    State.Page page = new State.Page(defs, 0, r.qInt("count", 0));
    return envelope(page.data, page.meta);
  }

  // ---- notes ----

  private Object notesPage(Server.Req r, List<JsonObject> list) {
    list.sort(State.byKey(r.q("order") == null ? "date_created" : r.q("order"), !"asc".equalsIgnoreCase(r.q("order_dir"))));
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 50));
    List<JsonObject> shown = new ArrayList<>();
    page.data.forEach(e -> shown.add(e.getAsJsonObject()));
    return State.linked(page.data, page.meta, noteLinked(shown));
  }

  /** Notes need linked.person (authors and subjects) and linked.organization, always present. */
  private JsonObject noteLinked(List<JsonObject> notes) {
    JsonObject persons = new JsonObject();
    JsonObject orgs = new JsonObject();
    for (JsonObject n : notes) {
      for (String key : Arrays.asList("agent", "person")) {
        JsonObject p = s.people.get(intOr(n, key, 0));
        if (p != null) {
          persons.add(p.get("id").getAsString(), s.personOut(p));
        }
      }
      JsonObject org = s.organizations.get(intOr(n, "organization", 0));
      if (org != null) {
        orgs.add(org.get("id").getAsString(), s.organizationOut(org));
      }
    }
    JsonObject linked = new JsonObject();
    linked.add("person", persons);
    linked.add("organization", orgs);
    return linked;
  }

  private Object personNotes(Server.Req r) {
    int person = s.person(r.id(0, "Person")).get("id").getAsInt();
    List<JsonObject> list = s.notes.values().stream().filter(n -> intOr(n, "person", 0) == person).map(State::pub).collect(Collectors.toList());
    return notesPage(r, list);
  }

  private Object organizationNotes(Server.Req r) {
    int org = s.organization(r.id(0, "Organization")).get("id").getAsInt();
    List<JsonObject> list = s.notes.values().stream().filter(n -> intOr(n, "organization", 0) == org).map(State::pub).collect(Collectors.toList());
    return notesPage(r, list);
  }

  private Object personNote(Server.Req r) {
    int person = s.person(r.id(0, "Person")).get("id").getAsInt();
    JsonObject n = s.notes.get(r.id(1, "Note"));
    if (n == null || intOr(n, "person", 0) != person) {
      throw ApiError.notFound("Note", r.params.get(1));
    }
    return State.linked(pub(n), null, noteLinked(Arrays.asList(n)));
  }

  private Object createNote(Server.Req r) {
    int person = s.person(r.id(0, "Person")).get("id").getAsInt();
    JsonObject n = new JsonObject();
    int id = State.nextId(s.notes);
    n.addProperty("id", id);
    n.addProperty("person", person);
    n.addProperty("agent", r.me);
    n.addProperty("note", required(r.body, "note", "The note"));
    n.addProperty("date_created", State.now());
    s.notes.put(id, n);
    return created(envelope(pub(n)));
  }

  // ---- organizations ----

  private Object organizations(Server.Req r) {
    List<JsonObject> list = s.organizations.values().stream().map(s::organizationOut).collect(Collectors.toList());
    list.sort(State.byKey(r.q("order_by") == null ? "name" : r.q("order_by"), "desc".equalsIgnoreCase(r.q("order_dir"))));
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 50));
    return envelope(page.data, page.meta);
  }

  private Object organization(Server.Req r) {
    JsonObject o = s.organization(r.id(0, "Organization"));
    JsonObject linked = new JsonObject();
    if (csv(r.q("include")).contains("label_organization")) {
      linked.add("label_organization", labelMap("organization", arrOrEmpty(o, "labels")));
    }
    return State.linked(s.organizationOut(o), null, linked);
  }

  private void applyOrganization(JsonObject o, JsonObject b) {
    if (b.has("name") || !o.has("name")) {
      o.addProperty("name", required(b, "name", "The organization name"));
    }
    if (b.has("summary")) {
      String summary = text(b, "summary");
      if (summary == null) {
        o.remove("summary");
      } else {
        o.addProperty("summary", summary);
      }
    }
    if (b.has("importance")) {
      Integer importance = id("importance", b.get("importance"));
      o.addProperty("importance", importance == null ? 0 : importance);
    }
    if (b.has("labels")) {
      o.add("labels", s.useLabels("organization", array(b, "labels")));
    }
    if (b.has("fields")) {
      JsonObject fields = objOrEmpty(o, "fields");
      s.applySelections(fields, objOrEmpty(b, "fields"), "organization", "fields");
      o.add("fields", fields);
    }
  }

  private Object createOrganization(Server.Req r) {
    JsonObject o = new JsonObject();
    int id = State.nextId(s.organizations);
    o.addProperty("id", id);
    o.addProperty("date_created", State.now());
    applyOrganization(o, r.body);
    s.organizations.put(id, o);
    return created(envelope(s.organizationOut(o)));
  }

  private Object updateOrganization(Server.Req r) {
    JsonObject o = s.organization(r.id(0, "Organization")).deepCopy();
    applyOrganization(o, r.body);
    s.organizations.put(o.get("id").getAsInt(), o);
    return envelope(s.organizationOut(o));
  }

  private Object members(Server.Req r) {
    int org = s.organization(r.id(0, "Organization")).get("id").getAsInt();
    List<JsonObject> list = s.people.values().stream().filter(p -> intOr(p, "organization", 0) == org)
        .map(s::personOut).sorted(State.byKey("name", false)).collect(Collectors.toList());
    State.Page page = new State.Page(list, r.qInt("offset", 0), r.qInt("count", 50));
    return envelope(page.data, page.meta);
  }

  private Object addMember(Server.Req r) {
    JsonObject org = s.organization(r.id(0, "Organization"));
    Integer person = id("person", r.body.get("person"));
    if (person == null) {
      throw ApiError.invalid("person", "required", "The person to add is required.");
    }
    s.person(person).add("organization", org.get("id"));
    return created(envelope(s.organizationOut(org)));
  }

  private Object removeMember(Server.Req r) {
    JsonObject org = s.organization(r.id(0, "Organization"));
    JsonObject p = s.person(r.id(1, "Person"));
    if (intOr(p, "organization", 0) != org.get("id").getAsInt()) {
      throw ApiError.notFound("Member " + p.get("id").getAsInt() + " of organization", org.get("id").getAsInt());
    }
    p.remove("organization");
    p.remove("organization_position");
    return envelope(s.organizationOut(org));
  }

  // ---- tickets ----

  /** Whether a ticket passes one list condition; the keys are those of the ticket list query. */
  private boolean matches(JsonObject t, String key, String value, int me) {
    Set<String> values = csv(value);
    if (values.isEmpty()) {
      return true;
    }
    switch (key) {
      case "ids":
        return values.contains(t.get("id").getAsString());
      case "status":
        return values.contains(str(t, "status"));
      case "labels[]":
      case "labels":
        return values.stream().allMatch(l -> State.strings(arrOrEmpty(t, "labels")).stream().anyMatch(x -> x.equalsIgnoreCase(l)));
      case "star":
        JsonObject star = s.stars.get(Integer.parseInt(values.iterator().next()));
        return star != null && str(star, "color").equals(str(t, "star"));
      case "problem":
        return values.stream().anyMatch(p -> State.intList(arrOrEmpty(t, "problems")).contains(Integer.parseInt(p)));
      default:
        if (key.startsWith("ticket_field_")) {
          JsonObject sel = objOrEmpty(objOrEmpty(t, "fields"), key.substring("ticket_field_".length()));
          JsonElement held = sel.get("value");
          return held != null && values.stream().anyMatch(v -> held.isJsonArray() ? held.toString().matches(".*\\b" + Pattern.quote(v) + "\\b.*") : held.getAsString().equals(v));
        }
        if (refs.containsKey(key) || key.equals("urgency") || key.equals("priority")) {
          int held = intOr(t, key, 0);
          return values.stream().anyMatch(v -> v.equals("me") ? held == me : v.equals("none") ? held == 0 : String.valueOf(held).equals(v));
        }
        return true;
    }
  }

  private static String criterion(JsonElement v) {
    if (v.isJsonArray()) {
      List<String> parts = new ArrayList<>();
      v.getAsJsonArray().forEach(e -> parts.add(e.getAsString()));
      return String.join(",", parts);
    }
    return v.getAsString();
  }

  /** Tickets passing a saved filter's criteria and the query's conditions. */
  private List<JsonObject> select(JsonObject criteria, Map<String, String> query, int me) {
    Map<String, String> conditions = new LinkedHashMap<>();
    if (criteria != null) {
      for (Map.Entry<String, JsonElement> e : objOrEmpty(criteria, "criteria").entrySet()) {
        conditions.put(e.getKey(), criterion(e.getValue()));
      }
    }
    boolean showHidden = conditions.containsKey("status") || query.containsKey("status") || query.containsKey("ids");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : s.tickets.values()) {
      boolean keep = showHidden || !"hidden".equals(str(t, "status"));
      for (Map.Entry<String, String> c : conditions.entrySet()) {
        keep &= matches(t, c.getKey(), c.getValue(), me);
      }
      for (Map.Entry<String, String> c : query.entrySet()) {
        keep &= matches(t, c.getKey(), c.getValue(), me);
      }
      if (keep) {
        out.add(t);
      }
    }
    return out;
  }

  private Object tickets(Server.Req r, JsonObject filter) {
    List<JsonObject> list = select(filter, r.query, r.me).stream().map(s::ticketOut).collect(Collectors.toList());
    list.sort(State.byKey(r.q("order_by") == null ? "date_created" : r.q("order_by"), !"asc".equalsIgnoreCase(r.q("order_dir"))));
    State.Page page = new State.Page(list, r.qInt("offset", 0), r.qInt("count", 50));
    List<JsonObject> shown = new ArrayList<>();
    page.data.forEach(e -> shown.add(s.tickets.get(e.getAsJsonObject().get("id").getAsInt())));
    return State.linked(page.data, page.meta, ticketLinked(csv(r.q("include")), shown));
  }

  private Object filterTickets(Server.Req r) {
    JsonObject filter = s.filters.get(r.id(0, "Ticket filter"));
    if (filter == null) {
      throw ApiError.notFound("Ticket filter", r.params.get(0));
    }
    return tickets(r, filter);
  }

  /** The linked records of a ticket list, for the names in include. */
  private JsonObject ticketLinked(Set<String> include, List<JsonObject> tickets) {
    JsonObject linked = new JsonObject();
    Map<String, String[]> byId = new LinkedHashMap<>();
    byId.put("department", new String[] {"department"});
    byId.put("organization", new String[] {"organization"});
    byId.put("person", new String[] {"person", "agent", "locked_by_agent"});
    byId.put("ticket_workflow", new String[] {"workflow"});
    byId.put("product", new String[] {"product"});
    byId.put("agent_team", new String[] {"agent_team"});
    byId.put("ticket_category", new String[] {"category"});
    for (Map.Entry<String, String[]> kind : byId.entrySet()) {
      if (!include.contains(kind.getKey())) {
        continue;
      }
      JsonObject map = new JsonObject();
      for (JsonObject t : tickets) {
        List<Integer> ids = new ArrayList<>();
        for (String key : kind.getValue()) {
          ids.add(intOr(t, key, 0));
        }
        if (kind.getKey().equals("person")) {
          ids.addAll(State.intList(arrOrEmpty(t, "cc")));
        }
        Map<Integer, JsonObject> table = refs.get(kind.getValue()[0]);
        for (int id : ids) {
          JsonObject e = table.get(id);
          if (e != null) {
            map.add(String.valueOf(id), kind.getKey().equals("person") ? s.personOut(e)
                : kind.getKey().equals("organization") ? s.organizationOut(e) : pub(e));
          }
        }
      }
      linked.add(kind.getKey(), map);
    }
    if (include.contains("label_ticket")) {
      JsonArray names = new JsonArray();
      tickets.forEach(t -> names.addAll(arrOrEmpty(t, "labels")));
      linked.add("label_ticket", labelMap("ticket", names));
    }
    if (include.contains("ticket_excerpt")) {
      JsonObject map = new JsonObject();
      for (JsonObject t : tickets) {
        JsonObject excerpt = s.excerpt(t.get("id").getAsInt());
        if (excerpt != null) {
          map.add(t.get("id").getAsString(), excerpt);
        }
      }
      linked.add("ticket_excerpt", map);
    }
    return linked;
  }

  private Object ticket(Server.Req r) {
    JsonObject t = s.ticket(r.id(0, "Ticket"));
    return State.linked(s.ticketOut(t), null, ticketLinked(csv(r.q("include")), Arrays.asList(t)));
  }

  /**
   * Applies ticket properties as the app sends them (ids as numbers or strings, "" to unset) on
   * create, property edits, CC edits, mass actions and macros. Unknown keys are ignored.
   */
  private void applyTicket(JsonObject t, JsonObject b, int me) {
    String now = State.now();
    for (Map.Entry<String, JsonElement> e : b.entrySet()) {
      String key = e.getKey();
      JsonElement v = e.getValue();
      if (refs.containsKey(key)) {
        Integer id = id(key, v);
        if (id == null) {
          if (key.equals("person")) {
            throw ApiError.invalid(key, "required", "The ticket needs a person.");
          }
          t.remove(key);
          continue;
        }
        if (!refs.get(key).containsKey(id) || (key.equals("agent") && !s.isAgent(id))) {
          throw ApiError.invalid(key, "invalid_id", "There is no " + key.replace('_', ' ') + " " + id + ".");
        }
        if (key.equals("agent") && !t.has("date_first_agent_assigned")) {
          t.addProperty("date_first_agent_assigned", now);
        }
        t.addProperty(key, id);
      } else if (key.equals("status")) {
        String status = v.isJsonNull() ? "" : v.getAsString().trim();
        if (status.isEmpty()) {
          continue;
        }
        if (!State.STATUSES.contains(status)) {
          throw ApiError.invalid(key, "invalid_choice", status + " is not a ticket status (" + String.join(", ", State.STATUSES) + ").");
        }
        if (!status.equals(str(t, "status"))) {
          t.addProperty("date_status", now);
          if (status.equals("resolved")) {
            t.addProperty("date_resolved", now);
          } else if (status.equals("archived")) {
            t.addProperty("date_archived", now);
          }
        }
        if (!status.equals("hidden")) {
          t.remove("hidden_status");
        }
        t.addProperty("status", status);
      } else if (key.equals("urgency")) {
        Integer urgency = id(key, v);
        if (urgency == null) {
          continue;
        }
        if (urgency < 1 || urgency > 10) {
          throw ApiError.invalid(key, "out_of_range", "Urgency goes from 1 to 10.");
        }
        t.addProperty(key, urgency);
      } else if (key.equals("star")) {
        String color = v.isJsonNull() ? "" : v.getAsString().trim();
        if (color.isEmpty()) {
          t.remove(key);
        } else if (s.stars.values().stream().noneMatch(star -> color.equals(str(star, "color")))) {
          throw ApiError.invalid(key, "invalid_choice", color + " is not a star colour.");
        } else {
          t.addProperty(key, color);
        }
      } else if (key.equals("labels")) {
        t.add(key, s.useLabels("ticket", array(b, key)));
      } else if (key.equals("cc")) {
        JsonArray cc = new JsonArray();
        for (JsonElement c : array(b, key)) {
          Integer id = id(key, c);
          if (id != null) {
            s.person(id);
            cc.add(id);
          }
        }
        t.add(key, cc);
      } else if (key.equals("subject")) {
        t.addProperty(key, required(b, key, "The subject"));
      } else if (key.equals("is_hold")) {
        t.addProperty(key, truthy(v));
      }
    }
  }

  /** Applies the custom field sections of a ticket form to copies; commit() stores them. */
  private final class Form {
    JsonObject ticketFields;
    JsonObject person;
    JsonObject organization;

    Form(JsonObject t, JsonObject b) {
      ticketFields = objOrEmpty(t, "fields").deepCopy();
      s.applySelections(ticketFields, objOrEmpty(b, "fields"), "ticket", "fields");
      JsonObject userFields = objOrEmpty(b, "user_fields");
      if (userFields.size() > 0) {
        person = s.person(intOr(t, "person", 0)).deepCopy();
        JsonObject fields = objOrEmpty(person, "fields");
        s.applySelections(fields, userFields, "person", "user_fields");
        person.add("fields", fields);
      }
      JsonObject orgFields = objOrEmpty(b, "organization_fields");
      if (orgFields.size() > 0) {
        JsonObject org = s.organizations.get(intOr(t, "organization", 0));
        if (org == null) {
          throw ApiError.invalid("organization_fields", "no_organization", "The ticket has no organization to set fields on.");
        }
        organization = org.deepCopy();
        JsonObject fields = objOrEmpty(organization, "fields");
        s.applySelections(fields, orgFields, "organization", "organization_fields");
        organization.add("fields", fields);
      }
    }

    void commit(JsonObject t) {
      t.add("fields", ticketFields);
      if (person != null) {
        s.people.put(person.get("id").getAsInt(), person);
      }
      if (organization != null) {
        s.organizations.put(organization.get("id").getAsInt(), organization);
      }
    }
  }

  private JsonObject newMessage(int ticket, int person, String html, boolean note, JsonArray attachments) {
    JsonObject m = new JsonObject();
    int id = State.nextId(s.messages);
    m.addProperty("id", id);
    m.addProperty("ticket", ticket);
    m.addProperty("person", person);
    m.addProperty("message", html);
    m.addProperty("is_agent_note", note);
    m.add("attachments", attachments);
    m.addProperty("creation_system", "agent");
    m.addProperty("date_created", State.now());
    return m;
  }

  private Object createTicket(Server.Req r) {
    JsonObject b = r.body;
    if (id("person", b.get("person")) == null) {
      throw ApiError.invalid("person", "required", "The ticket needs a person.");
    }
    required(b, "subject", "The subject");
    JsonObject message = objOrEmpty(b, "message");
    String text = message.has("message") ? required(message, "message", "The message") : required(b, "message", "The message");
    int id = State.nextId(s.tickets);
    JsonObject t = new JsonObject();
    t.addProperty("id", id);
    t.addProperty("ref", String.format("HD-%05d", id));
    t.addProperty("status", "awaiting_agent");
    t.addProperty("urgency", 1);
    t.addProperty("creation_system", "agent");
    t.addProperty("date_created", State.now());
    t.addProperty("date_status", State.now());
    JsonObject props = b.deepCopy();
    for (String key : Arrays.asList("message", "fields", "user_fields", "organization_fields")) {
      props.remove(key);
    }
    applyTicket(t, props, r.me);
    t.addProperty("original_subject", str(t, "subject"));
    JsonObject person = s.person(intOr(t, "person", 0));
    if (!t.has("organization") && person.has("organization")) {
      t.add("organization", person.get("organization"));
    }
    if (!t.has("language") && person.has("language")) {
      t.add("language", person.get("language"));
    }
    Form form = new Form(t, b);
    form.commit(t);
    s.tickets.put(id, t);
    // The first message states the person's request, so it is filed under that person.
    JsonObject m = newMessage(id, person.get("id").getAsInt(), htmlOf(text, str(message, "format")), false, new JsonArray());
    s.messages.put(m.get("id").getAsInt(), m);
    return created(envelope(s.ticketOut(t)));
  }

  private Object updateTicket(Server.Req r) {
    JsonObject t = s.ticket(r.id(0, "Ticket")).deepCopy();
    applyTicket(t, r.body, r.me);
    s.tickets.put(t.get("id").getAsInt(), t);
    return envelope(s.ticketOut(t));
  }

  private Object updateForm(Server.Req r) {
    JsonObject t = s.ticket(r.id(0, "Ticket"));
    new Form(t, r.body).commit(t);
    return envelope(s.ticketOut(t));
  }

  private static void trash(JsonObject t) {
    t.addProperty("status", "hidden");
    t.addProperty("hidden_status", "deleted");
    t.addProperty("date_status", State.now());
  }

  private Object deleteTicket(Server.Req r) {
    JsonObject t = s.ticket(r.id(0, "Ticket"));
    trash(t);
    return envelope(s.ticketOut(t));
  }

  private Object lock(Server.Req r, boolean lock) {
    JsonObject t = s.ticket(r.id(0, "Ticket"));
    int holder = intOr(t, "locked_by_agent", 0);
    if (lock) {
      if (holder != 0 && holder != r.me) {
        throw new ApiError(409, "ticket_locked", "Ticket " + t.get("id").getAsInt() + " is locked by " + s.displayName(s.person(holder)) + ".", null);
      }
      t.addProperty("locked_by_agent", r.me);
      t.addProperty("date_locked", State.now());
    } else {
      t.remove("locked_by_agent");
      t.remove("date_locked");
    }
    return envelope(s.ticketOut(t));
  }

  private Object messages(Server.Req r) {
    int ticket = s.ticket(r.id(0, "Ticket")).get("id").getAsInt();
    List<JsonObject> list = s.ticketMessages(ticket).stream().map(s::messageOut).collect(Collectors.toList());
    list.sort(State.byKey(r.q("order") == null ? "date_created" : r.q("order"), !"asc".equalsIgnoreCase(r.q("order_dir"))));
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 15));
    JsonObject linked = new JsonObject();
    if (csv(r.q("include")).contains("person")) {
      JsonObject persons = new JsonObject();
      for (JsonElement e : page.data) {
        JsonObject p = s.people.get(intOr(e.getAsJsonObject(), "person", 0));
        if (p != null) {
          persons.add(p.get("id").getAsString(), s.personOut(p));
        }
      }
      linked.add("person", persons);
    }
    return State.linked(page.data, page.meta, linked);
  }

  /** Runs a macro's actions: add_labels adds, every other action sets its options on the ticket. */
  private void runMacro(JsonObject t, int macroId, int me) {
    JsonObject macro = s.macros.get(macroId);
    if (macro == null || (macro.has("is_enabled") && !bool(macro, "is_enabled"))) {
      throw ApiError.invalid("macros", "invalid_id", "There is no macro " + macroId + ".");
    }
    for (JsonElement e : arrOrEmpty(macro, "actions")) {
      JsonObject action = e.getAsJsonObject();
      JsonObject options = objOrEmpty(action, "options").deepCopy();
      if ("add_labels".equals(str(action, "type"))) {
        JsonArray all = arrOrEmpty(t, "labels").deepCopy();
        all.addAll(arrOrEmpty(options, "labels"));
        options = new JsonObject();
        options.add("labels", all);
      }
      applyTicket(t, options, me);
    }
  }

  private Object createMessage(Server.Req r) {
    JsonObject t = s.ticket(r.id(0, "Ticket")).deepCopy();
    JsonObject b = r.body;
    String text = required(b, "message", "The message");
    boolean note = truthy(b.get("is_note"));
    JsonArray attachments = new JsonArray();
    for (JsonElement e : array(b, "attachments")) {
      String auth = e.isJsonObject() ? str(e.getAsJsonObject(), "blob_auth") : null;
      JsonObject blob = auth == null ? null : s.blobs.get(auth);
      if (blob == null) {
        throw ApiError.invalid("attachments", "invalid_blob", "There is no uploaded file " + auth + ".");
      }
      attachments.add(blob.get("blob_id"));
    }
    JsonObject status = new JsonObject();
    status.addProperty("status", text(b, "status") != null ? text(b, "status") : note ? "" : "awaiting_user");
    applyTicket(t, status, r.me);
    for (JsonElement macro : array(b, "macros")) {
      Integer macroId = id("macros", macro);
      if (macroId != null) {
        runMacro(t, macroId, r.me);
      }
    }
    s.tickets.put(t.get("id").getAsInt(), t);
    JsonObject m = newMessage(t.get("id").getAsInt(), r.me, htmlOf(text, text(b, "format")), note, attachments);
    s.messages.put(m.get("id").getAsInt(), m);
    return created(envelope(s.messageOut(m)));
  }

  // ---- ticket lookups ----

  private Object snippets(Server.Req r) {
    int category = r.id(0, "Snippet category");
    if (!s.snippetCategories.containsKey(category)) {
      throw ApiError.notFound("Snippet category", category);
    }
    List<JsonObject> list = s.snippets.values().stream().filter(x -> intOr(x, "category", 0) == category)
        .map(State::pub).collect(Collectors.toList());
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 200));
    JsonObject contents = new JsonObject();
    for (JsonElement e : page.data) {
      String id = e.getAsJsonObject().get("id").getAsString();
      contents.add(id, objOrEmpty(s.snippets.get(Integer.parseInt(id)), "content").deepCopy());
    }
    JsonObject linked = new JsonObject();
    linked.add("text_snippet_content", contents);
    return State.linked(page.data, page.meta, linked);
  }

  private Object problems(Server.Req r) {
    List<JsonObject> list = s.problems.values().stream()
        .filter(p -> r.q("is_open") == null || bool(p, "is_open") == (r.qInt("is_open", 1) == 1))
        .map(s::problemOut).collect(Collectors.toList());
    State.Page page = State.Page.byPage(list, r.qInt("page", 1), r.qInt("count", 50));
    return envelope(page.data, page.meta);
  }

  /** Count of each value of one grouping over tickets; the value id and query key go back out. */
  private JsonArray groupCounts(List<JsonObject> tickets, String key) {
    JsonArray out = new JsonArray();
    if (key.startsWith("ticket_field_")) {
      JsonObject def;
      try {
        def = s.customFields.get("ticket").get(Integer.parseInt(key.substring("ticket_field_".length())));
      } catch (NumberFormatException e) {
        def = null;
      }
      if (def == null || !State.CHOICE_WIDGETS.contains(str(def, "widget_type"))) {
        throw ApiError.invalid("group_by", "invalid_choice", key + " is not a grouping.");
      }
      for (JsonElement c : arrOrEmpty(def, "choices")) {
        String choice = c.getAsJsonObject().get("id").getAsString();
        int n = (int) tickets.stream().filter(t -> matches(t, key, choice, 0)).count();
        out.add(count(Integer.parseInt(choice), str(c.getAsJsonObject(), "title"), n, key));
      }
      return out;
    }
    if (!refs.containsKey(key) && !key.equals("urgency")) {
      throw ApiError.invalid("group_by", "invalid_choice", key + " is not a grouping.");
    }
    Map<Integer, Integer> counts = new java.util.TreeMap<>();
    tickets.forEach(t -> counts.merge(intOr(t, key, 0), 1, Integer::sum));
    for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
      int value = e.getKey();
      String title;
      if (key.equals("urgency")) {
        title = "Urgency " + value;
      } else if (value == 0 || !refs.get(key).containsKey(value)) {
        title = "None";
      } else {
        JsonObject ref = refs.get(key).get(value);
        title = ref.has("title") ? str(ref, "title") : ref.has("name") && !ref.has("first_name") ? str(ref, "name") : s.displayName(ref);
      }
      out.add(count(value, title, e.getValue(), key));
    }
    return out;
  }

  private static JsonObject count(int id, String title, int n, String type) {
    JsonObject c = new JsonObject();
    c.addProperty("id", id);
    c.addProperty("title", title);
    c.addProperty("count", n);
    c.addProperty("type", type);
    c.addProperty("value", title);
    c.add("nested", new JsonArray());
    return c;
  }

  private Object filterSetCount(Server.Req r) {
    JsonObject set = s.filterSets.get(r.id(0, "Ticket filter set"));
    if (set == null) {
      throw ApiError.notFound("Ticket filter set", r.params.get(0));
    }
    Map<Integer, String> groupBy = new LinkedHashMap<>();
    for (Map.Entry<String, String> q : r.query.entrySet()) {
      Matcher m = GROUP_BY.matcher(q.getKey());
      if (m.matches() && !q.getValue().isEmpty()) {
        groupBy.put(Integer.parseInt(m.group(1)), q.getValue());
      }
    }
    JsonArray nested = new JsonArray();
    Set<Integer> all = new LinkedHashSet<>();
    for (int filterId : State.intList(arrOrEmpty(set, "filters"))) {
      JsonObject filter = s.filters.get(filterId);
      if (filter == null) {
        continue;
      }
      List<JsonObject> tickets = select(filter, new LinkedHashMap<>(), r.me);
      JsonObject c = count(filterId, str(filter, "title"), tickets.size(), "filter");
      c.remove("value");
      String group = groupBy.get(filterId);
      if (group != null) {
        c.addProperty("grouped_by", group);
        c.add("nested", groupCounts(tickets, group));
      }
      nested.add(c);
      tickets.forEach(t -> all.add(t.get("id").getAsInt()));
    }
    JsonObject root = count(set.get("id").getAsInt(), str(set, "title"), all.size(), "filter_set");
    root.remove("value");
    root.add("nested", nested);
    return envelope(root);
  }

  // ---- alerts ----

  private Object notifications(Server.Req r) {
    List<JsonObject> list = s.alerts.values().stream()
        .filter(a -> intOr(a, "agent", 0) == r.me)
        .filter(a -> r.q("is_dismissed") == null || bool(a, "is_dismissed") == (r.qInt("is_dismissed", 0) == 1))
        .map(s::alertOut).sorted(State.byKey("date_created", true)).collect(Collectors.toList());
    State.Page page = new State.Page(list, r.qInt("offset", 0), r.qInt("count", 50));
    return envelope(page.data, page.meta);
  }

  private Object dismiss(Server.Req r) {
    JsonArray ids = array(r.body, "alert_ids");
    if (ids.size() == 0) {
      throw ApiError.invalid("alert_ids", "required", "alert_ids lists the alerts to dismiss.");
    }
    List<JsonObject> chosen = new ArrayList<>();
    for (JsonElement e : ids) {
      Integer uuid = id("alert_ids", e);
      JsonObject a = uuid == null ? null : s.alerts.get(uuid);
      if (a == null || intOr(a, "agent", 0) != r.me) {
        throw ApiError.notFound("Alert", e.getAsString());
      }
      chosen.add(a);
    }
    chosen.forEach(a -> a.addProperty("is_dismissed", true));
    JsonArray out = new JsonArray();
    chosen.forEach(a -> out.add(s.alertOut(a)));
    return envelope(out);
  }

  private Object dismissAll(Server.Req r) {
    JsonArray out = new JsonArray();
    for (JsonObject a : s.alerts.values()) {
      if (intOr(a, "agent", 0) == r.me && !bool(a, "is_dismissed")) {
        a.addProperty("is_dismissed", true);
        out.add(s.alertOut(a));
      }
    }
    return envelope(out);
  }

  // ---- blobs and mass actions ----

  private Object upload(Server.Req r) throws UnsupportedEncodingException {
    String type = r.contentType == null ? "" : r.contentType;
    int at = type.indexOf("boundary=");
    if (!type.startsWith("multipart/") || at < 0) {
      throw ApiError.invalid("file", "required", "Send the file as multipart/form-data in a part named file.");
    }
    String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
    // ISO-8859-1 maps bytes one to one, so the parts can be cut as text and turned back to bytes.
    String all = new String(r.raw, StandardCharsets.ISO_8859_1);
    for (String part : all.split(Pattern.quote(boundary))) {
      int split = part.indexOf("\r\n\r\n");
      if (split < 0) {
        continue;
      }
      String headers = part.substring(0, split);
      Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
      Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
      if (!name.find() || !name.group(1).equals("file")) {
        continue;
      }
      String filename = file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
      Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
      String mime = ct.find() ? ct.group(1).trim() : "application/octet-stream";
      String body = part.substring(split + 4);
      byte[] data = (body.endsWith("\r\n") ? body.substring(0, body.length() - 2) : body).getBytes(StandardCharsets.ISO_8859_1);
      return created(envelope(storeBlob(r, filename, mime, data)));
    }
    throw ApiError.invalid("file", "required", "The multipart body has no part named file.");
  }

  private JsonObject storeBlob(Server.Req r, String filename, String mime, byte[] data) throws UnsupportedEncodingException {
    JsonObject limits = objOrEmpty(s.helpdesk, "attachments");
    String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.') + 1).toLowerCase() : "";
    if (data.length > intOr(limits, "max_size", Integer.MAX_VALUE)) {
      throw ApiError.invalid("file", "too_large", filename + " is larger than the helpdesk allows.");
    }
    if (State.strings(arrOrEmpty(limits, "blacklist")).stream().anyMatch(ext::equalsIgnoreCase)) {
      throw ApiError.invalid("file", "forbidden_type", "Files of type ." + ext + " are not accepted.");
    }
    int id = s.blobs.size() + 1;
    String auth = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    JsonObject blob = new JsonObject();
    blob.addProperty("blob_id", id);
    blob.addProperty("blob_auth", auth);
    blob.addProperty("blob_auth_id", id + "-" + auth);
    blob.addProperty("download_url", r.baseUrl() + "/api/v2/blobs/" + auth + "/" + URLEncoder.encode(filename, "UTF-8").replace("+", "%20"));
    blob.addProperty("filename", filename);
    blob.addProperty("filesize_readable", data.length < 1024 ? data.length + " B"
        : data.length < 1048576 ? String.format("%.1f KB", data.length / 1024.0) : String.format("%.1f MB", data.length / 1048576.0));
    blob.addProperty("is_image", mime.startsWith("image/"));
    blob.addProperty("content_type", mime);
    s.blobs.put(auth, blob);
    s.blobData.put(auth, data);
    return blob;
  }

  private Object download(Server.Req r) {
    JsonObject blob = s.blobs.get(r.params.get(0));
    if (blob == null || !str(blob, "filename").equals(r.params.get(1))) {
      throw ApiError.notFound("File", r.params.get(1));
    }
    return new Server.Bytes(str(blob, "content_type"), s.blobData.get(r.params.get(0)));
  }

  private Object massAction(Server.Req r) {
    if (!r.params.get(0).equals("tickets")) {
      throw ApiError.notFound("Mass action target", r.params.get(0));
    }
    JsonArray ids = array(r.body, "ids");
    if (ids.size() == 0) {
      throw ApiError.invalid("ids", "required", "ids lists the tickets to change.");
    }
    JsonObject params = objOrEmpty(r.body, "params");
    JsonObject patch = new JsonObject();
    String[][] keys = {{"set_status", "status"}, {"set_category", "category"}, {"set_language", "language"}, {"set_product", "product"}};
    for (String[] k : keys) {
      if (params.has(k[0])) {
        patch.add(k[1], params.get(k[0]));
      }
    }
    JsonObject assign = objOrEmpty(params, "assign");
    for (String[] k : new String[][] {{"agent", "agent"}, {"team", "agent_team"}, {"department", "department"}}) {
      if (assign.has(k[0])) {
        patch.add(k[1], assign.get(k[0]));
      }
    }
    boolean delete = false;
    for (JsonElement action : arrOrEmpty(params, "set_of_actions")) {
      if (!action.getAsString().equals("delete")) {
        throw ApiError.invalid("params.set_of_actions", "invalid_choice", action.getAsString() + " is not a known action.");
      }
      delete = true;
    }
    // Every ticket is changed on a copy first, so one bad id or value changes none of them.
    List<JsonObject> changed = new ArrayList<>();
    for (JsonElement e : ids) {
      Integer id = id("ids", e);
      JsonObject t = s.ticket(id == null ? 0 : id).deepCopy();
      applyTicket(t, patch, r.me);
      if (delete) {
        trash(t);
      }
      changed.add(t);
    }
    JsonArray out = new JsonArray();
    for (JsonObject t : changed) {
      s.tickets.put(t.get("id").getAsInt(), t);
      out.add(s.ticketOut(t));
    }
    return envelope(out);
  }

  // ---- search ----

  private Object search(Server.Req r) {
    Set<String> types = csv(r.q("types"));
    if (types.isEmpty()) {
      types = new LinkedHashSet<>(Arrays.asList("ticket", "person", "organization"));
    }
    String q = r.q("q") == null ? "" : r.q("q").toLowerCase();
    Set<String> include = csv(r.q("include"));
    JsonArray groups = new JsonArray();
    List<JsonObject> foundTickets = new ArrayList<>();
    JsonObject linkedOrgs = new JsonObject();
    for (String type : types) {
      List<JsonObject> results = new ArrayList<>();
      if (type.equals("ticket")) {
        for (JsonObject t : s.tickets.values()) {
          String hay = (str(t, "subject") + " " + str(t, "ref") + " " + s.ticketMessages(t.get("id").getAsInt()).stream()
              .map(m -> str(m, "message")).collect(Collectors.joining(" "))).toLowerCase();
          if (!"hidden".equals(str(t, "status")) && (hay.contains(q) || t.get("id").getAsString().equals(q))) {
            foundTickets.add(t);
            results.add(s.ticketOut(t));
          }
        }
        results.sort(State.byKey("date_created", true));
      } else if (type.equals("person")) {
        for (JsonObject p : s.people.values()) {
          if (!bool(p, "is_deleted") && (s.displayName(p) + " " + arrOrEmpty(p, "emails")).toLowerCase().contains(q)) {
            results.add(s.personOut(p));
            JsonObject org = s.organizations.get(intOr(p, "organization", 0));
            if (org != null && include.contains("organization")) {
              linkedOrgs.add(org.get("id").getAsString(), s.organizationOut(org));
            }
          }
        }
      } else if (type.equals("organization")) {
        for (JsonObject o : s.organizations.values()) {
          if ((str(o, "name") + " " + arrOrEmpty(o, "email_domains")).toLowerCase().contains(q)) {
            results.add(s.organizationOut(o));
          }
        }
      } else {
        throw ApiError.invalid("types", "invalid_choice", type + " cannot be searched here (ticket, person, organization).");
      }
      if (!type.equals("ticket") || "name".equals(r.q("sort"))) {
        results.sort(State.byKey(type.equals("ticket") ? "subject" : "name", false));
      }
      JsonObject group = new JsonObject();
      // "type" must come before "results": the app picks the results' adapter from it.
      group.addProperty("type", type);
      JsonArray list = new JsonArray();
      results.forEach(list::add);
      group.add("results", list);
      groups.add(group);
    }
    JsonObject linked = ticketLinked(include, foundTickets);
    if (linkedOrgs.size() > 0) {
      JsonObject orgs = objOrEmpty(linked, "organization");
      linkedOrgs.entrySet().forEach(e -> orgs.add(e.getKey(), e.getValue()));
      linked.add("organization", orgs);
    }
    JsonObject data = new JsonObject();
    data.add("grouped_results", groups);
    return State.linked(data, null, linked);
  }
}
