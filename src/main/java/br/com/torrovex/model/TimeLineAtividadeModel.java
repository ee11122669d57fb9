/*
 * Carries one timeline entry as strings plus an int order and a completion flag, and can be passed
 * between Android components as a Parcelable. The parcel constructor reads the twelve fields in
 * exactly the order writeToParcel writes them, so the two must change together. compareTo sorts
 * entries by their mDate text in ascending time, parsing it with a per-instance dd/MM/yyyy
 * HH:mm:ss format that is not itself parceled.
 */
package br.com.torrovex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeLineAtividadeModel implements Parcelable , Comparable<TimeLineAtividadeModel> {
    private String endereco;
    private String mDate;
    private String Status;
    private String dtagendamento;
    private String info;
    private String mID;
    private String prioridade;
    private String servico;
    private int ordem;
    private String mDateConclusao;
    private boolean concluida;
    private String equipe;


    /**
     * This is an instance field rather than a static one, and it is initialised for every
     * constructor, including the parcel one. A format swapped in through setDateFormat is not
     * written to the parcel, so an unparceled copy falls back to this pattern.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");


    public TimeLineAtividadeModel(){}

    public boolean isConcluida() {
        return concluida;
    }

    public void setConcluida(boolean concluida) {
        this.concluida = concluida;
    }

    protected TimeLineAtividadeModel(Parcel in) {
        endereco = in.readString();
        mDate = in.readString();
        Status =  in.readString();
        dtagendamento = in.readString();
        info = in.readString();
        mID = in.readString();
        prioridade = in.readString();
        servico =  in.readString();
        ordem = in.readInt();
        mDateConclusao = in.readString();
        // concluida travels as one byte, and any nonzero value reads back as true, matching the 1
        // or 0 written in writeToParcel.
        concluida = in.readByte() != 0;
        equipe = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays, and it
     * must stay public, static and named CREATOR for unparceling to find it.
     */
    public static final Creator<TimeLineAtividadeModel> CREATOR = new Creator<TimeLineAtividadeModel>() {
        @Override
        public TimeLineAtividadeModel createFromParcel(Parcel in) {
            return new TimeLineAtividadeModel(in);
        }

        @Override
        public TimeLineAtividadeModel[] newArray(int size) {
            return new TimeLineAtividadeModel[size];
        }
    };

    /**
     * Stores the exec argument in dtagendamento and leaves mID, equipe and mDateConclusao null,
     * ordem at 0 and concluida false.
     */
    public TimeLineAtividadeModel(String endereco, String datahorainicio, String status, String exec, String info, String prioridade, String servico) {
        this.endereco = endereco;
        this.mDate = datahorainicio;
        this.Status = status;
        this.dtagendamento = exec;
        this.info = info;
        this.prioridade = prioridade;
        this.servico = servico;
    }

    /**
     * Unlike the seven-argument constructor, this one puts numero_ba into mID and datafim into
     * mDateConclusao and sets equipe, while dtagendamento stays null.
     */
    public TimeLineAtividadeModel(String endereco, String datahorainicio, String status, String equipe, String info, String numero_ba,
                                  String prioridade, String servico, int ordem, String datafim, boolean concluida){
        this.endereco = endereco;
        this.equipe = equipe;
        this.mDate = datahorainicio;
        this.Status = status;
        this.info = info;
        this.mID = numero_ba;
        this.prioridade = prioridade;
        this.servico = servico;
        this.ordem = ordem;
        this.mDateConclusao = datafim;
        this.concluida = concluida;
    }

    /**
     * Same as the previous constructor, except that equipe stays null.
     */
    public TimeLineAtividadeModel(String endereco, String datahorainicio, String status, String info, String numero_ba, String prioridade, String servico, int ordem, String datafim, boolean concluida){
        this.endereco = endereco;
        this.mDate = datahorainicio;
        this.Status = status;
        this.info = info;
        this.mID = numero_ba;
        this.prioridade = prioridade;
        this.servico = servico;
        this.ordem = ordem;
        this.mDateConclusao = datafim;
        this.concluida = concluida;
    }

    /**
     * Both mDate strings are parsed and compared as milliseconds, so earlier times sort first: for
     * 08:00:00 and 09:30:00 on the same day, the 08:00:00 entry gives a negative result. If either
     * string does not parse, the stack trace is printed and 0 is returned, so the pair counts as
     * equal instead of the sort throwing. DateFormat.parse reads from the start of the text and
     * does not require all of it to be consumed.
     */
    @Override
    public int compareTo(TimeLineAtividadeModel p) {
        try {
            return Long.compare(dateFormat.parse(this.mDate).getTime(), dateFormat.parse(p.mDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }


    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getDtagendamento() {
        return dtagendamento;
    }

    public void setDtagendamento(String dtagendamento) {
        this.dtagendamento = dtagendamento;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }

    public String getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(String prioridade) {
        this.prioridade = prioridade;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public String getmDateConclusao() {
        return mDateConclusao;
    }

    public void setmDateConclusao(String mDateConclusao) {
        this.mDateConclusao = mDateConclusao;
    }

    public String getEquipe() {
        return equipe;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here needs a matching read at the same position in the parcel constructor, or
     * every later field would be read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endereco);
        dest.writeString(this.mDate);
        dest.writeString(this.Status);
        dest.writeString(this.dtagendamento);
        dest.writeString(this.info);
        dest.writeString(this.mID);
        dest.writeString(this.prioridade);
        dest.writeString(this.servico);
        dest.writeInt(this.ordem);
        dest.writeString(this.mDateConclusao);
        dest.writeByte((byte) (this.concluida ? 1 : 0));
        dest.writeString(this.equipe);
    }
}
