/*
 * Declares two constants, CLONE and ORIGINAL, with no values or methods.
 */
package br.com.prinolia.controlecafe.enums;

public enum RequestType {
    CLONE,
    ORIGINAL
}
