/*
 * Defines the app's Room SQLite database. The annotation lists the entity classes stored as
 * tables, and the abstract getters expose query interfaces whose bodies Room generates. Two lazily
 * built static instances open the same file. getInstance registers a migration from version 2 to 3
 * and rejects main-thread queries. getInstanceSync registers no migrations and allows main-thread
 * queries. Both drop and recreate all tables when no migration chain reaches the current version,
 * so local rows do not survive such an upgrade.
 */
package br.com.torrovex.roomSqlite;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.torrovex.roomSqlite.dao.*;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTecnicoRoom;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeAuxRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeElementoRedeRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CheckListRoom;
import br.com.torrovex.roomSqlite.interfaces.CklDAORoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemFluxoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPNovoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom;
import br.com.torrovex.roomSqlite.interfaces.CoordenadasAtividadesRoom;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom;
import br.com.torrovex.roomSqlite.interfaces.GpsRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom;
import br.com.torrovex.roomSqlite.interfaces.ListaPontoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.roomSqlite.interfaces.MensagemPOPUPRoom;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.roomSqlite.interfaces.PontoRoom;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom;
import br.com.torrovex.roomSqlite.interfaces.TecnicoRoom;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom;

/**
 * Each listed class becomes a table, and Room checks on open that the stored schema matches them.
 * The version attribute ties the file to VERSION_BD_ROOM. exportSchema = false means no schema
 * JSON is written at build time, so no schema history exists to check migrations against.
 */
@Database(entities = {
        CoordenadasAtividadesDAO.class,
        ServicoLocalDAO.class,
        ServicoTrechoDAO.class,
        TipoServicoComplementarDAO.class,
        ServicoPavimentacaoDAO.class,
        AtividadeDAO.class,
        ServicoAplicadoDAO.class,
        MensagemDAO.class,
        OSComplementarDAO.class,
        AtividadeServicosExistentesDAO.class,
        PontoDAO.class,
        CheckListDAO.class,
        DadosInstalacaoHtmlDAO.class,
        InformacoesAdicionaisHtmlDAO.class,
        AtividadeOrigemHtmlDAO.class,
        AtividadeStatusDAO.class,
        AtividadeHistoricoStatusDAO.class,
        AtividadeHistoricoConsumoDAO.class,
        CklTemplateDAO.class,
        CklTemplateItemDAO.class,
        CklTemplateItemEVDAO.class,
        CklTemplateItemFluxoDAO.class,
        CklTemplateItemVPNovoDAO.class,
        CklTemplateItemVPDAO.class,
        CklTemplateAtividadeStatusDAO.class,
        CklTemplateAtividadeTipoDAO.class,
        AtividadeFluxoTransicaoDAO.class,
        AtividadeFluxoTransicaoAtvTipoDAO.class,
        AtividadeAuxDAO.class,
        AtividadeDadosInstalacaoTipoDAO.class,
        MaterialDAO.class,
        MatMaterialGrupoDAO.class,
        AlarmeTecnicoDAO.class,
        TecnicoDAO.class,
        MensagemPOPUPDAO.class,
        DebitosHtmlDAO.class,
        ConfiguracaoSyncDAO.class,
        TurnoDAO.class,
        FerramentaDAO.class,
        PhotoDAO.class,
        MaterialAplicadoDAO.class,
        MaterialKitItemDAO.class,
        AjudaDAO.class,
        MaterialKitDAO.class,
        ParalisacaoDAO.class,
        VeiculoDAO.class,
        MotivoParalisacaoDAO.class,
        RelatorioProducaoConsolidadoDAO.class,
        MarcacaoVeiculoDao.class,
        CklDAO.class,
        AtividadeElementoRedeDAO.class,
        AlarmeTipoDAO.class,
        GpsDAO.class,
        MaterialMovimentacaoDAO.class,
        AtividadeComplementarDAO.class,
        MaterialListarDAO.class,
        MatMaterialAplicadoDAO.class,
        ListaPontoDAO.class,
        CklTemplateStatusDAO.class,
}, version = MaxlineDatabase.VERSION_BD_ROOM, exportSchema = false)
public abstract class MaxlineDatabase extends RoomDatabase {
    // Room generates a body for each abstract getter below, and each one returns a query
    // interface. All reads and writes of the tables above go through these getters, called on one
    // of the two instances.
    public abstract AjudaRoom getAjudaRomm();

    public abstract AlarmeTipoRoom getAlarmeTipoRomm();

    public abstract AlarmeTecnicoRoom getAlarmeTecnicoRoom();

    public abstract TecnicoRoom getTecnicoRoom();

    public abstract AtividadeRoom getAtividadeRoom();

    public abstract AtividadeOrigemHtmlRoom getAtividadeOrigemHtmlRoom();

    public abstract AtividadeStatusRoom getAtividadeStatusRoom();

    public abstract AtividadeHistoricoStatusRoom getAtividadeHistoricoStatusRoom();

    public abstract AtividadeHistoricoConsumoRoom getAtividadeHistoricoConsumoRoom();

    public abstract AtividadeFluxoTransicaoRoom getAtividadeFluxoTransicaoRoom();

    public abstract AtividadeFluxoTransicaoAtvTipoRoom getAtividadeFluxoTransicaoAtvTipoRoom();

    public abstract AtividadeAuxRoom getAtividadeAuxRoom();

    public abstract AtividadeDadosInstalacaoTipoRoom getAtividadeDadosInstalacaoTipoRoom();

    public abstract AtividadeComplementarRoom getAtividadeComplementarRoom();

    public abstract ConfiguracaoSyncRoom getConfiguracaoSyncRoom();

    public abstract ServicoLocalRoom getServicoLocalRoom();

    public abstract ServicoTrechoRoom getServicoTrechoRoom();

    public abstract ServicoPavimentacaoRoom getServicoPavimentacaoRoom();

    public abstract OSComplementarRoom getOSComplementarRoom();

    public abstract ServicoAplicadoRoom getServicoAplicadoRoom();

    public abstract TipoServicoComplementarRoom getTipoServicoComplementarRoom();

    public abstract MensagemRoom getMensagemRoom();

    public abstract MensagemPOPUPRoom getMensagemPOPUPRoom();

    public abstract DadosInstalacaoHtmlRoom getDadosInstalacaoHtmlRoom();

    public abstract AtividadeServicosExistentesRoom getAtividadeServicosExistentesRoom();

    public abstract PontoRoom getPontoRoom();

    public abstract CoordenadasAtividadesRoom getCoordenadasAtividadesRoom();

    public abstract InformacoesAdicionaisHtmlRoom getInformacoesAdicionaisHtmlRoom();

    public abstract CheckListRoom getCheckListRoom();

    public abstract CklTemplateRoom getCklTemplateRoom();

    public abstract CklTemplateItemRoom getCklTemplateItemRoom();

    public abstract CklTemplateItemEVRoom getCklTemplateItemEVRoom();

    public abstract CklTemplateItemFluxoRoom getCklTemplateItemFluxoRoom();

    public abstract CklTemplateItemVPNovoRoom getCklTemplateItemVPNovoRoom();

    public abstract CklTemplateItemVPRoom getCklTemplateItemVPRoom();

    public abstract CklTemplateAtividadeStatusRoom getCklTemplateAtividadeStatusRoom();

    public abstract CklTemplateAtividadeTipoRoom getCklTemplateAtividadeTipoRoom();

    public abstract CklTemplateStatusRoom getCklTemplateStatusRoom();

    public abstract MaterialRoom getMaterialRoom();

    public abstract MaterialGrupoRoom getMaterialGrupoRoom();

    public abstract DebitosHtmllRoom getDebitosHtmllRoom();

    public abstract TurnoRoom getTurnoRoom();

    public abstract FerramentaRoom getFerramentaRoom();

    public abstract PhotoRoom getPhotoRoom();

    public abstract MaterialAplicadoRoom getMaterialAplicadoRoom();

    public abstract MaterialKitItemRoom getMaterialKitItemRoom();

    public abstract MaterialListarRoom getMaterialListarRoom();

    public abstract MaterialKitRoom getMaterialKitRoom();

    public abstract ListaPontoRoom getListaPontoRoom();

    public abstract ParalisacaoRoom getParalisacaoRoom();

    public abstract VeiculoRoom getVeiculoRoom();

    public abstract MotivoParalisacaoRoom getMotivoParalisacaoRoom();

    public abstract CklDAORoom getCklRoom();

    public abstract RelatorioProducaoConsolidadoRoom getRelatorioProducaoConsolidadoRoom();

    public abstract ListaMarcacaoVeiculoRoom getVeiculoMarcacaoRoom();

    public abstract MaterialMovimentacaoRoom getMovimentacaoMaterialRoom();

    public abstract GpsRoom getGpsRoom();

    public abstract AtividadeElementoRedeRoom getAtividadeElementoRedeRoom();

    // Both instances use this file name, so getInstance and getInstanceSync read and write the
    // same tables on disk.
    private static final String COPASA_SIGOS_DB = "copasa_sigos_01.db";
    // Room stores this number in the file. If it is raised without a matching migration, the next
    // open of an older file drops and recreates every table: an install at 41 opened at 42 starts
    // with empty tables.
    public static final int VERSION_BD_ROOM = 42;

    // Cache used by getInstance. It is built on the first call and kept in a static field, so the
    // Context passed in that first call is the one the database is built with.
    private static MaxlineDatabase instance;

    // A second RoomDatabase object for the same file, built by getInstanceSync. It is separate
    // from instance and has different builder settings.
    private static MaxlineDatabase instanceSync;

    // Returns the default database, building it on first use. Room throws IllegalStateException
    // for queries made through this object on the main thread, so callers must run them on a
    // background thread.
    public static MaxlineDatabase getInstance(Context context) {
        // Only the first call builds the database; later calls return the cached object and ignore
        // their Context argument.
        if (instance == null) {
            // Room looks for a chain of registered migrations from the file's stored version up to
            // VERSION_BD_ROOM. If there is none, fallbackToDestructiveMigration makes it drop and
            // recreate every table from the entity list instead of throwing.
            instance = Room.databaseBuilder(context, MaxlineDatabase.class, COPASA_SIGOS_DB).addMigrations(
                    new Migration(2, 3) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            // Creates the GpsDAO table when migrating a version 2 file. IF NOT
                            // EXISTS lets the statement run when the table already exists. Its
                            // columns must match the GpsDAO entity, or Room's schema check after
                            // the migration fails on open.
                            database.execSQL("CREATE TABLE IF NOT EXISTS GpsDAO  (id INTEGER PRIMARY KEY,idFuncionario INTEGER,json  TEXT,guid  TEXT,sync INTEGER)");
                        }
                    }

            ).fallbackToDestructiveMigration().build();
        }
        // Building does not open the file. Room opens it, and runs any migration or destructive
        // reset, on first use.
        return instance;
    }

    // Returns the database object that allows main-thread queries, building it on first use with
    // the shared file name.
    public static MaxlineDatabase getInstanceSync(Context context) {
        if (instanceSync == null) {
            // No migrations are registered here, so if this instance is the first to open an older
            // file, the upgrade always takes the destructive path. allowMainThreadQueries turns
            // off the check that otherwise throws for queries on the UI thread, so a slow query
            // here blocks the UI while it runs.
            instanceSync = Room.databaseBuilder(context, MaxlineDatabase.class, COPASA_SIGOS_DB).fallbackToDestructiveMigration().allowMainThreadQueries().build();
        }
        return instanceSync;
    }

}
