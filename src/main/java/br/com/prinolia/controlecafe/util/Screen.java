/*
 * Keeps an activity's screen on and shows it over the lock screen. It sets window flags and also
 * disables the keyguard through KeyguardManager, skipping that step when the service or the lock
 * is unavailable.
 */
package br.com.prinolia.controlecafe.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.view.WindowManager;

public class Screen {
	
	public static void unlockScreen(Activity activity) {
		
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		
		KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Activity.KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock keyguardLock = null;
		if(keyguardManager!=null)
		
			keyguardLock = keyguardManager.newKeyguardLock("keyguard");
		
		if(keyguardLock!=null) 
		
			keyguardLock.disableKeyguard();
	}

}
