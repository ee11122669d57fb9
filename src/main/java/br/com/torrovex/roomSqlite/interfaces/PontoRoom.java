package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.PontoDAO;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Data access for the clock punches (PontoDAO) of the employees. data is the punch's day
 * (yyyy-MM-dd), so a LIKE pattern on it picks one day; dataServidor orders the punches of a day.
 */
public interface PontoRoom {

    void salvar(PontoDAO ponto);

    void remover(PontoDAO ponto);

    void updatePonto(PontoDAO ponto);

    List<PontoDAO> getPontos(int idFuncionario);

    List<PontoDAO> getPontosNotSync();

    int countAllNotSync();

    void deletePontosSync();

    void deletePontoFromGuid(String guid);

    PontoDAO getPontoFromGuid(String guid);

    PontoDAO getPontoFromType(String tipo, String data, int idFuncionario);

    Maybe<PontoDAO> getPontoFromTypeRx(String tipo, String data, int idFuncionario);

    /**
     * The type of the employee's last punch of the day (yyyy-MM-dd); empty when there is none.
     */
    Maybe<String> getEstadoPontoRx(int idFuncionario, String data);

    String getPontoData(String tipo, String data);
}
