/*
 * Holds one timeline row of ten strings and is Parcelable for passing between Android components.
 * compareTo orders rows by mDate ascending, parsing it with a per-instance dd/MM/yyyy HH:mm:ss
 * format that is not parceled.
 */
package br.com.torrovex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeLineTecnicoModel implements Parcelable , Comparable<TimeLineTecnicoModel> {
    private String equipe;
    private String mDate;
    private String status;
    private String distrito;
    private String nome;
    private String siglaStatus;
    private String info;
    private String mID;
    private String matricula;
    /**
     * online is kept as text, not as a boolean, and is returned exactly as stored.
     */
    private String online;


    /**
     * This format is initialised for every constructor, including the parcel one, so unparceled
     * copies can still be compared.
     */
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");


    public TimeLineTecnicoModel(){}

    /**
     * The parcel carries these ten fields in this order. Keep it matched to writeToParcel.
     */
    protected TimeLineTecnicoModel(Parcel in) {
        equipe = in.readString();
        mDate = in.readString();
        status = in.readString();
        distrito = in.readString();
        nome = in.readString();
        siglaStatus = in.readString();
        info = in.readString();
        mID = in.readString();
        matricula = in.readString();
        online = in.readString();
    }

    /**
     * Android finds this public static CREATOR to rebuild instances from a Parcel and to allocate
     * arrays of this type.
     */
    public static final Creator<TimeLineTecnicoModel> CREATOR = new Creator<TimeLineTecnicoModel>() {
        @Override
        public TimeLineTecnicoModel createFromParcel(Parcel in) {
            return new TimeLineTecnicoModel(in);
        }

        @Override
        public TimeLineTecnicoModel[] newArray(int size) {
            return new TimeLineTecnicoModel[size];
        }
    };

    /**
     * The argument order differs from the field and parcel order: nome, matricula and online come
     * first, and numero_ba is stored as mID. With this many neighbouring String parameters, a
     * swapped pair still compiles and lands in the wrong fields.
     */
    public TimeLineTecnicoModel(String nome, String matricula, String online ,String equipe, String datahorainicio, String distrito, String info,
                                String numero_ba, String status, String siglaStatus){
        this.equipe = equipe;
        this.mDate = datahorainicio;
        this.distrito = distrito;
        this.info = info;
        this.mID = numero_ba;
        this.nome = nome;
        this.status = status;
        this.siglaStatus = siglaStatus;
        this.matricula = matricula;
        this.online = online;
    }
    /**
     * Parses both mDate strings and returns -1, 0 or 1 by their millisecond values, so earlier
     * times sort first: 07:15:00 ranks before 07:45:00 on the same day. A string that fails to
     * parse prints its trace and yields 0, leaving that pair treated as equal.
     */
    @Override
    public int compareTo(TimeLineTecnicoModel p) {
        try {
            long a = dateFormat.parse(this.mDate).getTime();
            long b = dateFormat.parse(p.mDate).getTime();
            return a < b ? -1 : (a == b ? 0 : 1);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getEquipe() {
        return equipe;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSiglaStatus() {
        return siglaStatus;
    }

    public void setSiglaStatus(String siglaStatus) {
        this.siglaStatus = siglaStatus;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same ten fields in the order the parcel constructor reads them, so a field added
     * or moved here must be mirrored there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.equipe);
        dest.writeString(this.mDate);
        dest.writeString(this.status);
        dest.writeString(this.distrito);
        dest.writeString(this.nome);
        dest.writeString(this.siglaStatus);
        dest.writeString(this.info);
        dest.writeString(this.mID);
        dest.writeString(this.matricula);
        dest.writeString(this.online);
    }
}
