/*
 * Stand-in for Crashlytics, which is not served here: crash reporting is not rebuilt. It keeps the
 * keys and writes them, with each logged exception, to the Android log.
 */
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics {

    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new LinkedHashMap<>();

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void logException(Throwable throwable) {
        Log.e(TAG, "keys " + keys, throwable);
    }

    public static class Builder {
        /**
         * The core is ignored, so its disabled flag has no effect, unlike Crashlytics, where a
         * disabled core stops reporting.
         */
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
