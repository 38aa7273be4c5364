/*
 * Declares two constant names that carry no values or methods.
 */
package br.com.prinolia.controlecafe.enums;

public enum CorLegenda {
    DRAWABLE_SHAPE,
    DRAWABLE_COLOR
}
