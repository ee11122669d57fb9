/*
 * Holds the outcome of one connectivity check as a single flag.
 */
package br.com.torrovex.utils;

public class NetworkTestEvent {

    public boolean connection;

    public NetworkTestEvent(boolean connection) {
        this.connection = connection;
    }


}
