/*
 * Holds one record's settings as public fields with matching accessors: integer identifiers, an
 * ORDEM position, two String values, float bounds, a character limit and boolean flags. No method
 * validates or relates the fields. For example, VALOR_MINIMO may exceed VALOR_MAXIMO, and nothing
 * here sorts records by ORDEM.
 */
package br.com.torrovex.checklist;

public class CklTemplateItemEntry {

    public int ID;
    public int ID_TEMPLATE_ITEM;
    public int ID_TEMPLATE;
    public int ORDEM;
    /**
     * TIPO and LABEL are references that stay null until set, so callers reading them must allow
     * for null.
     */
    public String TIPO;
    public String LABEL;
    /**
     * The boolean accessors use the is prefix, which JavaBeans-style tools expect for primitive
     * boolean properties.
     */
    public boolean OBRIGATORIO;
    /**
     * ID_TEMPLATE_ITEM_DEPENDENCIA and VALOR_DEPENDENCIA are stored as independent ints, and this
     * class does not check that one is set when the other is.
     */
    public int ID_TEMPLATE_ITEM_DEPENDENCIA;
    public int VALOR_DEPENDENCIA;
    /**
     * No lower bound is enforced here, so a negative limit is stored exactly as given.
     */
    public int LIMITE_CARACTERES;
    /**
     * A float keeps about seven significant digits, so a bound such as 1234567.89 is stored as
     * 1234567.875 and prints as 1234567.9.
     */
    public float VALOR_MINIMO;
    public float VALOR_MAXIMO;
    public boolean FLAG_SICOM;
    public boolean FLAG_OCORRENCIA;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID_TEMPLATE_ITEM() {
        return ID_TEMPLATE_ITEM;
    }

    public void setID_TEMPLATE_ITEM(int ID_TEMPLATE_ITEM) {
        this.ID_TEMPLATE_ITEM = ID_TEMPLATE_ITEM;
    }

    public int getID_TEMPLATE() {
        return ID_TEMPLATE;
    }

    public void setID_TEMPLATE(int ID_TEMPLATE) {
        this.ID_TEMPLATE = ID_TEMPLATE;
    }

    public int getORDEM() {
        return ORDEM;
    }

    public void setORDEM(int ORDEM) {
        this.ORDEM = ORDEM;
    }

    public String getTIPO() {
        return TIPO;
    }

    public void setTIPO(String TIPO) {
        this.TIPO = TIPO;
    }

    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }

    public boolean isOBRIGATORIO() {
        return OBRIGATORIO;
    }

    public void setOBRIGATORIO(boolean OBRIGATORIO) {
        this.OBRIGATORIO = OBRIGATORIO;
    }

    public int getID_TEMPLATE_ITEM_DEPENDENCIA() {
        return ID_TEMPLATE_ITEM_DEPENDENCIA;
    }

    public void setID_TEMPLATE_ITEM_DEPENDENCIA(int ID_TEMPLATE_ITEM_DEPENDENCIA) {
        this.ID_TEMPLATE_ITEM_DEPENDENCIA = ID_TEMPLATE_ITEM_DEPENDENCIA;
    }

    public int getVALOR_DEPENDENCIA() {
        return VALOR_DEPENDENCIA;
    }

    public void setVALOR_DEPENDENCIA(int VALOR_DEPENDENCIA) {
        this.VALOR_DEPENDENCIA = VALOR_DEPENDENCIA;
    }

    public int getLIMITE_CARACTERES() {
        return LIMITE_CARACTERES;
    }

    public void setLIMITE_CARACTERES(int LIMITE_CARACTERES) {
        this.LIMITE_CARACTERES = LIMITE_CARACTERES;
    }

    public float getVALOR_MINIMO() {
        return VALOR_MINIMO;
    }

    public void setVALOR_MINIMO(float VALOR_MINIMO) {
        this.VALOR_MINIMO = VALOR_MINIMO;
    }

    public float getVALOR_MAXIMO() {
        return VALOR_MAXIMO;
    }

    public void setVALOR_MAXIMO(float VALOR_MAXIMO) {
        this.VALOR_MAXIMO = VALOR_MAXIMO;
    }

    public boolean isFLAG_SICOM() {
        return FLAG_SICOM;
    }

    public void setFLAG_SICOM(boolean FLAG_SICOM) {
        this.FLAG_SICOM = FLAG_SICOM;
    }

    public boolean isFLAG_OCORRENCIA() {
        return FLAG_OCORRENCIA;
    }

    public void setFLAG_OCORRENCIA(boolean FLAG_OCORRENCIA) {
        this.FLAG_OCORRENCIA = FLAG_OCORRENCIA;
    }
}
