/*
 * Stand-in for Realm's results (see Realm): the objects a query found, in its order.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * A fixed list here: unlike Realm's live results, it does not follow later writes.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        boolean any = !objects.isEmpty();
        realm.delete(objects);
        objects.clear();
        return any;
    }
}
