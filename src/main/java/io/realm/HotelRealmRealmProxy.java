/*
 * Maps HotelRealm objects onto a Realm table with four columns: an integer primary key idHotel, a
 * nullable string nomeHotel, a required double valorCafeExtra and a list of links to UhRealm rows.
 * Each proxy instance is bound to one row through ProxyState, which realm$injectObjectContext
 * fills from a thread-local object context. Code that makes a proxy sets that context just before
 * calling the constructor and clears it in a finally block. Getters read the row through the
 * column indexes held in HotelRealmColumnInfo, while setters either write the row directly or,
 * during construction, follow the context's default-value and exclude-field rules. Static methods
 * copy, insert or update objects into the table, build objects from JSON and make detached copies,
 * handing each linked UhRealm to UhRealmRealmProxy with a shared identity cache so that an object
 * reached more than once maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import br.com.prinolia.controlecafe.model.realm.HotelRealm;
import br.com.prinolia.controlecafe.model.realm.UhRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

@SuppressWarnings("all")
public class HotelRealmRealmProxy extends HotelRealm
    implements RealmObjectProxy, HotelRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field as found in the live schema, so row reads and
     * writes use a stored number instead of looking up a field name each time.
     */
    public static final class HotelRealmColumnInfo extends ColumnInfo {
        public long idHotelIndex;
        public long nomeHotelIndex;
        public long valorCafeExtraIndex;
        public long uhsIndex;

        public HotelRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below; adding a persisted field means
            // changing this count, adding a call here and adding a line to the copy method
            // together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelRealm");
            this.idHotelIndex = addColumnDetails("idHotel", objectSchemaInfo);
            this.nomeHotelIndex = addColumnDetails("nomeHotel", objectSchemaInfo);
            this.valorCafeExtraIndex = addColumnDetails("valorCafeExtra", objectSchemaInfo);
            this.uhsIndex = addColumnDetails("uhs", objectSchemaInfo);
        }

        /**
         * The super call carries the base state and the mutability flag; copy then fills the four
         * index fields, which the base class does not hold.
         */
        public HotelRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HotelRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HotelRealmColumnInfo src = (HotelRealmColumnInfo) rawSrc;
            final HotelRealmColumnInfo dst = (HotelRealmColumnInfo) rawDst;
            dst.idHotelIndex = src.idHotelIndex;
            dst.nomeHotelIndex = src.nomeHotelIndex;
            dst.valorCafeExtraIndex = src.valorCafeExtraIndex;
            dst.uhsIndex = src.uhsIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Keeps the field names in the same order as the schema columns, wrapped unmodifiable so that
     * callers of getFieldNames cannot change the shared list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idHotel");
        fieldNames.add("nomeHotel");
        fieldNames.add("valorCafeExtra");
        fieldNames.add("uhs");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set by realm$injectObjectContext together with proxyState, from the column info that the
     * object context carries.
     */
    public HotelRealmColumnInfo columnInfo;
    public ProxyState<HotelRealm> proxyState;
    /**
     * Caches the wrapper that realmGet$uhs builds around the row's link list on first read.
     */
    public RealmList<UhRealm> uhsRealmList;

    public HotelRealmRealmProxy() {
        // Ends the construction phase, after which setters write to the row directly instead of
        // following the default-value rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return on a second call keeps the first row binding and leaves the context
        // unread.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this thread-local context right before construction; for example,
        // createOrUpdateUsingJsonObject and copyOrUpdate call objectContext.set before new and
        // clear it in finally. This is how the proxy gets its realm, row, column info, default
        // flag and exclude list.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HotelRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HotelRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$idHotel() {
        // The realm is checked before the row is touched, so the read happens only after that
        // check passes.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idHotelIndex);
    }

    public void realmSet$idHotel(long value) {
        // During construction the passed value is dropped, because the row already received its
        // key from createObjectInternal or createRowWithPrimaryKey when it was made.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call reaches this throw once the realm check passes, even a
        // call that passes the current value.
        throw new RealmException("Primary key field 'idHotel' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$nomeHotel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeHotelIndex);
    }

    public void realmSet$nomeHotel(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction, values are written only when the context accepts defaults. The
            // trailing true given to the table setter flags the write as a default value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nomeHotelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nomeHotelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column, which the schema declares nullable, instead of storing a
        // string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeHotelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nomeHotelIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$valorCafeExtra() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorCafeExtraIndex);
    }

    public void realmSet$valorCafeExtra(double value) {
        // The column is required, so unlike nomeHotel there is no null branch; otherwise the same
        // construction rules apply.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valorCafeExtraIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorCafeExtraIndex, value);
    }

    public RealmList<UhRealm> realmGet$uhs() {
        // The cached wrapper is returned on later calls, so every caller shares one RealmList over
        // the row's link list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (uhsRealmList != null) {
            return uhsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.uhsIndex);
            uhsRealmList = new RealmList<UhRealm>(UhRealm.class, osList, proxyState.getRealm$realm());
            return uhsRealmList;
        }
    }

    public void realmSet$uhs(RealmList<UhRealm> value) {
        // During construction the list is ignored when defaults are refused or when "uhs" is
        // excluded; createOrUpdateUsingJsonObject excludes it when the JSON supplies the field
        // itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uhs")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Unmanaged items are first copied in
            // with copyToRealm, while null and already managed items pass through unchanged.
            // Execution then continues into the common write path below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UhRealm> original = value;
                value = new RealmList<UhRealm>();
                for (UhRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.uhsIndex);
        // The stored links are emptied before refilling, so the call replaces the list's contents;
        // a null value leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements are checked one at a time as they are added. The first element that is
            // unmanaged, invalid or from another realm throws, and the elements before it stay in
            // the list after the removeAll.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by identity, so an element from a different instance
            // opened on the same file is also rejected.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HotelRealm");
        // The three booleans mark the column as primary key, indexed and required; nomeHotel has
        // all three false, so it is nullable, while valorCafeExtra is required but not indexed.
        builder.addPersistedProperty("idHotel", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("nomeHotel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("valorCafeExtra", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("uhs", RealmFieldType.LIST, "UhRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HotelRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelRealmColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the class name with the "class_" prefix.
        return "class_HotelRealm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, an existing row matching the JSON idHotel is reused; otherwise a row is
     * created with that key. After that, only the fields present in the JSON are written, and
     * absent fields keep their values.
     */
    @SuppressWarnings("cast")
    public static HotelRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for one entry because "uhs" is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        HotelRealm obj = null;
        if (update) {
            Table table = realm.getTable(HotelRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for both a missing key and an explicit null, so in either
            // case rowIndex stays NO_MATCH and the create path below runs.
            if (!json.isNull("idHotel")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idHotel"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is bound with defaults refused and nothing excluded; clearing
                    // in finally stops the context from leaking into the next object built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HotelRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HotelRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding uhs keeps any list value set at construction from being written, because
            // the JSON list is applied further down.
            if (json.has("uhs")) {
                excludeFields.add("uhs");
            }
            if (json.has("idHotel")) {
                // A key present but null goes to createObjectInternal as a null key; a missing key
                // reaches the IllegalArgumentException instead.
                if (json.isNull("idHotel")) {
                    obj = (io.realm.HotelRealmRealmProxy) realm.createObjectInternal(HotelRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HotelRealmRealmProxy) realm.createObjectInternal(HotelRealm.class, json.getLong("idHotel"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idHotel'.");
            }
        }

        if (json.has("nomeHotel")) {
            if (json.isNull("nomeHotel")) {
                ((HotelRealmRealmProxyInterface) obj).realmSet$nomeHotel(null);
            } else {
                ((HotelRealmRealmProxyInterface) obj).realmSet$nomeHotel((String) json.getString("nomeHotel"));
            }
        }
        if (json.has("valorCafeExtra")) {
            if (json.isNull("valorCafeExtra")) {
                // An explicit null for the required double is rejected here before the value is
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorCafeExtra' to null.");
            } else {
                ((HotelRealmRealmProxyInterface) obj).realmSet$valorCafeExtra((double) json.getDouble("valorCafeExtra"));
            }
        }
        if (json.has("uhs")) {
            if (json.isNull("uhs")) {
                ((HotelRealmRealmProxyInterface) obj).realmSet$uhs(null);
            } else {
                ((HotelRealmRealmProxyInterface) obj).realmGet$uhs().clear();
                // The list was cleared on the line above. Each element is then created or updated
                // through UhRealmRealmProxy with the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("uhs");
                for (int i = 0; i < array.length(); i++) {
                    UhRealm item = UhRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((HotelRealmRealmProxyInterface) obj).realmGet$uhs().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static HotelRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The whole object is read into an unmanaged HotelRealm first and copied into the realm
        // only at the end, so nothing is written until the stream has been fully read.
        HotelRealm obj = new HotelRealm();
        final HotelRealmRealmProxyInterface objProxy = (HotelRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idHotel")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idHotel' to null.");
                } else {
                    objProxy.realmSet$idHotel((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("nomeHotel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nomeHotel(null);
                } else {
                    objProxy.realmSet$nomeHotel((String) reader.nextString());
                }
            } else if (name.equals("valorCafeExtra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorCafeExtra' to null.");
                } else {
                    objProxy.realmSet$valorCafeExtra((double) reader.nextDouble());
                }
            } else if (name.equals("uhs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uhs(null);
                } else {
                    // Items are parsed by UhRealmRealmProxy.createUsingJsonStream into a fresh
                    // list, in array order.
                    objProxy.realmSet$uhs(new RealmList<UhRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UhRealm item = UhRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$uhs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"nomeHotel":"A"} leaves the flag false and throws here after the whole
        // object has been read.
        if (jsonHasPrimaryKey) {
            return realm.copyToRealm(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idHotel'.");
        }
    }

    /**
     * An object already managed by a realm at the same path is returned as it is. An object from a
     * realm on another thread is rejected. Anything else is resolved through the cache, then
     * either updated in place, when update is true and the key exists, or copied into a new row.
     */
    public static HotelRealm copyOrUpdate(Realm realm, HotelRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = ((RealmObjectProxy)object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their realm counterparts, so an object reached twice
        // while walking one graph is copied only once.
        RealmModel cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (HotelRealm) cachedObject;
        }

        HotelRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HotelRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's idHotel is looked up; no match turns the call into a copy even when
            // update was requested.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HotelRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.HotelRealmRealmProxy();
                    // The proxy is cached before update runs, so a link that leads back to this
                    // object resolves to the same proxy instead of being processed again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static HotelRealm copy(Realm realm, HotelRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Returns the realm object already made for this source earlier in the same walk, if there
        // is one.
        RealmModel cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (HotelRealm) cachedObject;
        }

        // default values are not accepted for the new object.
        HotelRealm realmObject = realm.createObjectInternal(HotelRealm.class, ((HotelRealmRealmProxyInterface) newObject).realmGet$idHotel(), false, Collections.<String> emptyList());
        // Caching before the links are copied lets a UhRealm graph that points back to this hotel
        // end at this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((HotelRealmRealmProxyInterface) realmObject).realmSet$nomeHotel(((HotelRealmRealmProxyInterface) newObject).realmGet$nomeHotel());
        ((HotelRealmRealmProxyInterface) realmObject).realmSet$valorCafeExtra(((HotelRealmRealmProxyInterface) newObject).realmGet$valorCafeExtra());

        // A null source list leaves the new row's list empty. Otherwise items are added in order,
        // each taken from the cache or passed to UhRealmRealmProxy.copyOrUpdate with the caller's
        // update flag.
        RealmList<UhRealm> uhsList = ((HotelRealmRealmProxyInterface) newObject).realmGet$uhs();
        if (uhsList != null) {
            RealmList<UhRealm> uhsRealmList = ((HotelRealmRealmProxyInterface) realmObject).realmGet$uhs();
            uhsRealmList.clear();
            for (int i = 0; i < uhsList.size(); i++) {
                UhRealm uhsItem = uhsList.get(i);
                UhRealm cacheuhs = (UhRealm) cache.get(uhsItem);
                if (cacheuhs != null) {
                    uhsRealmList.add(cacheuhs);
                } else {
                    uhsRealmList.add(UhRealmRealmProxy.copyOrUpdate(realm, uhsList.get(i), update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes through native table calls without making proxy objects and returns the row index. An
     * object already managed by a realm at the same path returns its own index without any writes.
     */
    public static long insert(Realm realm, HotelRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HotelRealm.class);
        long tableNativePtr = table.getNativePtr();
        HotelRealmColumnInfo columnInfo = (HotelRealmColumnInfo) realm.getSchema().getColumnInfo(HotelRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HotelRealmRealmProxyInterface) object).realmGet$idHotel();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
        }
        // No match creates a row with the key; a match makes throwDuplicatePrimaryKeyException
        // throw, so insert never overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the links are written, so a linked item that refers
        // back to this object gets this index from the cache.
        cache.put(object, rowIndex);
        String realmGet$nomeHotel = ((HotelRealmRealmProxyInterface) object).realmGet$nomeHotel();
        // A null name is not written, leaving the newly created row's value as it was created.
        if (realmGet$nomeHotel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeHotelIndex, rowIndex, realmGet$nomeHotel, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorCafeExtraIndex, rowIndex, ((HotelRealmRealmProxyInterface) object).realmGet$valorCafeExtra(), false);

        RealmList<UhRealm> uhsList = ((HotelRealmRealmProxyInterface) object).realmGet$uhs();
        // Each linked item is inserted at most once per cache; an item already cached adds its
        // recorded row index. A UhRealm listed twice therefore appears twice in the link list but
        // has a single row.
        if (uhsList != null) {
            OsList uhsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.uhsIndex);
            for (UhRealm uhsItem : uhsList) {
                Long cacheItemIndexuhs = cache.get(uhsItem);
                if (cacheItemIndexuhs == null) {
                    cacheItemIndexuhs = UhRealmRealmProxy.insert(realm, uhsItem, cache);
                }
                uhsOsList.addRow(cacheItemIndexuhs);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the same steps as the single-object insert, but looks up the table, column info and
     * primary key column once for the whole iterator. Objects already in the cache are skipped,
     * and managed objects of this realm only record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HotelRealm.class);
        long tableNativePtr = table.getNativePtr();
        HotelRealmColumnInfo columnInfo = (HotelRealmColumnInfo) realm.getSchema().getColumnInfo(HotelRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (HotelRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HotelRealmRealmProxyInterface) object).realmGet$idHotel();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$nomeHotel = ((HotelRealmRealmProxyInterface) object).realmGet$nomeHotel();
                if (realmGet$nomeHotel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomeHotelIndex, rowIndex, realmGet$nomeHotel, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorCafeExtraIndex, rowIndex, ((HotelRealmRealmProxyInterface) object).realmGet$valorCafeExtra(), false);

                RealmList<UhRealm> uhsList = ((HotelRealmRealmProxyInterface) object).realmGet$uhs();
                if (uhsList != null) {
                    OsList uhsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.uhsIndex);
                    for (UhRealm uhsItem : uhsList) {
                        Long cacheItemIndexuhs = cache.get(uhsItem);
                        if (cacheItemIndexuhs == null) {
                            cacheItemIndexuhs = UhRealmRealmProxy.insert(realm, uhsItem, cache);
                        }
                        uhsOsList.addRow(cacheItemIndexuhs);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same idHotel is reused and
     * overwritten instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, HotelRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HotelRealm.class);
        long tableNativePtr = table.getNativePtr();
        HotelRealmColumnInfo columnInfo = (HotelRealmColumnInfo) realm.getSchema().getColumnInfo(HotelRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HotelRealmRealmProxyInterface) object).realmGet$idHotel();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
        }
        cache.put(object, rowIndex);
        String realmGet$nomeHotel = ((HotelRealmRealmProxyInterface) object).realmGet$nomeHotel();
        if (realmGet$nomeHotel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeHotelIndex, rowIndex, realmGet$nomeHotel, false);
        } else {
            // The null is written explicitly, unlike in insert, because a reused row may still
            // hold an older name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomeHotelIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorCafeExtraIndex, rowIndex, ((HotelRealmRealmProxyInterface) object).realmGet$valorCafeExtra(), false);

        // The row's existing links are removed first, so afterwards the list matches the object's
        // list exactly; a null list leaves it empty.
        OsList uhsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.uhsIndex);
        uhsOsList.removeAll();
        RealmList<UhRealm> uhsList = ((HotelRealmRealmProxyInterface) object).realmGet$uhs();
        if (uhsList != null) {
            for (UhRealm uhsItem : uhsList) {
                Long cacheItemIndexuhs = cache.get(uhsItem);
                if (cacheItemIndexuhs == null) {
                    cacheItemIndexuhs = UhRealmRealmProxy.insertOrUpdate(realm, uhsItem, ((Map<RealmModel,Long>)cache));
                }
                uhsOsList.addRow(cacheItemIndexuhs);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; objects already in the cache
     * are skipped, and managed objects of this realm only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HotelRealm.class);
        long tableNativePtr = table.getNativePtr();
        HotelRealmColumnInfo columnInfo = (HotelRealmColumnInfo) realm.getSchema().getColumnInfo(HotelRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (HotelRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HotelRealmRealmProxyInterface) object).realmGet$idHotel();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((HotelRealmRealmProxyInterface) object).realmGet$idHotel());
                }
                cache.put(object, rowIndex);
                String realmGet$nomeHotel = ((HotelRealmRealmProxyInterface) object).realmGet$nomeHotel();
                if (realmGet$nomeHotel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomeHotelIndex, rowIndex, realmGet$nomeHotel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomeHotelIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorCafeExtraIndex, rowIndex, ((HotelRealmRealmProxyInterface) object).realmGet$valorCafeExtra(), false);

                // Old links are removed for both new and reused rows before the object's items are
                // added.
                OsList uhsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.uhsIndex);
                uhsOsList.removeAll();
                RealmList<UhRealm> uhsList = ((HotelRealmRealmProxyInterface) object).realmGet$uhs();
                if (uhsList != null) {
                    for (UhRealm uhsItem : uhsList) {
                        Long cacheItemIndexuhs = cache.get(uhsItem);
                        if (cacheItemIndexuhs == null) {
                            cacheItemIndexuhs = UhRealmRealmProxy.insertOrUpdate(realm, uhsItem, cache);
                        }
                        uhsOsList.addRow(cacheItemIndexuhs);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, counting depth from the
     * caller's starting value. For example, with currentDepth 0 and maxDepth 0 only the three
     * plain fields are copied and uhs is set to null; with maxDepth 1 each UhRealm is copied at
     * depth 1.
     */
    public static HotelRealm createDetachedCopy(HotelRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object, or a call deeper than maxDepth, yields null, which is what a list slot
        // receives past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        HotelRealm unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth already reaches at least as far,
            // so it is returned as it is. A copy made deeper is refilled from this shallower depth
            // so it can reach further. For example, a copy cached at minDepth 2 and reached again
            // at depth 1 is refilled, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (HotelRealm) cachedObject.object;
            }
            unmanagedObject = (HotelRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new HotelRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((HotelRealmRealmProxyInterface) unmanagedObject).realmSet$idHotel(((HotelRealmRealmProxyInterface) realmObject).realmGet$idHotel());
        ((HotelRealmRealmProxyInterface) unmanagedObject).realmSet$nomeHotel(((HotelRealmRealmProxyInterface) realmObject).realmGet$nomeHotel());
        ((HotelRealmRealmProxyInterface) unmanagedObject).realmSet$valorCafeExtra(((HotelRealmRealmProxyInterface) realmObject).realmGet$valorCafeExtra());

        // At the limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            ((HotelRealmRealmProxyInterface) unmanagedObject).realmSet$uhs(null);
        } else {
            RealmList<UhRealm> manageduhsList = ((HotelRealmRealmProxyInterface) realmObject).realmGet$uhs();
            // The new list is attached before it is filled, so the copy holds the same list
            // instance that the loop adds to.
            RealmList<UhRealm> unmanageduhsList = new RealmList<UhRealm>();
            ((HotelRealmRealmProxyInterface) unmanagedObject).realmSet$uhs(unmanageduhsList);
            int nextDepth = currentDepth + 1;
            int size = manageduhsList.size();
            for (int i = 0; i < size; i++) {
                UhRealm item = UhRealmRealmProxy.createDetachedCopy(manageduhsList.get(i), nextDepth, maxDepth, cache);
                unmanageduhsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the managed object's name, amount and links from newObject. idHotel is not
     * written, since copyOrUpdate reached this row by matching that key.
     */
    public static HotelRealm update(Realm realm, HotelRealm realmObject, HotelRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HotelRealmRealmProxyInterface) realmObject).realmSet$nomeHotel(((HotelRealmRealmProxyInterface) newObject).realmGet$nomeHotel());
        ((HotelRealmRealmProxyInterface) realmObject).realmSet$valorCafeExtra(((HotelRealmRealmProxyInterface) newObject).realmGet$valorCafeExtra());
        RealmList<UhRealm> uhsList = ((HotelRealmRealmProxyInterface) newObject).realmGet$uhs();
        RealmList<UhRealm> uhsRealmList = ((HotelRealmRealmProxyInterface) realmObject).realmGet$uhs();
        // The links are cleared even when the source list is null, so a null list empties them;
        // items are resolved through the cache or copyOrUpdate with update forced to true.
        uhsRealmList.clear();
        if (uhsList != null) {
            for (int i = 0; i < uhsList.size(); i++) {
                UhRealm uhsItem = uhsList.get(i);
                UhRealm cacheuhs = (UhRealm) cache.get(uhsItem);
                if (cacheuhs != null) {
                    uhsRealmList.add(cacheuhs);
                } else {
                    uhsRealmList.add(UhRealmRealmProxy.copyOrUpdate(realm, uhsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid gets a fixed string, so none of the row getters
        // below are called for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HotelRealm = proxy[");
        stringBuilder.append("{idHotel:");
        stringBuilder.append(realmGet$idHotel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomeHotel:");
        stringBuilder.append(realmGet$nomeHotel() != null ? realmGet$nomeHotel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorCafeExtra:");
        stringBuilder.append(realmGet$valorCafeExtra());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uhs:");
        // Only the number of linked items is printed, not their contents.
        stringBuilder.append("RealmList<UhRealm>[").append(realmGet$uhs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row index, so two proxies bound
        // to the same row hash equally whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XORing its high and low halves; for
        // example, index 5 has high half 0 and gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged HotelRealm is never equal to a proxy.
        if (o == null || HotelRealmRealmProxy.class != o.getClass()) return false;

        HotelRealmRealmProxy aHotelRealm = (HotelRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHotelRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHotelRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aHotelRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
