/*
 * Stand-in for Fabric, which is not served here: it records the kits the app starts with and
 * reports nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    public final Context context;
    public final List<Object> kits;

    private Fabric(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Each call replaces the instance, unlike Fabric, which keeps the first one and returns it on
     * later calls.
     */
    public static synchronized Fabric with(Context context, Object... kits) {
        singleton = new Fabric(context, Arrays.asList(kits));
        return singleton;
    }
}
