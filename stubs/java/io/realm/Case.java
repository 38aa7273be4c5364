/*
 * Stand-in for Realm's string casing option (see Realm).
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
