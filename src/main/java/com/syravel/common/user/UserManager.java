package com.syravel.common.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.data.ObjectData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The logged-in user, kept in SharedPreferences (serialized by ObjectData) so it outlives the
 * process. getUser() returns null when nobody is logged in.
 */
public class UserManager {
    private static final String PREFS = "user_manager";
    private static final String KEY = "user";

    private static SharedPreferences prefs() {
        return AManager.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserModel getUser() {
        String saved = prefs().getString(KEY, null);
        return saved == null ? null : (UserModel) ObjectData.toObject(saved);
    }

    public static void login(UserModel user) {
        prefs().edit().putString(KEY, ObjectData.toString(user)).commit();
    }

    /**
     * Copies the fields the given model has set (non-null, non-zero) onto the stored user. Without
     * a stored user nothing happens, so a partial model never counts as a login.
     */
    public static void update(UserModel changes) {
        UserModel user = getUser();
        if (user == null || changes == null) return;
        try {
            for (Field field : UserModel.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(changes);
                if (value != null && !(value instanceof Number && ((Number) value).intValue() == 0)) {
                    field.set(user, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        login(user);
    }

    public static void clear() {
        prefs().edit().remove(KEY).commit();
    }
}
