/*
 * Stand-in for Realm's list field type (see Realm): a plain list whose objects Realm stores in
 * their own tables.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
