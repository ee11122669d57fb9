/*
 * Three order states; reordering the constants changes their ordinal() and compareTo results.
 */
package br.com.torrovex.model;

public enum OrderStatus {

    COMPLETED, ACTIVE, INACTIVE;
}
