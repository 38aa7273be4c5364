/*
 * Declares matching realmGet$ and realmSet$ accessors for UhRealm fields. The hospedes pair holds
 * a RealmList of HospedeRealm entries, continuing the chain from hotel to guest records.
 */
package io.realm;

import br.com.prinolia.controlecafe.model.realm.HospedeRealm;

public interface UhRealmRealmProxyInterface {
    public String realmGet$idComposto();
    public String realmGet$codUh();
    public String realmGet$descricaoUh();
    /**
     * As in the guest record, idHotel is a boxed Long, so it may be null.
     */
    public Long realmGet$idHotel();
    public RealmList<HospedeRealm> realmGet$hospedes();
    public void realmSet$idComposto(String value);
    public void realmSet$codUh(String value);
    public void realmSet$descricaoUh(String value);
    public void realmSet$idHotel(Long value);
    public void realmSet$hospedes(RealmList<HospedeRealm> value);
}
