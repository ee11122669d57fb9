package br.com.torrovex;

import br.com.torrovex.ponto.PPEntry;

import java.util.List;

/**
 * The employee's time-clock parameters (ParametrosPontoService): the registered device, the
 * phone, the geofence points where punches are allowed and the server time in epoch milliseconds
 * as text.
 */
public class ParametrosPonto {
    public int idFuncionario;
    public String imei;
    public String telefone;
    public List<PPEntry> listaPP;
    public String time;
}
