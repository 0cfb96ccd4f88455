// Stand-in for com.wanggang.library.util.Preference: a Kotlin property delegate (`var x by Preference(key, default)`)
// for String, Boolean and Long values kept in SharedPreferences, written from the app's calls.
package com.wanggang.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

public class Preference<T> {

    private static SharedPreferences prefs;

    /** Hands the delegate its Context; the application calls it once in onCreate, before any value is read. */
    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    private final String name;
    private final T def;

    public Preference(String name, T def) {
        this.name = name;
        this.def = def;
    }

    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences p = prefs();
        if (def instanceof Long) return (T) Long.valueOf(p.getLong(name, (Long) def));
        if (def instanceof Boolean) return (T) Boolean.valueOf(p.getBoolean(name, (Boolean) def));
        if (def instanceof String) return (T) p.getString(name, (String) def);
        throw new IllegalArgumentException("Preference " + name + ": unsupported type");
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Long) e.putLong(name, (Long) value);
        else if (value instanceof Boolean) e.putBoolean(name, (Boolean) value);
        else if (value instanceof String) e.putString(name, (String) value);
        else throw new IllegalArgumentException("Preference " + name + ": unsupported type");
        e.apply();
    }

    private static SharedPreferences prefs() {
        if (prefs == null) throw new IllegalStateException("Preference.init(context) has not been called");
        return prefs;
    }
}
