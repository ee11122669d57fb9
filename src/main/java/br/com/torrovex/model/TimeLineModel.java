/*
 * Holds a timeline message with its date text, an OrderStatus, and sender, activity and id
 * strings, and is Parcelable for passing between Android components. compareTo orders entries
 * newest first by parsing the date with a year-first pattern that includes milliseconds.
 */
package br.com.torrovex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeLineModel implements Parcelable, Comparable<TimeLineModel> {
    private String mMessage;
    private String mDate;
    private OrderStatus mStatus;
    private String mAtividade;
    private String mRemetente;
    private String mID;

    /**
     * This format is not parceled, so unparceled copies get a fresh instance of this pattern. Text
     * without the literal T separator fails to parse, which makes compareTo return 0.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

    public TimeLineModel(){}

    protected TimeLineModel(Parcel in) {
        mMessage = in.readString();
        mDate = in.readString();
        int tmpMStatus = in.readInt();
        // The status travels as its enum ordinal, with -1 standing for null. The writer and reader
        // must see the same OrderStatus constant order, or a value maps back to a different
        // constant.
        mStatus = tmpMStatus == -1 ? null : OrderStatus.values()[tmpMStatus];
        mRemetente = in.readString();
        mAtividade = in.readString();
        mID = in.readString();
    }

    public static final Creator<TimeLineModel> CREATOR = new Creator<TimeLineModel>() {
        @Override
        public TimeLineModel createFromParcel(Parcel in) {
            return new TimeLineModel(in);
        }

        @Override
        public TimeLineModel[] newArray(int size) {
            return new TimeLineModel[size];
        }
    };

    /**
     * Leaves remetente, atividade and id null.
     */
    public TimeLineModel(String message, String date, OrderStatus status) {
        mMessage = message;
        mDate = date;
        mStatus = status;
    }

    /**
     * The argument order puts remetente before atividade, the reverse of the field declaration
     * order.
     */
    public TimeLineModel(String message, String date, OrderStatus status, String remetente, String atividade) {
        mMessage = message;
        mDate = date;
        mStatus = status;
        mAtividade = atividade;
        mRemetente = remetente;
    }

    public TimeLineModel(String message, String date, OrderStatus status, String remetente, String atividade, String id) {
        mMessage = message;
        mDate = date;
        mStatus = status;
        mRemetente = remetente;
        mAtividade = atividade;
        mID = id;
    }

    /**
     * Ordering is the reverse of time order: a later timestamp returns -1, so sorting puts
     * 10:00:00.000 ahead of 09:00:00.000 on the same day. On a parse failure, the trace is printed
     * and 0 is returned, treating the pair as equal.
     */
    @Override
    public int compareTo(TimeLineModel p) {
        try {
            long thisTime = dateFormat.parse(this.mDate).getTime();
            long otherTime = dateFormat.parse(p.mDate).getTime();
            return thisTime > otherTime ? -1 : (thisTime < otherTime ? 1 : 0);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getMessage() {
        return mMessage;
    }

    public void semMessage(String message) {
        mMessage = message;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public OrderStatus getStatus() {
        return mStatus;
    }

    public void setStatus(OrderStatus status) {
        mStatus = status;
    }

    public String getRemetente() {
        return mRemetente;
    }

    public void setRemetente(String mRemetente) {
        this.mRemetente = mRemetente;
    }

    public String getAtividade() {
        return mAtividade;
    }

    public void setAtividade(String mAtividade) {
        this.mAtividade = mAtividade;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the parcel constructor: message, date, status ordinal,
     * remetente, atividade, id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMessage);
        dest.writeString(mDate);
        dest.writeInt(mStatus == null ? -1 : mStatus.ordinal());
        dest.writeString(mRemetente);
        dest.writeString(mAtividade);
        dest.writeString(mID);
    }
}
