// Stand-in for the app's backend (the real one can't be had): HTTP API, uploaded files and the
// chat-room web socket on one port of 127.0.0.1, all state in memory. Not part of the app.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

/**
 * API paths answer HTTP 200 with {code, msg, showMsg, data} (code 0 ok, 2 token unknown, 1 refused);
 * an unknown path answers 404, a body that is not JSON 400. GET /files/NAME serves uploads,
 * /hm-chat/websocket is the lobby socket. Start with {@link #start(int)}, or run main.
 */
public class StubServer {
    static final String SOCKET = "/hm-chat/websocket";
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    public final int port;
    final Backend backend;
    private final Http http;

    private StubServer(int port) {
        this.port = port;
        backend = new Backend("http://127.0.0.1:" + port);
        http = new Http();
    }

    /** Starts a server on the port, or returns the one already running there. */
    public static synchronized StubServer start(int port) throws IOException {
        StubServer s = RUNNING.get(port);
        if (s == null) {
            s = new StubServer(port);
            s.http.start(0, true); // no read timeout: lobby sockets stay open while idle
            RUNNING.put(port, s);
        }
        return s;
    }

    /** The port of the setting nearby.server (host:port, as the app reads it), else 8888. */
    public static int defaultPort() {
        String server = System.getProperty("nearby.server", "127.0.0.1:8888");
        return Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port);
        }
        http.stop();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : defaultPort());
        System.out.println("Stub server listening on " + s.backend.base + " (socket ws://127.0.0.1:" + s.port + SOCKET + ")");
        Thread.currentThread().join();
    }

    private final class Http extends NanoWSD {
        Http() {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            return SOCKET.equals(session.getUri()) ? super.serve(session) : serveHttp(session);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession handshake) {
            return new Lobby(handshake);
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            String path = session.getUri().replaceFirst("^/+", "");
            try {
                if (path.startsWith("files/")) {
                    byte[] bytes = backend.files.get(path.substring(6));
                    if (bytes == null) return text(Response.Status.NOT_FOUND, "no such file");
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path),
                            new ByteArrayInputStream(bytes), bytes.length);
                }
                if (path.startsWith("invite/"))
                    return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8",
                            backend.invitePage(path.substring(7)));
                Backend.Route route = backend.routes.get(path);
                String token = session.getHeaders().get("token");
                JsonElement param = null;
                List<Backend.Upload> uploads = new ArrayList<>();
                String type = session.getHeaders().getOrDefault("content-type", "");
                if (type.startsWith("multipart/")) {
                    Map<String, String> files = new HashMap<>();
                    session.parseBody(files); // repeated "file" parts come as file, file1, file2…
                    for (int i = 0; files.containsKey(i == 0 ? "file" : "file" + i); i++) {
                        String key = i == 0 ? "file" : "file" + i;
                        List<String> names = session.getParameters().get(key);
                        uploads.add(new Backend.Upload(names == null ? null : names.get(0),
                                Files.readAllBytes(Paths.get(files.get(key)))));
                    }
                } else if (session.getMethod() == Method.POST) {
                    JsonObject body = Backend.GSON.fromJson(body(session), JsonObject.class);
                    if (body != null) {
                        if (body.has("token") && !body.get("token").isJsonNull()) token = body.get("token").getAsString();
                        param = body.get("param");
                    }
                } else {
                    Map<String, String> query = session.getParms();
                    token = query.getOrDefault("token", token);
                    String p = query.get("param");
                    try {
                        param = p == null ? null : Backend.GSON.fromJson(p, JsonElement.class);
                    } catch (JsonParseException e) {
                        param = new JsonPrimitive(p);
                    }
                }
                if (route == null) return text(Response.Status.NOT_FOUND, "no such path: " + path);
                Map<String, Object> answer;
                try {
                    answer = Backend.m("code", 0, "msg", "成功", "showMsg", "",
                            "data", backend.call(route, token, param, uploads));
                } catch (Backend.Fail f) {
                    answer = Backend.m("code", f.code, "msg", f.getMessage(), "showMsg", f.getMessage());
                }
                return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8",
                        Backend.GSON.toJson(answer));
            } catch (JsonParseException | IOException | ResponseException e) {
                return text(Response.Status.BAD_REQUEST, "bad request: " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return text(Response.Status.INTERNAL_ERROR, "server error: " + e);
            }
        }
    }

    private static String body(NanoHTTPD.IHTTPSession session) throws IOException {
        int length = Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0"));
        byte[] bytes = new byte[length];
        InputStream in = session.getInputStream();
        for (int n = 0, r; n < length; n += r)
            if ((r = in.read(bytes, n, length - n)) < 0) throw new IOException("body cut short");
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static NanoHTTPD.Response text(NanoHTTPD.Response.Status status, String text) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/plain; charset=utf-8", text);
    }

    /** One lobby connection: its frames go to the backend, which pushes frames back through it. */
    final class Lobby extends NanoWSD.WebSocket implements Backend.Peer {
        Lobby(NanoHTTPD.IHTTPSession handshake) {
            super(handshake);
        }

        @Override
        protected void onOpen() {
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean byRemote) {
            backend.leave(this);
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            if (frame.getOpCode() == WebSocketFrame.OpCode.Text) backend.frame(this, frame.getTextPayload());
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException e) {
            backend.leave(this);
        }

        @Override
        public void push(String json) {
            try {
                send(json);
            } catch (IOException e) {
                backend.leave(this);
            }
        }
    }
}
