// Stand-in for ARouter's launcher.ARouter (com.alibaba.android:arouter-api): a small working
// replacement, because the real router finds its routes by scanning the app's dex files, which
// Robolectric has not. This one finds them at init by reading @Route on the app's own classes,
// found on the class path entries (folders and jars) of the class loader that holds them.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    /** Path -> activity or fragment class; filled once per class loader, on the first init. */
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static Application application;

    private ARouter() {
    }

    /**
     * Each call replaces the stored application while routes are scanned only once; the real
     * ARouter ignores init after the first call.
     */
    public static synchronized void init(Application app) {
        application = app;
        if (routes.isEmpty()) {
            scan(app.getPackageName());
        }
    }

    /**
     * Returns the instance even before init, unlike the real getInstance, which throws
     * InitException until init has run.
     */
    public static ARouter getInstance() {
        return instance;
    }

    /**
     * No check of the path here; the real build throws on an empty path.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Carries out Postcard.navigation(). */
    public Object navigation(Postcard postcard) {
        if (application == null) {
            throw new IllegalStateException("ARouter.init has not been called");
        }
        Class<?> target = routes.get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "No route for " + postcard.getPath());
            return null;
        }
        Context context = application;
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(context, target).putExtras(postcard.getExtras());
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return null;
        }
        try {
            Object page = target.getDeclaredConstructor().newInstance();
            // Only support-library fragments get the extras as arguments; the real router also
            // fills android.app.Fragment, and gives provider routes one cached instance rather
            // than a new object each time.
            if (page instanceof Fragment) {
                ((Fragment) page).setArguments(postcard.getExtras());
            }
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + target.getName(), e);
        }
    }

    /**
     * Reads @Route from every class in the class path's folders, and from the classes of jars that
     * lie under the app's root package (com.syravel for com.syravel.nearbysell). A class is only
     * loaded when its bytes name the annotation.
     */
    private static void scan(String packageName) {
        ClassLoader loader = ARouter.class.getClassLoader();
        String[] parts = packageName.split("\\.");
        String jarPrefix = parts.length > 1 ? parts[0] + "/" + parts[1] + "/" : parts[0] + "/";
        byte[] marker = ("L" + Route.class.getName().replace('.', '/') + ";")
                .getBytes(StandardCharsets.UTF_8);
        for (File entry : classPath(loader)) {
            try {
                if (entry.isDirectory()) {
                    scanFolder(entry, entry.getPath().length() + 1, marker, loader);
                } else if (entry.isFile() && entry.getName().endsWith(".jar")) {
                    try (JarFile jar = new JarFile(entry)) {
                        Enumeration<JarEntry> files = jar.entries();
                        while (files.hasMoreElements()) {
                            JarEntry file = files.nextElement();
                            String name = file.getName();
                            if (name.startsWith(jarPrefix) && name.endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(file)) {
                                    check(name, in.readAllBytes(), marker, loader);
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "Cannot read " + entry, e);
            }
        }
    }

    private static Set<File> classPath(ClassLoader loader) {
        Set<File> entries = new LinkedHashSet<>();
        for (ClassLoader l = loader; l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) l).getURLs()) {
                    if ("file".equals(url.getProtocol())) {
                        try {
                            entries.add(new File(url.toURI()));
                        } catch (Exception ignored) {
                            // not a plain file address
                        }
                    }
                }
            }
        }
        for (String path : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!path.isEmpty()) {
                entries.add(new File(path).getAbsoluteFile());
            }
        }
        return entries;
    }

    private static void scanFolder(File folder, int rootLength, byte[] marker, ClassLoader loader)
            throws IOException {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolder(file, rootLength, marker, loader);
            } else if (file.getName().endsWith(".class")) {
                check(file.getPath().substring(rootLength), Files.readAllBytes(file.toPath()), marker, loader);
            }
        }
    }

    private static void check(String fileName, byte[] bytes, byte[] marker, ClassLoader loader) {
        if (!contains(bytes, marker)) return;
        String className = fileName.substring(0, fileName.length() - ".class".length())
                .replace('/', '.').replace('\\', '.');
        try {
            Class<?> type = Class.forName(className, false, loader);
            Route route = type.getAnnotation(Route.class);
            if (route != null) {
                routes.put(route.path(), type);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "Cannot load " + className, e);
        }
    }

    private static boolean contains(byte[] bytes, byte[] marker) {
        outer:
        for (int i = 0; i <= bytes.length - marker.length; i++) {
            for (int j = 0; j < marker.length; j++) {
                if (bytes[i + j] != marker[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
