/*
 * Holds one timeline row of seven strings, which can be filled from an OSComplementarDAO or from
 * individual values, and is Parcelable for passing between Android components. The parcel
 * constructor reads the strings in the same order writeToParcel writes them. compareTo orders rows
 * by data_solicitacao newest first, parsing it with a per-instance dd/MM/yyyy HH:mm:ss format.
 * data_aprovacao is carried but never used for ordering.
 */
package br.com.torrovex.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.torrovex.roomSqlite.dao.OSComplementarDAO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeLineModelOS implements Parcelable , Comparable<TimeLineModelOS> {
    private String numero_ba;
    private String execucao;
    private String servico;
    private String status;
    private String data_solicitacao;
    private String data_aprovacao;
    private String observacao;


    /**
     * This format is not written to the parcel, so a format replaced through setDateFormat is lost
     * on unparceling and the copy uses this pattern again.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");


    public TimeLineModelOS(){}

    protected TimeLineModelOS(Parcel in) {
        numero_ba = in.readString();
        execucao = in.readString();
        servico = in.readString();
        status = in.readString();
        data_solicitacao = in.readString();
        data_aprovacao = in.readString();
        observacao = in.readString();
    }

    public static final Creator<TimeLineModelOS> CREATOR = new Creator<TimeLineModelOS>() {
        @Override
        public TimeLineModelOS createFromParcel(Parcel in) {
            return new TimeLineModelOS(in);
        }

        @Override
        public TimeLineModelOS[] newArray(int size) {
            return new TimeLineModelOS[size];
        }
    };

    /**
     * Copies seven DAO getters into fields, renaming on the way: NUMERO_BA_ORIGEM becomes
     * numero_ba, SERVICO_ADICIONAL becomes servico and OBSERVACAO_APROVACAO becomes observacao. A
     * null argument throws NullPointerException on the first getter call.
     */
    public TimeLineModelOS(OSComplementarDAO oscomplementar) {
        this.numero_ba = oscomplementar.getNUMERO_BA_ORIGEM();
        this.execucao = oscomplementar.getEXECUCAO();
        this.servico = oscomplementar.getSERVICO_ADICIONAL();
        this.status = oscomplementar.getSTATUS();
        this.data_solicitacao = oscomplementar.getDATA_SOLICITACAO();
        this.data_aprovacao = oscomplementar.getDATA_APROVACAO();
        this.observacao = oscomplementar.getOBSERVACAO_APROVACAO();
    }

    /**
     * The datahorainicio argument is stored as data_solicitacao, the field compareTo parses, so it
     * must follow the dd/MM/yyyy HH:mm:ss pattern for sorting to work.
     */
    public TimeLineModelOS(String numero_ba, String exec, String servico, String status, String datahorainicio, String data_aprovacao, String observacao){
        this.numero_ba = numero_ba;
        this.execucao = exec;
        this.servico = servico;
        this.status = status;
        this.data_solicitacao = datahorainicio;
        this.data_aprovacao = data_aprovacao;
        this.observacao = observacao;
    }

    /**
     * The operands are swapped compared with a plain ascending comparison, so the later request
     * time sorts first: a row requested at 14:00:00 comes before one at 09:00:00 on the same day.
     * If either date fails to parse, the trace is printed and 0 is returned, so the pair counts as
     * equal.
     */
    @Override
    public int compareTo(TimeLineModelOS p) {
        try {
            return Long.compare(dateFormat.parse(p.data_solicitacao).getTime(), dateFormat.parse(this.data_solicitacao).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getNumero_ba() {
        return numero_ba;
    }

    public void setNumero_ba(String numero_ba) {
        this.numero_ba = numero_ba;
    }

    public String getExecucao() {
        return execucao;
    }

    public void setExecucao(String execucao) {
        this.execucao = execucao;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData_solicitacao() {
        return data_solicitacao;
    }

    public void setData_solicitacao(String data_solicitacao) {
        this.data_solicitacao = data_solicitacao;
    }

    public String getData_aprovacao() {
        return data_aprovacao;
    }

    public void setData_aprovacao(String data_aprovacao) {
        this.data_aprovacao = data_aprovacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The seven strings are written in the order the parcel constructor reads them, and changing
     * one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numero_ba);
        dest.writeString(this.execucao);
        dest.writeString(this.servico);
        dest.writeString(this.status);
        dest.writeString(this.data_solicitacao);
        dest.writeString(this.data_aprovacao);
        dest.writeString(this.observacao);
    }
}
