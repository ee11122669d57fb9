/*
 * Two layout directions: VERTICAL has ordinal 0 and HORIZONTAL ordinal 1.
 */
package br.com.torrovex.model;

public enum Orientation {
    VERTICAL, HORIZONTAL;
}
