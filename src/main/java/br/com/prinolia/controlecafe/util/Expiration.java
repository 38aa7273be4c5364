/*
 * Decides whether time-limited cached data is stale, using a private SharedPreferences file. For
 * each tag, "time_"+tag holds when the data was last saved and "cache_"+tag holds its lifetime in
 * milliseconds, which defaults to one hour. saveTime writes only the untagged "time_" key, which
 * is the key that isExpired() reads.
 */
package br.com.prinolia.controlecafe.util;

import android.content.Context;

import java.util.GregorianCalendar;

import org.apache.commons.lang3.time.DateUtils;

public class Expiration {
	
	public static long getCacheExpiration(String strTag) {
		return CustomContext.getAppContext().getSharedPreferences("br.com.totvs.cmnet.staff.expiration", Context.MODE_PRIVATE).getLong("cache_" + strTag, DateUtils.MILLIS_PER_HOUR);
	}
	
	public static boolean isExpired() {
		return isExpired("");
	}
	
	public static long getSavedTime(String strTag) {
		return CustomContext.getAppContext().getSharedPreferences("br.com.totvs.cmnet.staff.expiration", Context.MODE_PRIVATE).getLong("time_" + strTag, 0);
	}
	
	public static void saveTime() {
		CustomContext.getAppContext().getSharedPreferences("br.com.totvs.cmnet.staff.expiration", Context.MODE_PRIVATE).edit().putLong("time_", GregorianCalendar.getInstance().getTimeInMillis()).apply();
	}
	
	/**
	 * Example: saved at 10:00 with the default 3,600,000 ms lifetime. A check at 10:30 gives a
	 * diff of 1,800,000, so the data is not expired. At 11:00 the diff equals the lifetime and the
	 * data counts as expired. A tag that was never saved reads 0, so the diff is the whole epoch
	 * time and the result is always expired.
	 */
	public static boolean isExpired(String tag) {
		
		long saved = getSavedTime(tag);
		
		long cacheTime = getCacheExpiration(tag);
		
		long now = GregorianCalendar.getInstance().getTimeInMillis();
		
		long diff = now - saved;
		
		return diff >= cacheTime;
	}

}
