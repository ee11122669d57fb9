package br.com.torrovex.rede;

/**
 * One row of the JEC inspection list. col1 is the terminal, col3 the inspection status and col4
 * the note; header rows only carry titles.
 */
public class JecEntry {

    private String idAtividade;
    private String ba;
    private String hora;
    private String col1;
    private String col2;
    private String col3;
    private String col4;
    private boolean header;

    public String getIdAtividade() {
        return idAtividade;
    }

    public String getBa() {
        return ba;
    }

    public String getHora() {
        return hora;
    }

    public String getCol1() {
        return col1;
    }

    public String getCol2() {
        return col2;
    }

    public String getCol3() {
        return col3;
    }

    public void setCol3(String col3) {
        this.col3 = col3;
    }

    public String getCol4() {
        return col4;
    }

    public boolean isHeader() {
        return header;
    }
}
