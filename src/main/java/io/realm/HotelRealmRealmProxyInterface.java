/*
 * Declares matching realmGet$ and realmSet$ accessors for a hotel's fields. The uhs pair exposes a
 * RealmList of UhRealm entries, which links a hotel down to its UhRealm objects.
 */
package io.realm;

import br.com.prinolia.controlecafe.model.realm.UhRealm;

public interface HotelRealmRealmProxyInterface {
    public long realmGet$idHotel();
    public String realmGet$nomeHotel();
    public double realmGet$valorCafeExtra();
    public RealmList<UhRealm> realmGet$uhs();
    public void realmSet$idHotel(long value);
    public void realmSet$nomeHotel(String value);
    public void realmSet$valorCafeExtra(double value);
    public void realmSet$uhs(RealmList<UhRealm> value);
}
