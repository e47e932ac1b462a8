package com.syravel.nearbysell;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Runs the app in its host (the README's start command): starts the stand-in server when its class
 * is on the class path, opens the manifest's launcher activity, prints what the screen shows and
 * saves it to target/screenshot.png when native graphics are on (-Drobolectric.graphicsMode=NATIVE;
 * the pinned native runtime has them for Linux x86_64). Not a test (the name keeps it out of plain
 * runs): mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** The stand-in server's main class (stubs/server); -Dnearby.serverMain names another. */
    private static final String SERVER_MAIN = System.getProperty("nearby.serverMain", "stubserver.StubServer");

    @Test
    public void start() throws Exception {
        startServer();
        Activity activity = Shell.launch();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            Shell.idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, "");
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/screenshot.png");
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** The shown views, one a line, indented by depth, with their id and text. */
    private static void print(View view, String indent) {
        if (!view.isShown()) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void startServer() throws Exception {
        String[] hostPort = System.getProperty("nearby.server", "127.0.0.1:8888").split(":");
        InetSocketAddress address = new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1]));
        if (listening(address)) return;
        Class<?> server;
        try {
            server = Class.forName(SERVER_MAIN);
        } catch (ClassNotFoundException e) {
            System.out.println("== no stand-in server (" + SERVER_MAIN + ") on the class path");
            return;
        }
        Thread thread = new Thread(() -> {
            try {
                server.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, "stand-in server");
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 150 && !listening(address); i++) Thread.sleep(100);
        System.out.println("== stand-in server on " + address);
    }

    private static boolean listening(InetSocketAddress address) {
        try (Socket socket = new Socket()) {
            socket.connect(address, 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
