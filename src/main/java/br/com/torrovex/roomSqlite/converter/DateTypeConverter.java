package br.com.torrovex.roomSqlite.converter;

import java.util.Date;

/**
 * Both directions map null to null, so an empty column never becomes the 1970 epoch.
 */
public class DateTypeConverter {

    //long - milissegundos
    public static Date toDate(Long dateLong){
        //Date há um construtor recebendo milissegundos.
        return dateLong == null ? null : new Date(dateLong);
    }

    public static Long toLong(Date date) {
        //  Métodos getTime() das classes Date e Calendar que retorna um valor do tipo long. Este valor é o número de milissegundos calculado apartir da época (1970/01/01 00:00:00 GMT)
        return date == null ? null : date.getTime();
    }
}
