/*
 * Maps the UhRealm model onto a Realm table so that each proxy instance is a live view of one row.
 * Getters and setters read and write that row through a ProxyState, using column indexes resolved
 * once in UhRealmColumnInfo. The static methods move data into the realm: copyOrUpdate, copy and
 * update build managed proxies from plain objects, insert and insertOrUpdate write rows through
 * native table calls, and the two JSON readers create or update rows from a JSONObject or a
 * streaming JsonReader. createDetachedCopy moves data back out into plain objects, up to a depth
 * limit. Every path recurses into the hospedes link list through HospedeRealmRealmProxy and shares
 * one identity cache per call, so an object reached twice maps to a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import br.com.prinolia.controlecafe.model.realm.HospedeRealm;
import br.com.prinolia.controlecafe.model.realm.UhRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors override UhRealm's, so reads and writes go to the backing
 * row instead of Java fields; the three instance fields below hold what that needs.
 */
@SuppressWarnings("all")
public class UhRealmRealmProxy extends UhRealm
        implements RealmObjectProxy, UhRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the five persisted fields. Indexes are resolved by name
     * from the schema of the opened file, so no accessor searches for a column by name on each
     * call.
     */
    public static final class UhRealmColumnInfo extends ColumnInfo {
        public long idCompostoIndex;
        public long codUhIndex;
        public long descricaoUhIndex;
        public long hospedesIndex;
        public long idHotelIndex;

        public UhRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of five, one entry for each field added below.
            super(5);
            // Looks up the object schema by the model name UhRealm, the same name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UhRealm");
            this.idCompostoIndex = addColumnDetails("idComposto", objectSchemaInfo);
            this.codUhIndex = addColumnDetails("codUh", objectSchemaInfo);
            this.descricaoUhIndex = addColumnDetails("descricaoUh", objectSchemaInfo);
            this.hospedesIndex = addColumnDetails("hospedes", objectSchemaInfo);
            this.idHotelIndex = addColumnDetails("idHotel", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class receives the mutable flag, and
         * copy(src, this) then fills the five index fields, which only this subclass knows about.
         */
        public UhRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UhRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UhRealmColumnInfo src = (UhRealmColumnInfo) rawSrc;
            final UhRealmColumnInfo dst = (UhRealmColumnInfo) rawDst;
            dst.idCompostoIndex = src.idCompostoIndex;
            dst.codUhIndex = src.codUhIndex;
            dst.descricaoUhIndex = src.descricaoUhIndex;
            dst.hospedesIndex = src.hospedesIndex;
            dst.idHotelIndex = src.idHotelIndex;
        }
    }

    /**
     * Column indexes for this table, set by realm$injectObjectContext and read by every accessor.
     */
    public UhRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, the row, the
     * default-value flag and the excluded field names this proxy works against.
     */
    public ProxyState<UhRealm> proxyState;
    /**
     * Wrapper over the hospedes link list, built on the first realmGet$hospedes and then reused,
     * so repeated calls return the same RealmList.
     */
    public RealmList<HospedeRealm> hospedesRealmList;

    /**
     * Relies on realm$injectObjectContext having filled proxyState before this body runs. Marking
     * construction finished switches every setter from its under-construction branch to normal
     * managed writes.
     */
    public UhRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call does any work, so the context captured at construction is never
        // replaced by a later one.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context carries the realm, row, column info and flags that the caller
        // set just before creating the proxy, as copyOrUpdate and createOrUpdateUsingJsonObject
        // do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UhRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UhRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$idComposto() {
        // Validates the realm before the row is read; every other accessor starts with the same
        // check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idCompostoIndex);
    }

    public void realmSet$idComposto(String value) {
        // During construction the key was already written when the row was created, so any value
        // the model's own initializer assigns is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the key cannot change: every call, whatever the value, ends in a
        // RealmException once the validity check passes.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'idComposto' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$codUh() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codUhIndex);
    }

    public void realmSet$codUh(String value) {
        // While the object is still being built, writes come from the model's field initializers.
        // They are applied only when the creator accepted default values, and go through the table
        // with the default flag set instead of through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codUhIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.codUhIndex, row.getIndex(), value, true);
            return;
        }
        // Normal managed write: null clears the nullable column, and any other string replaces the
        // stored value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codUhIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codUhIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$descricaoUh() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descricaoUhIndex);
    }

    public void realmSet$descricaoUh(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descricaoUhIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descricaoUhIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descricaoUhIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descricaoUhIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<HospedeRealm> realmGet$hospedes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (hospedesRealmList != null) {
            return hospedesRealmList;
        } else {
            // The first call wraps the row's native link list for the hospedes column. The wrapper
            // reads live data, so caching it does not freeze the list's contents.
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.hospedesIndex);
            hospedesRealmList = new RealmList<HospedeRealm>(HospedeRealm.class, osList, proxyState.getRealm$realm());
            return hospedesRealmList;
        }
    }

    public void realmSet$hospedes(RealmList<HospedeRealm> value) {
        // When defaults are accepted and the field is not excluded, an unmanaged list is rebuilt
        // during construction: managed or null elements are kept, and unmanaged ones are first
        // copied into this realm with copyToRealm. No return follows, so the rebuilt list then
        // goes through the managed write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds hospedes to the excluded fields when the JSON
            // supplies it, so the initializer's list is not written only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("hospedes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HospedeRealm> original = value;
                value = new RealmList<HospedeRealm>();
                for (HospedeRealm hospede : original) {
                    if (hospede == null || RealmObject.isManaged(hospede)) {
                        value.add(hospede);
                    } else {
                        value.add(realm.copyToRealm(hospede));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is a replacement, not a merge. Every existing link is removed even when value is
        // null, so passing null leaves an empty list.
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.hospedesIndex);
        // Clear the stored links before adding the new ones.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object of this realm instance. The first element
        // that is not throws IllegalArgumentException, after the old links were already removed
        // and any earlier elements already added.
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = (RealmModel) value.get(i);
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, not by path, so an object from another
            // instance of the same file is rejected here.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores only the target object's row index.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$idHotel() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so the stored long is boxed and this getter never returns null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idHotelIndex);
    }

    public void realmSet$idHotel(Long value) {
        // idHotel is required: a null throws IllegalArgumentException in both the construction
        // path and the managed path instead of clearing the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idHotel' to null.");
            }
            row.getTable().setLong(columnInfo.idHotelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idHotel' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idHotelIndex, value);
    }

    /**
     * Built once when the class loads; describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UhRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UhRealmColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Table names carry a class_ prefix in front of the model name.
        return "class_UhRealm";
    }

    @SuppressWarnings("cast")
    public static UhRealm copyOrUpdate(Realm realm, UhRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so a source owned by a realm on another
                // thread throws instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object is already stored here, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this call, so cycles
        // and shared references in the hospedes graph resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UhRealm) cachedRealmObject;
        }

        UhRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UhRealm.class);
            final long pkColumnIndex = table.getPrimaryKey();
            String value = ((UhRealmRealmProxyInterface) newObject).realmGet$idComposto();
            long rowIndex = Table.NO_MATCH;
            // The schema allows a null key, so a null value is looked up as the row whose key
            // column is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes its row from this context. The finally block
                    // clears the context so a later proxy creation on this thread cannot inherit
                    // it, and acceptDefaultValue false keeps the model's initializers from
                    // overwriting the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UhRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.UhRealmRealmProxy();
                    // Cached before update runs, so a hospede that links back to newObject reuses
                    // this proxy instead of creating another.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's idComposto and caches the proxy at once, so a hospede
     * pointing back here reuses it. The remaining fields are then copied one by one through the
     * proxy's setters.
     */
    public static UhRealm copy(Realm realm, UhRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UhRealm) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        UhRealm realmObject = realm.createObjectInternal(UhRealm.class, ((UhRealmRealmProxyInterface) newObject).realmGet$idComposto(), false, Collections.<String>emptyList());
        // The proxy is cached before the hospedes are copied, so the recursion below sees it if
        // the graph loops back to newObject.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((UhRealmRealmProxyInterface) realmObject).realmSet$codUh(((UhRealmRealmProxyInterface) newObject).realmGet$codUh());
        ((UhRealmRealmProxyInterface) realmObject).realmSet$descricaoUh(((UhRealmRealmProxyInterface) newObject).realmGet$descricaoUh());

        // A null source list leaves the new row's list as created. Otherwise each element is taken
        // from the cache or passed through HospedeRealmRealmProxy.copyOrUpdate with the same
        // update flag.
        RealmList<HospedeRealm> hospedesList = ((UhRealmRealmProxyInterface) newObject).realmGet$hospedes();
        if (hospedesList != null) {
            RealmList<HospedeRealm> hospedesRealmList = ((UhRealmRealmProxyInterface) realmObject).realmGet$hospedes();
            // Cleared first so the result holds exactly the source's elements, in the source's
            // order.
            hospedesRealmList.clear();
            for (int i = 0; i < hospedesList.size(); i++) {
                HospedeRealm itemHospede = hospedesList.get(i);
                HospedeRealm cacheHospede = (HospedeRealm) cache.get(itemHospede);
                if (cacheHospede != null) {
                    hospedesRealmList.add(cacheHospede);
                } else {
                    hospedesRealmList.add(HospedeRealmRealmProxy.copyOrUpdate(realm, itemHospede, update, cache));
                }
            }
        }

        ((UhRealmRealmProxyInterface) realmObject).realmSet$idHotel(((UhRealmRealmProxyInterface) newObject).realmGet$idHotel());
        return realmObject;
    }

    /**
     * Writes one object straight into the table without creating proxies and returns its row
     * index. An object already stored in a realm at this path just returns its own row index. The
     * key must be new: if a row with the same idComposto already exists,
     * throwDuplicatePrimaryKeyException is called instead of writing.
     */
    public static long insert(Realm realm, UhRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UhRealm.class);
        long tableNativePtr = table.getNativePtr();
        UhRealmColumnInfo columnInfo = (UhRealmColumnInfo) realm.getSchema().getColumnInfo(UhRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((UhRealmRealmProxyInterface) object).realmGet$idComposto();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched as the row whose key column is null, as in copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row and sets its key in one step.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the hospedes are written, so a hospede that links back to this object
        // finds its row in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$codUh = ((UhRealmRealmProxyInterface) object).realmGet$codUh();
        // Null values are skipped because the freshly created row already holds the column's
        // initial value.
        if (realmGet$codUh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
        }
        String realmGet$descricaoUh = ((UhRealmRealmProxyInterface) object).realmGet$descricaoUh();
        if (realmGet$descricaoUh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descricaoUhIndex, rowIndex, realmGet$descricaoUh, false);
        }

        RealmList<HospedeRealm> hospedesList = ((UhRealmRealmProxyInterface) object).realmGet$hospedes();
        if (hospedesList != null) {
            // Links are appended to the new row's list. Each hospede is inserted first when the
            // cache has no row for it, and its row index is what gets linked.
            OsList hospedesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hospedesIndex);
            for (HospedeRealm hospedesItem : hospedesList) {
                Long cacheItemIndexhospedes = cache.get(hospedesItem);
                if (cacheItemIndexhospedes == null) {
                    cacheItemIndexhospedes = HospedeRealmRealmProxy.insert(realm, hospedesItem, cache);
                }
                hospedesOsList.addRow(cacheItemIndexhospedes);
            }
        }

        Long realmGet$idHotel = ((UhRealmRealmProxyInterface) object).realmGet$idHotel();
        if (realmGet$idHotel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and key column are looked up once for the whole
     * iterator. Objects already in the cache are skipped, so an object repeated in the batch is
     * written once; the steps for each object match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UhRealm.class);
        long tableNativePtr = table.getNativePtr();
        UhRealmColumnInfo columnInfo = (UhRealmColumnInfo) realm.getSchema().getColumnInfo(UhRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        UhRealm object = null;
        while (objects.hasNext()) {
            object = (UhRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored here is only recorded in the cache, not written
                        // again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((UhRealmRealmProxyInterface) object).realmGet$idComposto();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // As in the single-object insert, an existing key is rejected instead of being
                    // overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$codUh = ((UhRealmRealmProxyInterface) object).realmGet$codUh();
                if (realmGet$codUh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
                }
                String realmGet$descricaoUh = ((UhRealmRealmProxyInterface) object).realmGet$descricaoUh();
                if (realmGet$descricaoUh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descricaoUhIndex, rowIndex, realmGet$descricaoUh, false);
                }

                RealmList<HospedeRealm> hospedesList = ((UhRealmRealmProxyInterface) object).realmGet$hospedes();
                if (hospedesList != null) {
                    OsList hospedesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hospedesIndex);
                    for (HospedeRealm hospedesItem : hospedesList) {
                        Long cacheItemIndexhospedes = cache.get(hospedesItem);
                        if (cacheItemIndexhospedes == null) {
                            cacheItemIndexhospedes = HospedeRealmRealmProxy.insert(realm, hospedesItem, cache);
                        }
                        hospedesOsList.addRow(cacheItemIndexhospedes);
                    }
                }

                Long realmGet$idHotel = ((UhRealmRealmProxyInterface) object).realmGet$idHotel();
                if (realmGet$idHotel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same idComposto is reused and overwritten.
     * Every field is written even when it is null, so the row ends up matching the object instead
     * of keeping old values, and the hospedes list is emptied before it is relinked.
     */
    public static long insertOrUpdate(Realm realm, UhRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(UhRealm.class);
        long tableNativePtr = table.getNativePtr();
        UhRealmColumnInfo columnInfo = (UhRealmColumnInfo) realm.getSchema().getColumnInfo(UhRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((UhRealmRealmProxyInterface) object).realmGet$idComposto();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: a found row is simply overwritten by the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$codUh = ((UhRealmRealmProxyInterface) object).realmGet$codUh();
        if (realmGet$codUh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codUhIndex, rowIndex, false);
        }
        String realmGet$descricaoUh = ((UhRealmRealmProxyInterface) object).realmGet$descricaoUh();
        if (realmGet$descricaoUh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descricaoUhIndex, rowIndex, realmGet$descricaoUh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descricaoUhIndex, rowIndex, false);
        }

        // The list is cleared in both branches: a null source list leaves no links, and a non-null
        // one replaces all the old links.
        OsList hospedesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hospedesIndex);
        RealmList<HospedeRealm> hospedesList = ((UhRealmRealmProxyInterface) object).realmGet$hospedes();
        if (hospedesList != null) {
            hospedesOsList.removeAll();
            for (HospedeRealm hospedesItem : hospedesList) {
                Long cacheItemIndexhospedes = cache.get(hospedesItem);
                if (cacheItemIndexhospedes == null) {
                    // Linked hospedes also go through insertOrUpdate, so a hospede whose key
                    // already exists is overwritten rather than rejected.
                    cacheItemIndexhospedes = HospedeRealmRealmProxy.insertOrUpdate(realm, hospedesItem, cache);
                }
                hospedesOsList.addRow(cacheItemIndexhospedes);
            }
        } else {
            hospedesOsList.removeAll();
        }

        Long realmGet$idHotel = ((UhRealmRealmProxyInterface) object).realmGet$idHotel();
        if (realmGet$idHotel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idHotelIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: lookups happen once, objects already in the cache are skipped,
     * and every remaining object is written with the same overwrite-all steps as the single-object
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UhRealm.class);
        long tableNativePtr = table.getNativePtr();
        UhRealmColumnInfo columnInfo = (UhRealmColumnInfo) realm.getSchema().getColumnInfo(UhRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        UhRealm object = null;
        while (objects.hasNext()) {
            object = (UhRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored here is only recorded in the cache, not
                        // rewritten.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((UhRealmRealmProxyInterface) object).realmGet$idComposto();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$codUh = ((UhRealmRealmProxyInterface) object).realmGet$codUh();
                if (realmGet$codUh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codUhIndex, rowIndex, false);
                }
                String realmGet$descricaoUh = ((UhRealmRealmProxyInterface) object).realmGet$descricaoUh();
                if (realmGet$descricaoUh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descricaoUhIndex, rowIndex, realmGet$descricaoUh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descricaoUhIndex, rowIndex, false);
                }

                OsList hospedesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hospedesIndex);
                RealmList<HospedeRealm> hospedesList = ((UhRealmRealmProxyInterface) object).realmGet$hospedes();
                if (hospedesList != null) {
                    hospedesOsList.removeAll();
                    for (HospedeRealm hospedesItem : hospedesList) {
                        Long cacheItemIndexhospedes = cache.get(hospedesItem);
                        if (cacheItemIndexhospedes == null) {
                            cacheItemIndexhospedes = HospedeRealmRealmProxy.insertOrUpdate(realm, hospedesItem, cache);
                        }
                        hospedesOsList.addRow(cacheItemIndexhospedes);
                    }
                } else {
                    hospedesOsList.removeAll();
                }

                Long realmGet$idHotel = ((UhRealmRealmProxyInterface) object).realmGet$idHotel();
                if (realmGet$idHotel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idHotelIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the hospedes links down to maxDepth. Null
     * input, or a currentDepth beyond maxDepth, gives null. The cache maps each managed object to
     * its copy and to the shallowest depth at which that copy was filled, so an object reached
     * several times yields one copy.
     */
    public static UhRealm createDetachedCopy(UhRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UhRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UhRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a shallower depth already has at least as many levels,
            // so it is reused. Example: an object first reached at depth 2 and later at depth 1 (1
            // < 2) is refilled from depth 1, and minDepth becomes 1, which gives its links one
            // more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (UhRealm)cachedObject.object;
            }
            unmanagedObject = (UhRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$idComposto(realmObject.realmGet$idComposto());
        unmanagedObject.realmSet$codUh(realmObject.realmGet$codUh());
        unmanagedObject.realmSet$descricaoUh(realmObject.realmGet$descricaoUh());
        // At the depth limit the list is set to null instead of being copied, so the copy carries
        // no links beyond maxDepth. Example: with maxDepth 0, only idComposto, codUh, descricaoUh
        // and idHotel are copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$hospedes(null);
        } else {
            RealmList<HospedeRealm> managedhospedesList = realmObject.realmGet$hospedes();
            RealmList<HospedeRealm> unmanagedhospedesList = new RealmList<HospedeRealm>();
            unmanagedObject.realmSet$hospedes(unmanagedhospedesList);
            // Each linked hospede is copied at depth currentDepth + 1 and shares the same cache,
            // keeping the list's order.
            int nextDepth = currentDepth + 1;
            int size = managedhospedesList.size();
            for (int i = 0; i < size; i++) {
                HospedeRealm item = HospedeRealmRealmProxy.createDetachedCopy(managedhospedesList.get(i), nextDepth, maxDepth, cache);
                unmanagedhospedesList.add(item);
            }
        }
        unmanagedObject.realmSet$idHotel(realmObject.realmGet$idHotel());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values; the key
     * is left alone because both objects already share it. The hospedes list is always cleared
     * first, so a null source list leaves it empty. Each element is then taken from the cache or
     * passed through copyOrUpdate with update forced to true.
     */
    public static UhRealm update(Realm realm, UhRealm realmObject, UhRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UhRealmRealmProxyInterface) realmObject).realmSet$codUh(((UhRealmRealmProxyInterface) newObject).realmGet$codUh());
        ((UhRealmRealmProxyInterface) realmObject).realmSet$descricaoUh(((UhRealmRealmProxyInterface) newObject).realmGet$descricaoUh());
        RealmList<HospedeRealm> hospedesList = ((UhRealmRealmProxyInterface) newObject).realmGet$hospedes();
        RealmList<HospedeRealm> hospedesRealmList = ((UhRealmRealmProxyInterface) realmObject).realmGet$hospedes();
        hospedesRealmList.clear();
        if (hospedesList != null) {
            for (int i = 0; i < hospedesList.size(); i++) {
                HospedeRealm itemHospede = hospedesList.get(i);
                HospedeRealm cacheHospede = (HospedeRealm) cache.get(itemHospede);
                if (cacheHospede != null) {
                    hospedesRealmList.add(cacheHospede);
                } else {
                    hospedesRealmList.add(HospedeRealmRealmProxy.copyOrUpdate(realm, itemHospede, true, cache));
                }
            }
        }
        ((UhRealmRealmProxyInterface) realmObject).realmSet$idHotel(((UhRealmRealmProxyInterface) newObject).realmGet$idHotel());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported as fixed text instead of having its row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UhRealm = proxy[");
        stringBuilder.append("{idComposto:");
        stringBuilder.append(realmGet$idComposto() != null ? realmGet$idComposto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codUh:");
        stringBuilder.append(realmGet$codUh() != null ? realmGet$codUh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descricaoUh:");
        stringBuilder.append(realmGet$descricaoUh() != null ? realmGet$descricaoUh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hospedes:");
        // Only the list's size is printed, so the linked objects are not walked.
        stringBuilder.append("RealmList<HospedeRealm>[").append(realmGet$hospedes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idHotel:");
        stringBuilder.append(realmGet$idHotel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: the realm path, the table name and the row index, the same
        // values equals compares. Example: the result starts at 17, becomes 31*17 + h(path) = 527
        // + h(path), then is multiplied by 31 and h(table) is added, then multiplied by 31 again
        // and (int)(rowIndex ^ rowIndex >>> 32) is added. For row 5 that last term is 5, because
        // the high half is zero.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so only another proxy of this model can be equal; an
        // unmanaged UhRealm never equals a proxy.
        if (o == null || UhRealmRealmProxy.class != o.getClass()) return false;

        UhRealmRealmProxy aUhRealm = (UhRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUhRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUhRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row of the same table in the same
        // realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aUhRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Declares the five persisted properties: an indexed, nullable string key idComposto, two
     * nullable strings, the hospedes list of links to HospedeRealm, and the required integer
     * idHotel. The names must match those used in UhRealmColumnInfo and FIELD_NAMES.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UhRealm");
        builder.addPersistedProperty("idComposto", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("codUh", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("descricaoUh", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("hospedes", RealmFieldType.LIST, "HospedeRealm");
        builder.addPersistedProperty("idHotel", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static final List<String> FIELD_NAMES;
    static {
        // Listed in the same order as the schema, then wrapped so the public list is read-only.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idComposto");
        fieldNames.add("codUh");
        fieldNames.add("descricaoUh");
        fieldNames.add("hospedes");
        fieldNames.add("idHotel");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, an existing row whose idComposto equals the JSON key is reused. Otherwise a
     * new row is created, which needs the idComposto name to be present (a null value is allowed),
     * or an IllegalArgumentException is thrown. After that, only the fields present in the JSON
     * are written, and absent fields keep their current or initial values.
     */
    public static UhRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        UhRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UhRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the name is absent, so a missing key searches
            // for the row whose key is null.
            if (json.isNull("idComposto")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("idComposto"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so the model's initializers cannot overwrite the
                    // existing row while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UhRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UhRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("hospedes")) {
                // Excluded so the model's initial hospedes list is not written, since the JSON
                // list replaces it below.
                excludeFields.add("hospedes");
            }
            if (json.has("idComposto")) {
                if (json.isNull("idComposto")) {
                    // acceptDefaultValue is true here: a new row takes the model's initial values
                    // for any fields the JSON leaves out.
                    obj = (io.realm.UhRealmRealmProxy) realm.createObjectInternal(UhRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.UhRealmRealmProxy) realm.createObjectInternal(UhRealm.class, json.getString("idComposto"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idComposto'.");
            }
        }
        if (json.has("codUh")) {
            if (json.isNull("codUh")) {
                ((UhRealmRealmProxyInterface) obj).realmSet$codUh(null);
            } else {
                ((UhRealmRealmProxyInterface) obj).realmSet$codUh((String) json.getString("codUh"));
            }
        }
        if (json.has("descricaoUh")) {
            if (json.isNull("descricaoUh")) {
                ((UhRealmRealmProxyInterface) obj).realmSet$descricaoUh(null);
            } else {
                ((UhRealmRealmProxyInterface) obj).realmSet$descricaoUh((String) json.getString("descricaoUh"));
            }
        }
        if (json.has("hospedes")) {
            if (json.isNull("hospedes")) {
                ((UhRealmRealmProxyInterface) obj).realmSet$hospedes(null);
            } else {
                ((UhRealmRealmProxyInterface) obj).realmGet$hospedes().clear();
                // The existing list was cleared just above. Each array element is then created or
                // updated recursively with the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("hospedes");
                RealmList<HospedeRealm> jsonArray = ((UhRealmRealmProxyInterface) obj).realmGet$hospedes();
                for (int i = 0; i < array.length(); i++) {
                    HospedeRealm hospedeRealm = io.realm.HospedeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    jsonArray.add(hospedeRealm);
                }
            }
        }
        // A JSON null here reaches the setter, which throws because idHotel is required.
        if (json.has("idHotel")) {
            if (json.isNull("idHotel")) {
                ((UhRealmRealmProxyInterface) obj).realmSet$idHotel(null);
            } else {
                ((UhRealmRealmProxyInterface) obj).realmSet$idHotel((long) json.getLong("idHotel"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged UhRealm, then stores it with
     * copyToRealm. Unknown names are skipped, and a JSON null clears the matching field. The key
     * check runs only after the whole object has been read, so a missing idComposto throws
     * IllegalArgumentException once the reader is already past the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UhRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        UhRealm obj = new UhRealm();
        UhRealmRealmProxyInterface objProxy = (UhRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idComposto")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Setting the key is allowed here because obj is a plain model, not a proxy.
                    objProxy.realmSet$idComposto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idComposto(null);
                }
                // Marked even for a null value, because null is a valid key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("codUh")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codUh((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codUh(null);
                }
            } else if (name.equals("descricaoUh")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descricaoUh((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descricaoUh(null);
                }
            } else if (name.equals("hospedes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hospedes(null);
                } else {
                    // A fresh list replaces any initial list. Its elements come from
                    // HospedeRealmRealmProxy.createUsingJsonStream, which reads the array in
                    // order.
                    objProxy.realmSet$hospedes(new RealmList<HospedeRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HospedeRealm item = HospedeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$hospedes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("idHotel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idHotel((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idHotel(null);
                }
            } else {
                // Skipping the value keeps the reader positioned at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idComposto'.");
        }
        // The stored copy is returned, not the unmanaged obj.
        return realm.copyToRealm(obj);
    }
}
