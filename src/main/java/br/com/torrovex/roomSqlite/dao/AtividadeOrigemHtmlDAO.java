/*
 * Holds an HTML string plus two int ids, id and id0, through plain getters and setters; being
 * Serializable lets it pass through Java serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class AtividadeOrigemHtmlDAO implements Serializable {
    private int id;

    private String html;
    /**
     * Separate from id; setting one never changes the other.
     */
    private int id0 = 0;


    public int getId()            { return id;                    }
    public void setId(int id)     { this.id = id;                 }

    public String getHtml()              { return html;           }
    public void setHtml(String html) { this.html = html;          }

    public int getId0()             {return id0; }
    public void setId0(int id0)    {this.id0 = id0; }

}
