package br.com.torrovex.supervisor;

import br.com.torrovex.roomSqlite.dao.AtividadeDAO;

/**
 * One row of the supervisor's timeline: an activity and the team label ("equipe - nome") of the
 * technician it belongs to, as AtividadeRoom's timeline queries join them.
 */
public class AtividadeTecnicoDAO {
    public AtividadeDAO atividade;
    public String equipe;
}
