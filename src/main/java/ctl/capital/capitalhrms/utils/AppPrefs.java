/*
 * Wraps the app's default SharedPreferences behind a lazily built singleton. getInstance creates
 * the one instance from the first context passed in. getPreferences opens the preferences on first
 * use, and every other method goes through it. putData and getData pick the typed
 * SharedPreferences call from the runtime type of the value or default, covering String, Boolean,
 * Integer and Long.
 */
package ctl.capital.capitalhrms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPrefs {

    private static AppPrefs ourInstance;
    private SharedPreferences preferences;
    private String userIdNameLabel;
    private Context context;

    public static AppPrefs getInstance(Context context) {
        if (ourInstance == null)
            ourInstance = new AppPrefs(context);
        return ourInstance;
    }

    private AppPrefs(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public SharedPreferences getPreferences() {
        if (preferences == null)
            preferences = PreferenceManager.getDefaultSharedPreferences(context);

        return preferences;
    }

    public String getLabel() {
        String user_id = getPreferences().getString("shared_preferences_key_user_id", "");
        String user_name = getPreferences().getString("shared_preferences_key_user_name", "");
        // Missing keys read as empty, so with no stored user the label is " : "; id 42 and name
        // Admin give "42 : Admin".
        return user_id + " : " + user_name;
    }

    public <T> void putData(String key, T value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // A value of any other type writes nothing, though commit still runs.
        if (value instanceof String)
            editor.putString(key, (String) value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else if (value instanceof Long)
            editor.putLong(key, (Long) value);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(String key, T defValue) {
        // A null default matches no branch and returns null; a key stored with a different type
        // than the default makes SharedPreferences throw ClassCastException.
        if (defValue instanceof String)
            return (T) getPreferences().getString(key, (String) defValue);
        else if (defValue instanceof Boolean)
            return (T) Boolean.valueOf(getPreferences().getBoolean(key, (Boolean) defValue));
        else if (defValue instanceof Integer)
            return (T) Integer.valueOf(getPreferences().getInt(key, (Integer) defValue));
        else if (defValue instanceof Long)
            return (T) Long.valueOf(getPreferences().getLong(key, (Long) defValue));
        else
            return null;
    }

    public void removeKeyData(String key) {
        getPreferences().edit().remove(key).commit();
    }

    public void deletePreference() {
        getPreferences().edit().clear().commit();
    }
}
