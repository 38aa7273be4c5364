/*
 * Opens the app's Realm database, which is named by a string resource, and builds a new
 * configuration on every call. A schema change deletes the stored data instead of migrating it.
 */
package br.com.prinolia.controlecafe.helper;

import br.com.prinolia.controlecafe.util.CustomContext;
import br.com.totvs.cmnet.pensao.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmHelper {
    public static Realm getRealm(){
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name(CustomContext.getAppContext().getResources().getString(R.string.nome_banco));
        builder.deleteRealmIfMigrationNeeded();
        return Realm.getInstance(builder.build());
    }
}
