/*
 * Maps the HospedeRealm model onto a Realm database table, so that reads and writes of a managed
 * instance's fields go straight to a stored row. HospedeRealmColumnInfo resolves the thirteen
 * column indexes once per schema. Each instance accessor uses those indexes through the row and
 * realm held in proxyState, which realm$injectObjectContext fills from the thread's object context
 * before the constructor body runs. The static methods bring data in from JSON objects or streams,
 * from unmanaged instances by copy or primary-key update, or by writing native columns directly in
 * insert and insertOrUpdate. createDetachedCopy takes data back out into plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed instance can stand wherever a HospedeRealm is expected. Its
 * realmGet$ and realmSet$ overrides read and write the backing row instead of Java fields.
 */
public class HospedeRealmRealmProxy extends br.com.prinolia.controlecafe.model.realm.HospedeRealm
    implements RealmObjectProxy, HospedeRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the table. The indexes come from the
     * schema at runtime, so no accessor assumes a fixed column order.
     */
    public static final class HospedeRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is a column index in the table. The constructor looks each one up by
         * field name, and copy(ColumnInfo, ColumnInfo) copies them one by one.
         */
        public long idHospedeIndex;
        public long nomeHospedeIndex;
        public long tipoEtarioIndex;
        public long possuiPensaoIndex;
        public long consumiuPensaoIndex;
        public long horaConsumoIndex;
        public long totalExtraIndex;
        public long idReservasFrontIndex;
        public long idContaIndex;
        public long codUhIndex;
        public long idHotelIndex;
        public long idCompostoIndex;
        public long numeroCartaoIndex;

        /**
         * Builds the index set from the live schema. The 13 passed to the superclass matches the
         * number of addColumnDetails calls below, one per persisted field, so adding a field means
         * changing both.
         */
        public HospedeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // Looks up the object schema under the name "HospedeRealm", the same name
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HospedeRealm");
            this.idHospedeIndex = addColumnDetails("idHospede", objectSchemaInfo);
            this.nomeHospedeIndex = addColumnDetails("nomeHospede", objectSchemaInfo);
            this.tipoEtarioIndex = addColumnDetails("tipoEtario", objectSchemaInfo);
            this.possuiPensaoIndex = addColumnDetails("possuiPensao", objectSchemaInfo);
            this.consumiuPensaoIndex = addColumnDetails("consumiuPensao", objectSchemaInfo);
            this.horaConsumoIndex = addColumnDetails("horaConsumo", objectSchemaInfo);
            this.totalExtraIndex = addColumnDetails("totalExtra", objectSchemaInfo);
            this.idReservasFrontIndex = addColumnDetails("idReservasFront", objectSchemaInfo);
            this.idContaIndex = addColumnDetails("idConta", objectSchemaInfo);
            this.codUhIndex = addColumnDetails("codUh", objectSchemaInfo);
            this.idHotelIndex = addColumnDetails("idHotel", objectSchemaInfo);
            this.idCompostoIndex = addColumnDetails("idComposto", objectSchemaInfo);
            this.numeroCartaoIndex = addColumnDetails("numeroCartao", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its shared state with the
         * mutability flag, and copy(src, this) then carries over the thirteen index fields.
         */
        public HospedeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the requested mutability rather than changing this one,
            // so callers holding this object still see the same indexes.
            return new HospedeRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be HospedeRealmColumnInfo instances, or the casts throw
         * ClassCastException. Every index field is copied, so dst ends up an exact duplicate of
         * src, and a new field needs a new line here as well as in the constructor.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HospedeRealmColumnInfo src = (HospedeRealmColumnInfo) rawSrc;
            final HospedeRealmColumnInfo dst = (HospedeRealmColumnInfo) rawDst;
            dst.idHospedeIndex = src.idHospedeIndex;
            dst.nomeHospedeIndex = src.nomeHospedeIndex;
            dst.tipoEtarioIndex = src.tipoEtarioIndex;
            dst.possuiPensaoIndex = src.possuiPensaoIndex;
            dst.consumiuPensaoIndex = src.consumiuPensaoIndex;
            dst.horaConsumoIndex = src.horaConsumoIndex;
            dst.totalExtraIndex = src.totalExtraIndex;
            dst.idReservasFrontIndex = src.idReservasFrontIndex;
            dst.idContaIndex = src.idContaIndex;
            dst.codUhIndex = src.codUhIndex;
            dst.idHotelIndex = src.idHotelIndex;
            dst.idCompostoIndex = src.idCompostoIndex;
            dst.numeroCartaoIndex = src.numeroCartaoIndex;
        }
    }

    /**
     * Column indexes for this instance's realm, set in realm$injectObjectContext. It is null until
     * then, so no accessor may run on an instance whose context was never injected.
     */
    public HospedeRealmColumnInfo columnInfo;
    /**
     * Links this instance to its realm and row, and every accessor goes through it. It stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<br.com.prinolia.controlecafe.model.realm.HospedeRealm> proxyState;
    /**
     * Built once at class load and describes the table layout this proxy expects, with idHospede
     * as the primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in the same order as the columns, filled in the static block below.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("idHospede");
        fieldNames.add("nomeHospede");
        fieldNames.add("tipoEtario");
        fieldNames.add("possuiPensao");
        fieldNames.add("consumiuPensao");
        fieldNames.add("horaConsumo");
        fieldNames.add("totalExtra");
        fieldNames.add("idReservasFront");
        fieldNames.add("idConta");
        fieldNames.add("codUh");
        fieldNames.add("idHotel");
        fieldNames.add("idComposto");
        fieldNames.add("numeroCartao");
        // Wrapped as unmodifiable, so callers of getFieldNames share one list and cannot change
        // it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run with
     * the thread's object context set. createOrUpdateUsingJsonObject and copyOrUpdate do this by
     * calling objectContext.set just before new HospedeRealmRealmProxy() and clearing it in a
     * finally block. Until setConstructionFinished runs, the setters treat writes as default
     * values.
     */
    public HospedeRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call cannot replace the realm and row already bound to this
        // instance.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context prepared by the caller. Its realm, row, column info,
        // default-value flag and excluded fields are moved into a new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as the callers in
        // this class do through realm.getSchema().getColumnInfo(HospedeRealm.class).
        this.columnInfo = (HospedeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<br.com.prinolia.controlecafe.model.realm.HospedeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides later whether construction-time field writes are stored or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$idHospede() {
        // checkIfValid runs before every read, so a closed realm, or a realm used from the wrong
        // thread, fails here instead of in the row access.
        proxyState.getRealm$realm().checkIfValid();
        // idHospede is the required integer primary key, so the row always holds a long for it.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idHospedeIndex);
    }

    @Override
    public void realmSet$idHospede(long value) {
        // During construction any value from a field initializer is dropped, because the row was
        // created or found with its key already in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object is managed.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished every call throws, even when the value equals the current
        // key. Giving an object another key takes a new object.
        throw new RealmException("Primary key field 'idHospede' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nomeHospede() {
        // Same validity check as every getter. The string may come back null because nomeHospede
        // is optional in the schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeHospedeIndex);
    }

    @Override
    public void realmSet$nomeHospede(String value) {
        // Writes made during construction are the model's initial field values. They are stored
        // only when the context accepts defaults: createOrUpdateUsingJsonObject creates objects
        // with that flag true, while copy passes false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // nomeHospede is nullable, so null becomes a stored null rather than an error.
            if (value == null) {
                row.getTable().setNull(columnInfo.nomeHospedeIndex, row.getIndex(), true);
                return;
            }
            // The trailing true passes the isDefault flag for this construction-time write.
            row.getTable().setString(columnInfo.nomeHospedeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, writes go to the row directly, checked for validity first like the
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A plain null write, without the default flag used during construction.
            proxyState.getRow$realm().setNull(columnInfo.nomeHospedeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeHospedeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$tipoEtario() {
        proxyState.getRealm$realm().checkIfValid();
        // tipoEtario is a required integer column, so the long read is never absent.
        return (long) proxyState.getRow$realm().getLong(columnInfo.tipoEtarioIndex);
    }

    @Override
    public void realmSet$tipoEtario(long value) {
        // Same default handling as the other setters: with defaults refused the initializer value
        // is ignored, and with defaults accepted it is written with isDefault true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A primitive long cannot be null, so there is no null branch and the value is written
            // as it is.
            row.getTable().setLong(columnInfo.tipoEtarioIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any long is accepted, including 0 and negative numbers, since the column has no range
        // rule.
        proxyState.getRow$realm().setLong(columnInfo.tipoEtarioIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$possuiPensao() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column; a managed object always yields true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.possuiPensaoIndex);
    }

    @Override
    public void realmSet$possuiPensao(boolean value) {
        // A boolean initializer such as false is stored only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.possuiPensaoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes the flag directly once the object is no longer under construction.
        proxyState.getRow$realm().setBoolean(columnInfo.possuiPensaoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$consumiuPensao() {
        proxyState.getRealm$realm().checkIfValid();
        // Read independently of possuiPensao; the code links the two flags in no way.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.consumiuPensaoIndex);
    }

    @Override
    public void realmSet$consumiuPensao(boolean value) {
        // Default handling matches possuiPensao: the initial value is skipped or stored as a
        // default depending on the context flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.consumiuPensaoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // No rule ties this flag to possuiPensao, so any combination can be stored.
        proxyState.getRow$realm().setBoolean(columnInfo.consumiuPensaoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$horaConsumo() {
        proxyState.getRealm$realm().checkIfValid();
        // horaConsumo is an optional string, so null is a legal result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.horaConsumoIndex);
    }

    @Override
    public void realmSet$horaConsumo(String value) {
        // Like nomeHospede, a null initial value becomes a stored null instead of an exception.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.horaConsumoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.horaConsumoIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check comes first, so writing to a closed realm fails before the null test.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.horaConsumoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.horaConsumoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$totalExtra() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column, read as a long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalExtraIndex);
    }

    @Override
    public void realmSet$totalExtra(long value) {
        // The initial value is stored only when defaults are accepted; otherwise the column keeps
        // whatever createObjectInternal put there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalExtraIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes the long unchanged; no rounding or range check is applied.
        proxyState.getRow$realm().setLong(columnInfo.totalExtraIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$idReservasFront() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer read as a long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idReservasFrontIndex);
    }

    @Override
    public void realmSet$idReservasFront(long value) {
        // Same default-value handling as the other required long columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idReservasFrontIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idReservasFrontIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$idConta() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer read as a long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idContaIndex);
    }

    @Override
    public void realmSet$idConta(long value) {
        // Same construction-time rule as tipoEtario and totalExtra.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idContaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idContaIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$codUh() {
        proxyState.getRealm$realm().checkIfValid();
        // codUh is a required string, so a managed object returns a non-null value here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codUhIndex);
    }

    @Override
    public void realmSet$codUh(String value) {
        // codUh is required in the schema, so null throws IllegalArgumentException even during
        // construction when defaults are accepted. With defaults refused, a null initial value is
        // ignored silently, because the null check comes after the early return.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'codUh' to null.");
            }
            row.getTable().setString(columnInfo.codUhIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The check follows checkIfValid, so an invalid realm is reported before a null argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'codUh' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.codUhIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$idHotel() {
        // idHotel is declared Long but stored as a required INTEGER, so the getter boxes the row's
        // long and never returns null for a managed object.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idHotelIndex);
    }

    @Override
    public void realmSet$idHotel(Long value) {
        // With defaults refused the early return runs before the null check, so a null initial
        // value passes silently; with defaults accepted it throws.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idHotel' to null.");
            }
            // The Long is unboxed here, which is safe only because null was rejected just above.
            row.getTable().setLong(columnInfo.idHotelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idHotel' to null.");
        }
        // Reached only after the null check, so unboxing cannot throw NullPointerException.
        proxyState.getRow$realm().setLong(columnInfo.idHotelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idComposto() {
        proxyState.getRealm$realm().checkIfValid();
        // Required string column; never null for a managed object.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idCompostoIndex);
    }

    @Override
    public void realmSet$idComposto(String value) {
        // Same rules as codUh: null throws when defaults are accepted or after construction, and
        // is ignored only while defaults are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idComposto' to null.");
            }
            row.getTable().setString(columnInfo.idCompostoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idComposto' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idCompostoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numeroCartao() {
        proxyState.getRealm$realm().checkIfValid();
        // numeroCartao is nullable, so null is a valid result here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numeroCartaoIndex);
    }

    @Override
    public void realmSet$numeroCartao(String value) {
        // Nullable like nomeHospede and horaConsumo, so null is stored rather than rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroCartaoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numeroCartaoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroCartaoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numeroCartaoIndex, value);
    }

    // Arguments: primary key, indexed, required.
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reading the flags: idHospede is the only primary key and the only indexed column.
        // nomeHospede, horaConsumo and numeroCartao are the only optional columns, and all the
        // others are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HospedeRealm");
        builder.addPersistedProperty("idHospede", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("nomeHospede", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tipoEtario", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("possuiPensao", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("consumiuPensao", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("horaConsumo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalExtra", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idReservasFront", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idConta", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("codUh", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("idHotel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idComposto", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("numeroCartao", RealmFieldType.STRING, false, false, false);
        // The property order here matches FIELD_NAMES and the column lookups in
        // HospedeRealmColumnInfo.
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema, which must contain the HospedeRealm
     * object schema.
     */
    public static HospedeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HospedeRealmColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the class name with the "class_" prefix, and must stay in step with
        // the "HospedeRealm" name used in the schema builders.
        return "class_HospedeRealm";
    }

    /**
     * Returns the shared unmodifiable list; callers must not try to change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static br.com.prinolia.controlecafe.model.realm.HospedeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded from a JSON import, so createObjectInternal applies every default.
        final List<String> excludeFields = Collections.<String> emptyList();
        br.com.prinolia.controlecafe.model.realm.HospedeRealm obj = null;
        // With update set, a stored row whose key matches the JSON idHospede is reused instead of
        // a new one being made.
        if (update) {
            Table table = realm.getTable(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for JSON null, so both cases
            // skip the lookup and go on to the creation branch.
            if (!json.isNull("idHospede")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idHospede"));
            }
            // The context is set only around the constructor call and cleared in finally, so an
            // exception cannot leave it bound to this row for the next proxy built on the thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HospedeRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For {"idHospede": 7},
        // createObjectInternal makes a new row keyed 7; with update true and key 7 already stored,
        // the branch above would have wrapped that row instead.
        if (obj == null) {
            if (json.has("idHospede")) {
                // A JSON null key is passed on to createObjectInternal as a null primary key
                // value.
                if (json.isNull("idHospede")) {
                    obj = (io.realm.HospedeRealmRealmProxy) realm.createObjectInternal(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HospedeRealmRealmProxy) realm.createObjectInternal(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class, json.getLong("idHospede"), true, excludeFields);
                }
            } else {
                // A JSON object without idHospede fails here, before any other field is set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idHospede'.");
            }
        }
        // Each field below is applied only when its key is present, so an absent key leaves the
        // stored value or the default in place. The nullable strings accept JSON null.
        if (json.has("nomeHospede")) {
            if (json.isNull("nomeHospede")) {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$nomeHospede(null);
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$nomeHospede((String) json.getString("nomeHospede"));
            }
        }
        // JSON null on a primitive column throws here, before the setter is reached.
        if (json.has("tipoEtario")) {
            if (json.isNull("tipoEtario")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tipoEtario' to null.");
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$tipoEtario((long) json.getLong("tipoEtario"));
            }
        }
        if (json.has("possuiPensao")) {
            if (json.isNull("possuiPensao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'possuiPensao' to null.");
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$possuiPensao((boolean) json.getBoolean("possuiPensao"));
            }
        }
        if (json.has("consumiuPensao")) {
            if (json.isNull("consumiuPensao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consumiuPensao' to null.");
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$consumiuPensao((boolean) json.getBoolean("consumiuPensao"));
            }
        }
        // Nullable like nomeHospede, so JSON null clears the column.
        if (json.has("horaConsumo")) {
            if (json.isNull("horaConsumo")) {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$horaConsumo(null);
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$horaConsumo((String) json.getString("horaConsumo"));
            }
        }
        if (json.has("totalExtra")) {
            if (json.isNull("totalExtra")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalExtra' to null.");
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$totalExtra((long) json.getLong("totalExtra"));
            }
        }
        if (json.has("idReservasFront")) {
            if (json.isNull("idReservasFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idReservasFront' to null.");
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$idReservasFront((long) json.getLong("idReservasFront"));
            }
        }
        if (json.has("idConta")) {
            if (json.isNull("idConta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idConta' to null.");
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$idConta((long) json.getLong("idConta"));
            }
        }
        // codUh, idHotel and idComposto pass JSON null on to their setters, which then throw
        // IllegalArgumentException because those columns are required.
        if (json.has("codUh")) {
            if (json.isNull("codUh")) {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$codUh(null);
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$codUh((String) json.getString("codUh"));
            }
        }
        // getLong returns a primitive, and the setter boxes it back into a Long.
        if (json.has("idHotel")) {
            if (json.isNull("idHotel")) {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$idHotel(null);
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$idHotel((long) json.getLong("idHotel"));
            }
        }
        if (json.has("idComposto")) {
            if (json.isNull("idComposto")) {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$idComposto(null);
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$idComposto((String) json.getString("idComposto"));
            }
        }
        if (json.has("numeroCartao")) {
            if (json.isNull("numeroCartao")) {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$numeroCartao(null);
            } else {
                ((HospedeRealmRealmProxyInterface) obj).realmSet$numeroCartao((String) json.getString("numeroCartao"));
            }
        }
        // Returns a managed proxy, whether it wrapped an existing row or created a new one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static br.com.prinolia.controlecafe.model.realm.HospedeRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on a plain unmanaged instance and copied into the realm only at the
        // end, so idHospede may appear anywhere in the stream.
        br.com.prinolia.controlecafe.model.realm.HospedeRealm obj = new br.com.prinolia.controlecafe.model.realm.HospedeRealm();
        // Becomes true only when a non-null idHospede is read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idHospede")) {
                // skipValue consumes the null token before the throw, leaving the reader past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idHospede' to null.");
                } else {
                    obj.realmSet$idHospede((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("nomeHospede")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // After a JSON null, the nullable string is set to null on the unmanaged
                    // instance.
                    obj.realmSet$nomeHospede(null);
                } else {
                    obj.realmSet$nomeHospede((String) reader.nextString());
                }
            } else if (name.equals("tipoEtario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tipoEtario' to null.");
                } else {
                    obj.realmSet$tipoEtario((long) reader.nextLong());
                }
            } else if (name.equals("possuiPensao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'possuiPensao' to null.");
                } else {
                    obj.realmSet$possuiPensao((boolean) reader.nextBoolean());
                }
            } else if (name.equals("consumiuPensao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consumiuPensao' to null.");
                } else {
                    obj.realmSet$consumiuPensao((boolean) reader.nextBoolean());
                }
            } else if (name.equals("horaConsumo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$horaConsumo(null);
                } else {
                    obj.realmSet$horaConsumo((String) reader.nextString());
                }
            } else if (name.equals("totalExtra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalExtra' to null.");
                } else {
                    obj.realmSet$totalExtra((long) reader.nextLong());
                }
            } else if (name.equals("idReservasFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idReservasFront' to null.");
                } else {
                    obj.realmSet$idReservasFront((long) reader.nextLong());
                }
            } else if (name.equals("idConta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idConta' to null.");
                } else {
                    obj.realmSet$idConta((long) reader.nextLong());
                }
            } else if (name.equals("codUh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null codUh is only recorded on the unmanaged instance here; the
                    // required-column rule applies when copyToRealm writes it.
                    obj.realmSet$codUh(null);
                } else {
                    obj.realmSet$codUh((String) reader.nextString());
                }
            } else if (name.equals("idHotel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$idHotel(null);
                } else {
                    obj.realmSet$idHotel((long) reader.nextLong());
                }
            } else if (name.equals("idComposto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$idComposto(null);
                } else {
                    obj.realmSet$idComposto((String) reader.nextString());
                }
            } else if (name.equals("numeroCartao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numeroCartao(null);
                } else {
                    obj.realmSet$numeroCartao((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the object is fully read, so a stream like {"nomeHospede":"A"} is consumed
        // completely and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idHospede'.");
        }
        // copyToRealm writes the collected values as a new managed object and returns that object.
        return realm.copyToRealm(obj);
    }

    public static br.com.prinolia.controlecafe.model.realm.HospedeRealm copyOrUpdate(Realm realm, br.com.prinolia.controlecafe.model.realm.HospedeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm at the same path is returned unchanged. One managed
        // on another thread is rejected, because realm objects are tied to their thread.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart within one copy operation,
        // so copying the same source twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.prinolia.controlecafe.model.realm.HospedeRealm) cachedRealmObject;
        } else {
            br.com.prinolia.controlecafe.model.realm.HospedeRealm realmObject = null;
            boolean canUpdate = update;
            // For update, the code looks for the row holding the source's key. If none exists,
            // canUpdate turns false and the call falls back to copy, which inserts a new object.
            if (canUpdate) {
                Table table = realm.getTable(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The source's key is read through its own getter, so an unmanaged object supplies
                // its field value here.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.HospedeRealmRealmProxy();
                        // Cached before update runs, so this source resolves to this managed
                        // wrapper from now on.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: a source with idHospede 7 and update true. If row 7 exists, update
            // overwrites its other twelve fields; otherwise copy creates row 7.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the managed object with the source's key, passing false so construction-time
     * defaults are dropped, then copies the twelve other fields through the proxy setters. A null
     * codUh, idHotel or idComposto on the source throws IllegalArgumentException from those
     * setters.
     */
    public static br.com.prinolia.controlecafe.model.realm.HospedeRealm copy(Realm realm, br.com.prinolia.controlecafe.model.realm.HospedeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (br.com.prinolia.controlecafe.model.realm.HospedeRealm) cachedRealmObject;
        } else {
            // Default values are rejected when creating the managed copy.
            br.com.prinolia.controlecafe.model.realm.HospedeRealm realmObject = realm.createObjectInternal(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class, ((HospedeRealmRealmProxyInterface) newObject).realmGet$idHospede(), false, Collections.<String>emptyList());
            // The cache entry is made before the fields are filled, so any lookup of newObject
            // during the copy finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$nomeHospede(((HospedeRealmRealmProxyInterface) newObject).realmGet$nomeHospede());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$tipoEtario(((HospedeRealmRealmProxyInterface) newObject).realmGet$tipoEtario());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$possuiPensao(((HospedeRealmRealmProxyInterface) newObject).realmGet$possuiPensao());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$consumiuPensao(((HospedeRealmRealmProxyInterface) newObject).realmGet$consumiuPensao());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$horaConsumo(((HospedeRealmRealmProxyInterface) newObject).realmGet$horaConsumo());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$totalExtra(((HospedeRealmRealmProxyInterface) newObject).realmGet$totalExtra());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idReservasFront(((HospedeRealmRealmProxyInterface) newObject).realmGet$idReservasFront());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idConta(((HospedeRealmRealmProxyInterface) newObject).realmGet$idConta());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$codUh(((HospedeRealmRealmProxyInterface) newObject).realmGet$codUh());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idHotel(((HospedeRealmRealmProxyInterface) newObject).realmGet$idHotel());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idComposto(((HospedeRealmRealmProxyInterface) newObject).realmGet$idComposto());
            ((HospedeRealmRealmProxyInterface) realmObject).realmSet$numeroCartao(((HospedeRealmRealmProxyInterface) newObject).realmGet$numeroCartao());
            // The returned object is managed; the source object is left as it was.
            return realmObject;
        }
    }

    /**
     * Writes one object through the native table API without building a proxy, and returns its row
     * index. An object already managed in this realm returns its existing row index at once.
     */
    public static long insert(Realm realm, br.com.prinolia.controlecafe.model.realm.HospedeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        // The native pointer is fetched once and used for every column write below.
        long tableNativePtr = table.getNativePtr();
        HospedeRealmColumnInfo columnInfo = (HospedeRealmColumnInfo) realm.getSchema().getColumnInfo(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Boxes the primitive key for the lookup and for the duplicate-key error.
        Long primaryKeyValue = ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
        }
        // A key already in the table is an error for insert; only a key not found gets a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row so batch callers can see that this object was written.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null, because the row was just created
        // and its nullable columns hold their starting values.
        String realmGet$nomeHospede = ((HospedeRealmRealmProxyInterface)object).realmGet$nomeHospede();
        if (realmGet$nomeHospede != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeHospedeIndex, rowIndex, realmGet$nomeHospede, false);
        }
        // The trailing false on each native write marks it as a real value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.tipoEtarioIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$tipoEtario(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.possuiPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$possuiPensao(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consumiuPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$consumiuPensao(), false);
        String realmGet$horaConsumo = ((HospedeRealmRealmProxyInterface)object).realmGet$horaConsumo();
        if (realmGet$horaConsumo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaConsumoIndex, rowIndex, realmGet$horaConsumo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalExtraIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$totalExtra(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservasFrontIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idReservasFront(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idContaIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idConta(), false);
        String realmGet$codUh = ((HospedeRealmRealmProxyInterface)object).realmGet$codUh();
        if (realmGet$codUh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
        }
        // idHotel is written only when non-null, like the strings; a primitive field is always
        // written.
        Long realmGet$idHotel = ((HospedeRealmRealmProxyInterface)object).realmGet$idHotel();
        if (realmGet$idHotel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
        }
        String realmGet$idComposto = ((HospedeRealmRealmProxyInterface)object).realmGet$idComposto();
        if (realmGet$idComposto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCompostoIndex, rowIndex, realmGet$idComposto, false);
        }
        String realmGet$numeroCartao = ((HospedeRealmRealmProxyInterface)object).realmGet$numeroCartao();
        if (realmGet$numeroCartao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroCartaoIndex, rowIndex, realmGet$numeroCartao, false);
        }
        // The index of the row that was just created.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long tableNativePtr = table.getNativePtr();
        HospedeRealmColumnInfo columnInfo = (HospedeRealmColumnInfo) realm.getSchema().getColumnInfo(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        br.com.prinolia.controlecafe.model.realm.HospedeRealm object = null;
        while (objects.hasNext()) {
            object = (br.com.prinolia.controlecafe.model.realm.HospedeRealm) objects.next();
            // An object already in cache was written earlier in this call, so a repeat in the
            // iterator is skipped instead of failing as a duplicate key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only has its row index recorded; nothing is
                    // written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
                } else {
                    // An existing key stops the batch at this object with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the columns are filled, matching the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$nomeHospede = ((HospedeRealmRealmProxyInterface)object).realmGet$nomeHospede();
                if (realmGet$nomeHospede != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomeHospedeIndex, rowIndex, realmGet$nomeHospede, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tipoEtarioIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$tipoEtario(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.possuiPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$possuiPensao(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.consumiuPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$consumiuPensao(), false);
                String realmGet$horaConsumo = ((HospedeRealmRealmProxyInterface)object).realmGet$horaConsumo();
                if (realmGet$horaConsumo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horaConsumoIndex, rowIndex, realmGet$horaConsumo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalExtraIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$totalExtra(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idReservasFrontIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idReservasFront(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idContaIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idConta(), false);
                String realmGet$codUh = ((HospedeRealmRealmProxyInterface)object).realmGet$codUh();
                if (realmGet$codUh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
                }
                Long realmGet$idHotel = ((HospedeRealmRealmProxyInterface)object).realmGet$idHotel();
                if (realmGet$idHotel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
                }
                String realmGet$idComposto = ((HospedeRealmRealmProxyInterface)object).realmGet$idComposto();
                if (realmGet$idComposto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idCompostoIndex, rowIndex, realmGet$idComposto, false);
                }
                String realmGet$numeroCartao = ((HospedeRealmRealmProxyInterface)object).realmGet$numeroCartao();
                if (realmGet$numeroCartao != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroCartaoIndex, rowIndex, realmGet$numeroCartao, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the row, so existing data is overwritten instead of
     * rejected.
     */
    public static long insertOrUpdate(Realm realm, br.com.prinolia.controlecafe.model.realm.HospedeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long tableNativePtr = table.getNativePtr();
        HospedeRealmColumnInfo columnInfo = (HospedeRealmColumnInfo) realm.getSchema().getColumnInfo(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
        }
        // Example: key 7 stored at row 3 leaves rowIndex at 3; an absent key 7 gets a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
        }
        // The row index is cached whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$nomeHospede = ((HospedeRealmRealmProxyInterface)object).realmGet$nomeHospede();
        if (realmGet$nomeHospede != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomeHospedeIndex, rowIndex, realmGet$nomeHospede, false);
        } else {
            // The row may be an existing one with older values, so a null field is written as null
            // explicitly. Skipping it, as insert does, would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomeHospedeIndex, rowIndex, false);
        }
        // Primitive fields are written unconditionally in both insert paths, so the source's value
        // always replaces the stored one.
        Table.nativeSetLong(tableNativePtr, columnInfo.tipoEtarioIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$tipoEtario(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.possuiPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$possuiPensao(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.consumiuPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$consumiuPensao(), false);
        String realmGet$horaConsumo = ((HospedeRealmRealmProxyInterface)object).realmGet$horaConsumo();
        if (realmGet$horaConsumo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horaConsumoIndex, rowIndex, realmGet$horaConsumo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.horaConsumoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalExtraIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$totalExtra(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idReservasFrontIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idReservasFront(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idContaIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idConta(), false);
        String realmGet$codUh = ((HospedeRealmRealmProxyInterface)object).realmGet$codUh();
        if (realmGet$codUh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codUhIndex, rowIndex, false);
        }
        Long realmGet$idHotel = ((HospedeRealmRealmProxyInterface)object).realmGet$idHotel();
        if (realmGet$idHotel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idHotelIndex, rowIndex, false);
        }
        String realmGet$idComposto = ((HospedeRealmRealmProxyInterface)object).realmGet$idComposto();
        if (realmGet$idComposto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idCompostoIndex, rowIndex, realmGet$idComposto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCompostoIndex, rowIndex, false);
        }
        String realmGet$numeroCartao = ((HospedeRealmRealmProxyInterface)object).realmGet$numeroCartao();
        if (realmGet$numeroCartao != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroCartaoIndex, rowIndex, realmGet$numeroCartao, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroCartaoIndex, rowIndex, false);
        }
        // Returns the row that now holds the object's values, found or new.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet cached is written with the same
     * find-or-create logic and explicit null writes as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long tableNativePtr = table.getNativePtr();
        HospedeRealmColumnInfo columnInfo = (HospedeRealmColumnInfo) realm.getSchema().getColumnInfo(br.com.prinolia.controlecafe.model.realm.HospedeRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        br.com.prinolia.controlecafe.model.realm.HospedeRealm object = null;
        while (objects.hasNext()) {
            object = (br.com.prinolia.controlecafe.model.realm.HospedeRealm) objects.next();
            // Skips objects handled earlier in this call, so repeats write only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only keys missing from the table create rows; a found key overwrites that
                    // row's columns below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((HospedeRealmRealmProxyInterface) object).realmGet$idHospede());
                }
                cache.put(object, rowIndex);
                String realmGet$nomeHospede = ((HospedeRealmRealmProxyInterface)object).realmGet$nomeHospede();
                if (realmGet$nomeHospede != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomeHospedeIndex, rowIndex, realmGet$nomeHospede, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomeHospedeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tipoEtarioIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$tipoEtario(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.possuiPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$possuiPensao(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.consumiuPensaoIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$consumiuPensao(), false);
                String realmGet$horaConsumo = ((HospedeRealmRealmProxyInterface)object).realmGet$horaConsumo();
                if (realmGet$horaConsumo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horaConsumoIndex, rowIndex, realmGet$horaConsumo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.horaConsumoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalExtraIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$totalExtra(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idReservasFrontIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idReservasFront(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idContaIndex, rowIndex, ((HospedeRealmRealmProxyInterface)object).realmGet$idConta(), false);
                String realmGet$codUh = ((HospedeRealmRealmProxyInterface)object).realmGet$codUh();
                if (realmGet$codUh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codUhIndex, rowIndex, realmGet$codUh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codUhIndex, rowIndex, false);
                }
                Long realmGet$idHotel = ((HospedeRealmRealmProxyInterface)object).realmGet$idHotel();
                if (realmGet$idHotel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idHotelIndex, rowIndex, realmGet$idHotel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idHotelIndex, rowIndex, false);
                }
                String realmGet$idComposto = ((HospedeRealmRealmProxyInterface)object).realmGet$idComposto();
                if (realmGet$idComposto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idCompostoIndex, rowIndex, realmGet$idComposto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idCompostoIndex, rowIndex, false);
                }
                String realmGet$numeroCartao = ((HospedeRealmRealmProxyInterface)object).realmGet$numeroCartao();
                if (realmGet$numeroCartao != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroCartaoIndex, rowIndex, realmGet$numeroCartao, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroCartaoIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for use outside the realm. It returns null past
     * maxDepth or for null input.
     */
    public static br.com.prinolia.controlecafe.model.realm.HospedeRealm createDetachedCopy(br.com.prinolia.controlecafe.model.realm.HospedeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object is copied at depth 0, and any call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.prinolia.controlecafe.model.realm.HospedeRealm unmanagedObject;
        if (cachedObject == null) {
            // A new copy goes into the cache with its depth before its fields are filled.
            unmanagedObject = new br.com.prinolia.controlecafe.model.realm.HospedeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and reached again at depth 3 is returned
                // here as it is. Reached at depth 1, it falls through, minDepth becomes 1 and its
                // fields are copied again.
                return (br.com.prinolia.controlecafe.model.realm.HospedeRealm)cachedObject.object;
            }
            // The existing unmanaged instance is reused, so references handed out earlier see the
            // refreshed values.
            unmanagedObject = (br.com.prinolia.controlecafe.model.realm.HospedeRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$idHospede(((HospedeRealmRealmProxyInterface) realmObject).realmGet$idHospede());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$nomeHospede(((HospedeRealmRealmProxyInterface) realmObject).realmGet$nomeHospede());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$tipoEtario(((HospedeRealmRealmProxyInterface) realmObject).realmGet$tipoEtario());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$possuiPensao(((HospedeRealmRealmProxyInterface) realmObject).realmGet$possuiPensao());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$consumiuPensao(((HospedeRealmRealmProxyInterface) realmObject).realmGet$consumiuPensao());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$horaConsumo(((HospedeRealmRealmProxyInterface) realmObject).realmGet$horaConsumo());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$totalExtra(((HospedeRealmRealmProxyInterface) realmObject).realmGet$totalExtra());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$idReservasFront(((HospedeRealmRealmProxyInterface) realmObject).realmGet$idReservasFront());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$idConta(((HospedeRealmRealmProxyInterface) realmObject).realmGet$idConta());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$codUh(((HospedeRealmRealmProxyInterface) realmObject).realmGet$codUh());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$idHotel(((HospedeRealmRealmProxyInterface) realmObject).realmGet$idHotel());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$idComposto(((HospedeRealmRealmProxyInterface) realmObject).realmGet$idComposto());
        ((HospedeRealmRealmProxyInterface) unmanagedObject).realmSet$numeroCartao(((HospedeRealmRealmProxyInterface) realmObject).realmGet$numeroCartao());
        // The key is copied too, unlike in copy and update, where the row fixes it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except idHospede with newObject's values.
     * The key is left alone because both share it and its setter would throw after construction.
     */
    public static br.com.prinolia.controlecafe.model.realm.HospedeRealm update(Realm realm, br.com.prinolia.controlecafe.model.realm.HospedeRealm realmObject, br.com.prinolia.controlecafe.model.realm.HospedeRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$nomeHospede(((HospedeRealmRealmProxyInterface) newObject).realmGet$nomeHospede());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$tipoEtario(((HospedeRealmRealmProxyInterface) newObject).realmGet$tipoEtario());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$possuiPensao(((HospedeRealmRealmProxyInterface) newObject).realmGet$possuiPensao());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$consumiuPensao(((HospedeRealmRealmProxyInterface) newObject).realmGet$consumiuPensao());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$horaConsumo(((HospedeRealmRealmProxyInterface) newObject).realmGet$horaConsumo());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$totalExtra(((HospedeRealmRealmProxyInterface) newObject).realmGet$totalExtra());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idReservasFront(((HospedeRealmRealmProxyInterface) newObject).realmGet$idReservasFront());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idConta(((HospedeRealmRealmProxyInterface) newObject).realmGet$idConta());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$codUh(((HospedeRealmRealmProxyInterface) newObject).realmGet$codUh());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idHotel(((HospedeRealmRealmProxyInterface) newObject).realmGet$idHotel());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$idComposto(((HospedeRealmRealmProxyInterface) newObject).realmGet$idComposto());
        ((HospedeRealmRealmProxyInterface) realmObject).realmSet$numeroCartao(((HospedeRealmRealmProxyInterface) newObject).realmGet$numeroCartao());
        // Returns the same managed instance it was given.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state so static code can reach the realm and row of any instance.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object, such as one that was deleted or belongs to a closed realm, returns
        // fixed text instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: HospedeRealm = proxy[{idHospede:7},{nomeHospede:null},...]. The nullable
        // strings print "null" explicitly.
        StringBuilder stringBuilder = new StringBuilder("HospedeRealm = proxy[");
        stringBuilder.append("{idHospede:");
        stringBuilder.append(realmGet$idHospede());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomeHospede:");
        stringBuilder.append(realmGet$nomeHospede() != null ? realmGet$nomeHospede() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoEtario:");
        stringBuilder.append(realmGet$tipoEtario());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{possuiPensao:");
        stringBuilder.append(realmGet$possuiPensao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consumiuPensao:");
        stringBuilder.append(realmGet$consumiuPensao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{horaConsumo:");
        stringBuilder.append(realmGet$horaConsumo() != null ? realmGet$horaConsumo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalExtra:");
        stringBuilder.append(realmGet$totalExtra());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idReservasFront:");
        stringBuilder.append(realmGet$idReservasFront());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idConta:");
        stringBuilder.append(realmGet$idConta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codUh:");
        // codUh, idHotel and idComposto are appended directly; for a null reference StringBuilder
        // would print "null" anyway.
        stringBuilder.append(realmGet$codUh());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idHotel:");
        stringBuilder.append(realmGet$idHotel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idComposto:");
        stringBuilder.append(realmGet$idComposto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroCartao:");
        stringBuilder.append(realmGet$numeroCartao() != null ? realmGet$numeroCartao() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combining steps, with 0 for a null path or name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, 4294967299 (2^32+3) gives 4294967299 ^
        // 1 = 4294967298, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so an unmanaged HospedeRealm never equals a proxy.
        if (o == null || HospedeRealmRealmProxy.class != o.getClass()) return false;

        HospedeRealmRealmProxy aHospedeRealm = (HospedeRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHospedeRealm.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHospedeRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row in the same realm are equal even when they are different
        // Java instances.
        if (proxyState.getRow$realm().getIndex() != aHospedeRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
