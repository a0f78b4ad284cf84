// Stand-in for the helpdesk server the app talks to: serves the /api/v2 calls the app's Retrofit
// services declare, on 127.0.0.1 only, from in-memory state seeded by a JSON file.
// Usage: Server <port> <seed.json>
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {

  /** What a handler answers: a JSON body, a script, or raw bytes. */
  interface Handler {
    Object handle(Req r) throws IOException;
  }

  /** A file answer (uploaded blobs). */
  static final class Bytes {
    final String type;
    final byte[] data;

    Bytes(String type, byte[] data) {
      this.type = type;
      this.data = data;
    }
  }

  /** JSON answered with a status other than 200. */
  static final class Status {
    final int code;
    final JsonElement body;

    Status(int code, JsonElement body) {
      this.code = code;
      this.body = body;
    }
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final boolean open;
    final Handler handler;

    Route(String method, String path, boolean open, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(path.replaceAll("\\{[a-zA-Z]+\\}", "([^/]+)").replace(".", "\\."));
      this.open = open;
      this.handler = handler;
    }
  }

  /** One request: path parameters, query, body and the agent whose token it carries. */
  static final class Req {
    String method;
    String host;
    String contentType;
    String userAgent;
    final List<String> params = new ArrayList<>();
    final Map<String, String> query = new LinkedHashMap<>();
    byte[] raw = new byte[0];
    JsonObject body = new JsonObject();
    String token;
    int me;

    int id(int index, String what) {
      String p = params.get(index);
      try {
        return Integer.parseInt(p);
      } catch (NumberFormatException e) {
        throw ApiError.notFound(what, p);
      }
    }

    String q(String key) {
      String v = query.get(key);
      return v == null || v.isEmpty() ? null : v;
    }

    int qInt(String key, int fallback) {
      String v = q(key);
      if (v == null) {
        return fallback;
      }
      try {
        return Integer.parseInt(v.trim());
      } catch (NumberFormatException e) {
        throw ApiError.invalid(key, "invalid_number", key + " must be a number.");
      }
    }

    String baseUrl() {
      return "http://" + host;
    }
  }

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private final List<Route> routes = new ArrayList<>();
  private final State state;

  Server(State state) {
    this.state = state;
  }

  void get(String path, Handler h) {
    routes.add(new Route("GET", path, false, h));
  }

  void post(String path, Handler h) {
    routes.add(new Route("POST", path, false, h));
  }

  void put(String path, Handler h) {
    routes.add(new Route("PUT", path, false, h));
  }

  void delete(String path, Handler h) {
    routes.add(new Route("DELETE", path, false, h));
  }

  /** A call made before login (no token needed). */
  void open(String method, String path, Handler h) {
    routes.add(new Route(method, path, true, h));
  }

  public static void main(String[] args) throws IOException {
    if (args.length != 2) {
      System.err.println("usage: Server <port> <seed.json>");
      System.exit(2);
    }
    int port = Integer.parseInt(args[0]);
    State state = State.load(Paths.get(args[1]));
    Server server = new Server(state);
    new Handlers(state).register(server);
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    http.createContext("/", server::serve);
    http.start();
    System.out.println("Stand-in helpdesk server on http://127.0.0.1:" + port + " (seed " + args[1] + ")");
  }

  private void serve(HttpExchange ex) throws IOException {
    int status = 200;
    String type = "application/json; charset=utf-8";
    byte[] out;
    try {
      Object result;
      synchronized (state) {
        result = dispatch(ex);
      }
      if (result instanceof Bytes) {
        type = ((Bytes) result).type;
        out = ((Bytes) result).data;
      } else if (result instanceof String) {
        type = "application/javascript; charset=utf-8";
        out = ((String) result).getBytes(StandardCharsets.UTF_8);
      } else if (result instanceof Status) {
        status = ((Status) result).code;
        out = GSON.toJson(((Status) result).body).getBytes(StandardCharsets.UTF_8);
      } else {
        out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
      }
    } catch (ApiError e) {
      status = e.status;
      out = GSON.toJson(e.body()).getBytes(StandardCharsets.UTF_8);
    } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
      // A value of the wrong JSON type or a non-number where a number belongs.
      status = 400;
      out = GSON.toJson(new ApiError(400, "invalid_input", "Request input is invalid: " + e.getMessage(), null).body()).getBytes(StandardCharsets.UTF_8);
    } catch (RuntimeException e) {
      e.printStackTrace();
      status = 500;
      out = GSON.toJson(new ApiError(500, "server_error", String.valueOf(e), null).body()).getBytes(StandardCharsets.UTF_8);
    }
    System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private Object dispatch(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getRawPath();
    for (Route route : routes) {
      Matcher m = route.pattern.matcher(path);
      if (!m.matches() || !route.method.equals(ex.getRequestMethod())) {
        continue;
      }
      Req r = new Req();
      r.method = route.method;
      r.host = ex.getRequestHeaders().getFirst("Host");
      if (r.host == null) {
        r.host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
      }
      List<String> types = ex.getRequestHeaders().getOrDefault("Content-Type", new ArrayList<>());
      r.contentType = types.stream().filter(t -> t.startsWith("multipart/")).findFirst().orElse(types.isEmpty() ? null : types.get(0));
      r.userAgent = ex.getRequestHeaders().getFirst("User-Agent");
      for (int i = 1; i <= m.groupCount(); i++) {
        r.params.add(URLDecoder.decode(m.group(i), "UTF-8"));
      }
      String rawQuery = ex.getRequestURI().getRawQuery();
      if (rawQuery != null) {
        for (String pair : rawQuery.split("&")) {
          if (pair.isEmpty()) {
            continue;
          }
          int eq = pair.indexOf('=');
          String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
          r.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
      }
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      if (auth != null && auth.startsWith("token ")) {
        r.token = auth.substring("token ".length()).trim();
      }
      State.Session session = r.token == null ? null : state.sessions.get(r.token);
      if (session != null) {
        r.me = session.person;
      } else if (!route.open) {
        throw ApiError.unauthorized();
      }
      r.raw = ex.getRequestBody().readAllBytes();
      boolean multipart = r.contentType != null && r.contentType.startsWith("multipart/");
      String text = new String(r.raw, StandardCharsets.UTF_8).trim();
      if (!multipart && !text.isEmpty()) {
        try {
          JsonElement parsed = new JsonParser().parse(text);
          if (!parsed.isJsonObject()) {
            throw new JsonParseException("not an object");
          }
          r.body = parsed.getAsJsonObject();
        } catch (JsonParseException e) {
          throw new ApiError(400, "invalid_json", "The request body must be a JSON object.", null);
        }
      }
      return route.handler.handle(r);
    }
    throw new ApiError(404, "not_found", "No such endpoint: " + ex.getRequestMethod() + " " + path, null);
  }
}
