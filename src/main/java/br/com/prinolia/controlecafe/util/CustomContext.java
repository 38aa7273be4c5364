/*
 * Makes the application object reachable from static code and starts crash reporting and the Realm
 * database when the process starts. onCreate stores this instance in a static field and then runs
 * the two init methods, which read the context back through getAppContext().
 */
package br.com.prinolia.controlecafe.util;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

public class CustomContext extends Application {
	
	/**
	 * Set in onCreate and null before that, so any static helper that reads it must run after the
	 * application has been created.
	 */
	public static Context appContext;
	
	public static Context getAppContext() {
		return appContext;
	}
	
	public final void initCrashlytics() {
        CrashlyticsCore.Builder builder = new CrashlyticsCore.Builder();
        // Keeps crash reporting switched on for the core that is handed to Fabric below.
        builder.disabled(false);

        CrashlyticsCore core = builder.build();

        Fabric.with(getAppContext(), new Crashlytics.Builder().core(core).build(), new Crashlytics());
    }
	
	public final void initRealm() {
		Realm.init(getAppContext());
	}
	
	@Override
	public void onCreate() {
		
		super.onCreate();
		
		// Must come before the two init calls, because both read the context through
		// getAppContext() and would get null otherwise.
		appContext = this;
		
		initCrashlytics();
		
		initRealm();
				
	}

}
