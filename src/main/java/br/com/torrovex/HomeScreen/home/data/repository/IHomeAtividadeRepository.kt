package br.com.torrovex.HomeScreen.home.data.repository

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.flow.Flow

class IHomeAtividadeRepository(private val datasource: MaxlineDatabase) : HomeAtividadeRepository{

    private val date: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * A new instance is taken on each access, so the date used is the current one.
     */
    private val calendar: Calendar get() = Calendar.getInstance()

    override fun getListAtividades(id: Int): Flow<List<AtividadeDAO>> {
        // Passes the date as yyyy-MM-dd, as the orders store it, followed by %, a wildcard pattern for
        // that day.
        return datasource.getAtividadeRoom().getAtividadesTotal(
            id,
            date.format(calendar
            .time)+"%")
    }
}
