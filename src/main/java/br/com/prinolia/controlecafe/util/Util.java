/*
 * Static helpers that almost all read the context from CustomContext.getAppContext(), so they work
 * only after the application's onCreate has run. They save and load the configuration, login and
 * token as Gson JSON in SharedPreferences, with the token passed through OfuscadorChave key index
 * 1. They also keep the selected meal option and format dates. The rest build small UI pieces and
 * add device and configuration details to Crashlytics reports.
 */
package br.com.prinolia.controlecafe.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.prinolia.controlecafe.enums.OpcoesUH;
import br.com.prinolia.controlecafe.model.Configuracao;
import br.com.prinolia.controlecafe.model.Login;
import br.com.prinolia.controlecafe.model.Token;
import br.com.totvs.cmnet.pensao.R;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class Util {

	/**
	 * commit writes synchronously, so a getConfiguracao call right after sees the new JSON.
	 */
	public static void saveConfiguracao(Configuracao configuracao) {

        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_configuracao);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_configuracao_json);

        String json = new Gson().toJson(configuracao);

        SharedPreferences sp = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE);

        sp.edit().putString(loginTag, json).commit();
    }

	public static Configuracao getConfiguracao() {

        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_configuracao);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_configuracao_json);

        String json = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE).getString(loginTag, "");

        // When nothing is saved, the default "" reaches Gson, which returns null for empty input,
        // so callers must handle a null configuration.
        return new Gson().fromJson(json, Configuracao.class);
    }
	
	public static void saveLogin(Login login) {
		
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_login);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_login_json);
        
        String json = new Gson().toJson(login);
        
        SharedPreferences sp = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE);
        
        sp.edit().putString(loginTag, json).commit();        
    }
	
	public static Login getLogin() {
		
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_login);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_login_json);
        
        String json = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE).getString(loginTag, "");
        
        // Like getConfiguracao, this returns null when no login has been saved.
        return new Gson().fromJson(json, Login.class);        
    }
	
	public static void saveToken(Token token) {
		
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_token);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_token_json);
        
        String json = new Gson().toJson(token);
        
        // Key index 1 must match the index used in getToken, or the stored text will not decode
        // back to the same JSON.
        String buf = new OfuscadorChave().encode(json, 1);
        
        SharedPreferences sp = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE);
        
        sp.edit().putString(loginTag, buf).apply();        
    }
	
	public static Token getToken() {
		
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_token);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_token_json);
        
        String buf = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE).getString(loginTag, "");
        
        // An empty saved value Base64-decodes to nothing, so the result is null. A token saved on
        // a device whose Android ID had a different length decodes to different characters.
        String json = new OfuscadorChave().decode(buf, 1);
        
        return new Gson().fromJson(json, Token.class);        
    }
	
	public static void clearToken() {
	        
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_token);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_token_json);
        
        SharedPreferences sp = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE);
        
        // apply removes the key asynchronously, unlike clearLogin and clearConfiguracao, which
        // commit.
        sp.edit().remove(loginTag).apply();
    }
	
	public static void clearConfiguracao() {
        
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_configuracao);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_configuracao_json);
        
        SharedPreferences sp = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE);
        
        sp.edit().remove(loginTag).commit();
    }
    
    public static void clearLogin() {
        
        String sharedClass = CustomContext.getAppContext().getString(R.string.shared_class_login);
        String loginTag = CustomContext.getAppContext().getString(R.string.shared_tag_login_json);
        
        SharedPreferences sp = CustomContext.getAppContext().getSharedPreferences(sharedClass, Context.MODE_PRIVATE);
        
        sp.edit().remove(loginTag).commit();
    }

    public static String buildUrl(String ip, String port) {
        
    	String url = CustomContext.getAppContext().getString(R.string.protocolo_http);
        
        url += ip;
        
        if (!port.trim().isEmpty()) {
        	
            url += ":" + port;	
            
        }

        return url;
    }

	public static Calendar toCalendar(Date date) {

		// For example, 12:00:00.789 becomes 12:00:00.000, so calendars built from this compare at
		// whole-second precision.
		Calendar cal = DateUtils.toCalendar(date);

		// Sem milisegundos
		cal.set(Calendar.MILLISECOND, 0);

		return cal;
	}
	
	public static String getAndroidId() {
		
		// Its length feeds the XOR value in OfuscadorChave, so it decides whether a stored token
		// can be read back.
		return Settings.Secure.getString(CustomContext.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

    public static Date parseDateTime(String sdt) throws ParseException {

        // The pattern comes from a string resource. A new formatter is built on each call, and
        // input that does not match the pattern throws ParseException.
        return new SimpleDateFormat(CustomContext.getAppContext().getString(R.string.xsd_datetime_format)).parse(sdt);
    }

    public static String formatDateTime(Date date) throws ParseException {

        return new SimpleDateFormat(CustomContext.getAppContext().getString(R.string.xsd_datetime_format)).format(date);
    }

    /**
     * A null argument falls back to the saved option. A value that matches none of the three
     * OpcoesUH options, such as the default 0 when it matches none of them, returns an empty
     * string.
     */
    public static String getOptionLabel(Integer pensao) {

        String result = "";

        int flag_pensao;

        if (pensao == null) {

            flag_pensao = Util.getSavedPensao();
        } else {

            flag_pensao = pensao;
        }

        if (flag_pensao == OpcoesUH.OPTN_CAFE.getValue()) {

            result = CustomContext.getAppContext().getString(R.string.flg_pensao_cafe);

        } else if (flag_pensao == OpcoesUH.OPTN_ALMO.getValue()) {

            result = CustomContext.getAppContext().getString(R.string.flg_pensao_almoco);

        } else if (flag_pensao == OpcoesUH.OPTN_JANT.getValue()) {

            result = CustomContext.getAppContext().getString(R.string.flg_pensao_jantar);
        }

        return result;
    }

    public static int[] getBackgroundDrawables() {

        // A new array is built on each call, so a caller can change it without affecting other
        // callers.
        return new int[]{

                R.drawable.bg_coffee,
                R.drawable.bg_lunch,
                R.drawable.bg_dinner,
                R.drawable.bg_dots
        };
    }

    public static String getCurrentPensaoLabel() {

        return Util.getOptionLabel(null);
    }

	public static String getDeviceInfo() {

		// Gives a string of the form brand, then " | ", then model.
		return Build.BRAND + " | " + Build.MODEL;
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {

		PackageManager pm = CustomContext.getAppContext().getPackageManager();
		PackageInfo info = pm.getPackageInfo(CustomContext.getAppContext().getPackageName(), 0);

		return info.versionName;
	}

	public static long getVersionCode() throws PackageManager.NameNotFoundException {

		PackageManager pm = CustomContext.getAppContext().getPackageManager();
		PackageInfo info = pm.getPackageInfo(CustomContext.getAppContext().getPackageName(), 0);

		// The int versionCode is widened to long.
		return info.versionCode;
	}

	public static CharSequence formatTime(Date time) {

		return DateFormat.getTimeFormat(CustomContext.getAppContext()).format(time);
	}

	public static CharSequence formatDate(Date time) {

		return DateFormat.getDateFormat(CustomContext.getAppContext()).format(time);
	}

	public static void showToast(Activity activity, String msg) {

		Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
	}

	public static String readStream(InputStream is) throws IOException {

		// Uses the platform default charset.
		BufferedReader r = new BufferedReader(new InputStreamReader(is));

		StringBuilder total = new StringBuilder();

		String line;

		while ((line = r.readLine()) != null) {
			// Each line gets '\n', so the result always ends with a newline even when the input
			// did not. Any \r\n line endings become \n, and an empty stream gives "".
			total.append(line).append('\n');
		}

		// Closing the reader also closes the stream that was passed in.
		r.close();

		return total.toString();
	}

	public static String readAsset(Context context, String path) throws IOException {

		InputStream is = context.getResources().getAssets().open(path);

		String content = readStream(is);

		is.close();

		return content;
	}

	public static void setFullScreen(Activity activity) {

		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void hideKeyboard(Activity activity, View view) {

		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void setStatusBarColor(Activity activity, int color) {

		// setStatusBarColor exists only from API 21 on, so older devices are left unchanged. The
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is needed for the color to be drawn.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			Window window = activity.getWindow();

			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			window.setStatusBarColor(color);
		}
	}

	public static int getSavedPensao() {

		int result = 0;

		String classe = CustomContext.getAppContext().getString(R.string.shared_class_pensao);

		String tag = CustomContext.getAppContext().getString(R.string.shared_tag_pensao);

		// Returns 0 when no option has been saved.
		result = CustomContext.getAppContext().getSharedPreferences(classe, Context.MODE_PRIVATE).getInt(tag, 0);

		return result;
	}

	public static void savePensao(int pensao) {
        
        String classe = CustomContext.getAppContext().getString(R.string.shared_class_pensao);
        
        String tag = CustomContext.getAppContext().getString(R.string.shared_tag_pensao);
        
        // apply saves asynchronously. The value is also used as the preselected position in
        // createPensaoDialog.
        CustomContext.getAppContext().getSharedPreferences(classe, Context.MODE_PRIVATE).edit().putInt(tag, pensao).apply();
    }

    public static AlertDialog createPensaoDialog(Activity activity) {

        String title = activity.getString(R.string.lbl_selecione_pensao);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.mAlert);

        String[] pensoes = activity.getResources().getStringArray(R.array.pensao_array);

        // The saved option is used directly as the index of the checked item. The null listeners
        // mean the buttons only dismiss the dialog, so callers must attach their own handling to
        // read or save the choice.
        builder.setTitle(title)
                .setSingleChoiceItems(pensoes, getSavedPensao(), null)
                .setPositiveButton(activity.getString(R.string.lbl_iniciar), null)
                .setNegativeButton(activity.getString(R.string.lbl_cancelar), null)
                .setCancelable(true);

        return builder.create();
    }

	public static void tintDrawable(Drawable drawable, LinearLayout parent, AppCompatImageView iv, final Context context, int colorSelectedId, int colorDefaultId) {
		
		Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
		
		// mutate gives this drawable its own state, so the tint does not spread to other users of
		// the same drawable resource.
		wrappedDrawable = wrappedDrawable.mutate();

		int color;
		
		// The selected or default color is chosen from whether the parent layout is currently
		// selected.
		if(parent.isSelected()) {
			
			color = context.getResources().getColor(colorSelectedId);		
		}
		else {
			
			color = context.getResources().getColor(colorDefaultId);			
		}

		DrawableCompat.setTint(wrappedDrawable, color);
		
		iv.setBackgroundDrawable(wrappedDrawable);
	}

	public static void logError(String tag, String method, String message, String detail) {

		StringBuilder builder = new StringBuilder();

		// This is null when no configuration has been saved, and then only the message key below
		// is recorded.
		Configuracao configuracao = getConfiguracao();

		// Attach the current device configuration to the crash report
		if (configuracao != null) {

			Crashlytics.setString("Configuracao", builder.append("Descricao: ").append(configuracao.getDescricao())
					.append(" _ IdAparelho: ").append(configuracao.getIdAparelho())
					.append(" _ NomeAparelho: ").append(configuracao.getNomeAparelho())
					.append(" _ URL: ").append(buildUrl(configuracao.getIp(), configuracao.getPorta())).toString());
		}

		// For example, tag "Sync", method "run" and message "fail" give the key "Sync: run >
		// fail", with detail as its value.
		Crashlytics.setString(tag + ": " + method + " > " + message, detail);
	}

	public static void logError(String tag, String method, String message, Throwable e) {

		// The exception's message becomes the detail and may be null. The exception is then also
		// reported as non-fatal.
		logError(tag, method, message, e.getMessage());

		Crashlytics.logException(e);
	}

	/** Returns true if the application is in demo mode */
	public static boolean isDemo() {
		return CustomContext.getAppContext().getResources().getBoolean(R.bool.isDemo);
	}

	public static void setNfcUpdate(boolean isNfcUpdate) {
		// Uses its own preferences file, separate from the other settings. The flag reads false
		// until it is first set.
		CustomContext.getAppContext().getSharedPreferences("is_nfc_update", Context.MODE_PRIVATE).edit().putBoolean("nfc_update", isNfcUpdate).apply();
	}

	public static boolean isNfcUpdate(){
		return CustomContext.getAppContext().getSharedPreferences("is_nfc_update", Context.MODE_PRIVATE).getBoolean("nfc_update", false);
	}

	public static void setActionBarTitle(ActionBar actionBar, String title) {

		actionBar.setTitle(title);
	}

    public static void sendLocalBroadcast(Intent intent, Context context) {

	    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static Snackbar createSnackbar(Activity activity) {

        // Starts with empty text on the activity's content view, so the caller sets the text and
        // calls show.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);

        // Relies on the support design library's snackbar_text id to restyle the message with the
        // accent color in bold.
        TextView textView = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);

        textView.setTextColor(CustomContext.getAppContext().getResources().getColor(R.color.accent));

        textView.setTypeface(Typeface.DEFAULT_BOLD);

        return snackbar;
    }

    public static void showAlert(Activity activity, String title, String message) {

        // The close button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity, R.style.mAlert)
                .setCancelable(true)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(CustomContext.getAppContext().getResources().getString(R.string.lbl_fechar), null)
                .show();
    }
}
