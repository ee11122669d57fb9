/*
 * Wraps an ArrayList of CklDAO records in a single public, mutable field.
 */
package br.com.torrovex.utils;

import br.com.torrovex.roomSqlite.dao.CklDAO;

import java.util.ArrayList;

public class TecListEvent {
    public ArrayList<CklDAO> tecList;
    public TecListEvent(ArrayList<CklDAO> tecList) {
        this.tecList = tecList;
    }
}
