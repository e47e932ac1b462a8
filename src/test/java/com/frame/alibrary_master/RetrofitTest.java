/*
 * Runs the request helpers against a real HTTP server on a free loopback port and checks what
 * reaches the wire and how replies become results. Each step sets the next status and body with
 * reply, fires a request whose callback appends to results, and waits for it with await. The
 * handler runs on the server's own thread, so it records the last request line and body in
 * volatile fields. The second test covers the reply envelope: a nonzero code that still carries
 * data, the token-expired code that posts an event instead of completing, an HTTP 500, and no
 * network.
 */
package com.frame.alibrary_master;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.MediaStore;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aRetrofit.RetrofitClient;
import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.RetrofitService;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.DownloadCallback;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aRetrofit.event.RefreshTokenEvent;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** F2: the Retrofit layer against a local HTTP server, and RetrofitCallback's envelope rules. */
public class RetrofitTest extends FwTest {

    /**
     * Plain Gson target for the data object; UtilsTest also uses it for its JSON round trip.
     */
    public static class User { String name; int age; }

    /** Robolectric's legacy ImageDecoder can't read files, so the gallery insert only records the path. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryShadow {
        /**
         * Path from the last insertImage call, static because the shadowed method is static.
         */
        static String inserted;

        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            inserted = path;
            // A non-null URI is returned whatever the input.
            return "content://media/external/images/media/1";
        }
    }

    /** What the server saw last: "METHOD path?query" and the body. */
    private volatile String request, body;
    /**
     * Status code and bytes the handler sends next, set by reply before each request.
     */
    private volatile int replyCode;
    private volatile byte[] reply;
    private HttpServer server;
    private RetrofitService service;
    /**
     * Synchronized because callbacks add to it while the test thread polls and removes.
     */
    private final List<RetrofitResult<User>> results = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counts RefreshTokenEvent deliveries while this test is registered with EventManager.
     */
    private int tokenEvents;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick any free port; the real port is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            // ISO-8859-1 maps every byte to one char, so multipart bodies holding arbitrary bytes
            // can be searched as text without decoding errors.
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            // The exact reply length is sent as Content-Length, so the client reads one fixed-size
            // body.
            exchange.sendResponseHeaders(replyCode, reply.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); }
        });
        server.start();
        service = RetrofitClient.getService("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Delay 0 closes the server at once, freeing the port before the next test starts its own.
        server.stop(0);
    }

    private void reply(int code, String json) {
        replyCode = code;
        // Stored as UTF-8 bytes so reply.length in the handler matches what is written.
        reply = json.getBytes(StandardCharsets.UTF_8);
    }

    private RetrofitCallback<User> callback() {
        return new RetrofitCallback<User>() {
            @Override public void onComplete(RetrofitResult<User> result) { results.add(result); }
        };
    }

    /**
     * Polls until a callback result exists, then removes it, so each await consumes one result in
     * arrival order.
     */
    private RetrofitResult<User> await() {
        until(() -> !results.isEmpty());
        return results.remove(0);
    }

    /**
     * EventBus calls this only while register(this) in envelopeRules is in effect.
     */
    @Subscribe
    public void onEvent(RefreshTokenEvent event) {
        tokenEvents++;
    }

    @Test
    @Config(shadows = GalleryShadow.class)
    public void requestsReachTheServerAndParse() throws Exception {
        reply(200, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Ann\",\"age\":3}}");
        // post wraps the map in an envelope with a token; basePost below sends the map as the
        // whole body instead.
        RetrofitRequest.post(service, "api/post", Collections.singletonMap("k", "v"), callback());
        RetrofitResult<User> result = await();
        assertEquals(Status.SUCCESS, result.status);
        assertEquals("Ann", result.data.name);
        assertEquals("POST /api/post", request);
        assertTrue(body, body.contains("\"token\":\"tk\"") && body.contains("\"param\":{\"k\":\"v\"}"));

        // get sends token and param as query parameters, in no fixed order, hence the contains
        // checks.
        RetrofitRequest.get(service, "api/get", "x", callback());
        assertEquals("Ann", await().data.name);
        assertTrue(request, request.startsWith("GET /api/get?") && request.contains("token=tk") && request.contains("param=x"));

        RetrofitRequest.basePost(service, "api/basePost", Collections.singletonMap("a", 1), callback());
        await();
        assertEquals("POST /api/basePost", request);
        assertEquals("{\"a\":1}", body);

        // baseGet turns each map entry into a query parameter and adds no token.
        RetrofitRequest.baseGet(service, "api/baseGet", Collections.singletonMap("a", 1), callback());
        await();
        assertEquals("GET /api/baseGet?a=1", request);

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File one = new File(dir, "one.txt"), two = new File(dir, "two.txt");
        Files.write(one.toPath(), "first file".getBytes());
        Files.write(two.toPath(), "second file".getBytes());
        // upload sends the file as a part named file, plus a JSON part that carries the extra
        // value under the key file.
        RetrofitRequest.upload(service, "api/upload", one.getPath(), "u", callback());
        assertEquals(Status.SUCCESS, await().status);
        assertTrue(body, body.contains("name=\"file\"; filename=\"one.txt\"") && body.contains("first file")
                && body.contains("\"file\":\"u\""));

        // uploadMulti prefixes each file name with its list index, 0_one.txt and 1_two.txt, so the
        // parts keep distinct names.
        RetrofitRequest.uploadMulti(service, "api/uploadMulti", Arrays.asList(one.getPath(), two.getPath()), "m", callback());
        assertEquals(Status.SUCCESS, await().status);
        assertTrue(body, body.contains("filename=\"0_one.txt\"") && body.contains("first file")
                && body.contains("filename=\"1_two.txt\"") && body.contains("second file")
                && body.contains("name=\"param\"") && body.contains("\"file\":\"m\""));

        // Not JSON: download writes the raw bytes, so no envelope parsing applies.
        reply(200, "image bytes");
        List<RetrofitResult<?>> downloads = new ArrayList<>();
        File saved = new File(dir, "down/img.png");
        // The callback is given the target directory and file name. The bytes land in
        // dir/down/img.png, and that path is then passed to the gallery insert that GalleryShadow
        // records.
        RetrofitRequest.download(service, "files/img.png", new DownloadCallback(dir + "/down/", "img.png") {
            @Override public void onComplete(RetrofitResult<okhttp3.ResponseBody> result) { downloads.add(result); }
        });
        until(() -> !downloads.isEmpty());
        assertEquals(Status.SUCCESS, downloads.get(0).status);
        assertEquals("GET /files/img.png", request);
        assertEquals("image bytes", new String(Files.readAllBytes(saved.toPath())));
        assertEquals(saved.getPath(), GalleryShadow.inserted);
    }

    @Test
    public void envelopeRules() throws Exception {
        // Code 7 yields ERROR with the server's msg as showMsg, yet the single object still fills
        // data.
        reply(200, "{\"code\":7,\"msg\":\"bad\",\"single\":{\"name\":\"S\"}}");
        RetrofitRequest.post(service, "api", null, callback());
        RetrofitResult<User> result = await();
        assertEquals(Status.ERROR, result.status);
        assertEquals("bad", result.showMsg);
        assertEquals("S", result.data.name);

        EventManager.register(this);
        // Code 2 posts a RefreshTokenEvent instead of completing the callback; the idle and
        // empty-list check below show that no result arrives later.
        reply(200, "{\"code\":2,\"msg\":\"expired\"}");
        RetrofitRequest.post(service, "api", null, callback());
        until(() -> tokenEvents == 1);
        idle();
        assertTrue(results.isEmpty());
        EventManager.unregister(this);

        // An HTTP 500 maps to ERROR_SERVICE with that status's own message, whatever code the body
        // carries.
        reply(500, "{\"code\":0}");
        RetrofitRequest.post(service, "api", null, callback());
        result = await();
        assertEquals(Status.ERROR_SERVICE, result.status);
        assertEquals(Status.ERROR_SERVICE.getMsg(), result.showMsg);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the server stopped, the failure is reported as ERROR_NONET
        // rather than as a service error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        server.stop(0);
        RetrofitRequest.post(service, "api", null, callback());
        assertEquals(Status.ERROR_NONET, await().status);
    }
}
