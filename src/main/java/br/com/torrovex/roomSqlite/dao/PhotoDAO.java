package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A photo or signature taken for an activity, queued until it is sent. nome is the file name,
 * dados the file's path (or its Base64 content on the older upload), data when it was taken.
 */
public class PhotoDAO implements Serializable {
    private int id;
    private String nome;
    private String dados;
    private String data;
    private String latitude;
    private String longitude;
    private int idAtividade;
    private boolean sync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDados() {
        return dados;
    }

    public void setDados(String dados) {
        this.dados = dados;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
