/*
 * Declares Retrofit GET calls that fetch a list of AlarmeTipoDAO and, for one type id, a list of
 * AlarmeTecnicoDAO; MaxlineDatabase also stores both classes as tables.
 */
package br.com.torrovex.retrofit.interfaces;

import br.com.torrovex.roomSqlite.dao.AlarmeTecnicoDAO;
import br.com.torrovex.roomSqlite.dao.AlarmeTipoDAO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AlarmeService {
    @GET("api/funcionario/mobile/GetListSupAlarme")
    Call<List<AlarmeTipoDAO>> AlarmeTipo();

    /**
     * The int fills the path segment, so 7 requests GetListSupAlarmeTecnico/7.
     */
    @GET("api/funcionario/mobile/GetListSupAlarmeTecnico/{idAlertaTipo}")
    Call<List<AlarmeTecnicoDAO>> AlarmeTecnico(@Path("idAlertaTipo") int idAlertaTipo);
}
