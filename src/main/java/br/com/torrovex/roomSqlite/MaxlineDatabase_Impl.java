/*
 * Room database implementation for one SQLite file. Its open helper creates, validates or drops
 * sixty entity tables plus room_master_table, and it hands out one cached DAO implementation per
 * interface. When the file is opened, RoomOpenHelper drives the nested delegate: createAllTables
 * for a new file, onValidateSchema to compare each table with its expected column map,
 * dropAllTables when the file is rebuilt, and onOpen to attach the connection and start the
 * invalidation tracker. The CREATE, DROP and DELETE lists and the tracker's table list name the
 * same sixty tables in the same order, so a table added to one list must be added to all four. DAO
 * getters take this object's monitor only for first creation and otherwise read volatile fields
 * without locking; clearAllTables empties every table in one transaction and then checkpoints and
 * compacts the file.
 */
package br.com.torrovex.roomSqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTecnicoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeAuxRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeElementoRedeRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CheckListRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklDAORoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemFluxoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPNovoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CoordenadasAtividadesRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.GpsRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ListaPontoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialAplicadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MensagemPOPUPRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.PontoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TecnicoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom_Impl;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Database implementation class; the volatile fields cache the Room data
 * access objects.
 *
 * Concrete database. It reports the type-converter requirements of every DAO interface, declares
 * no automatic migrations, and creates the PontoRoom and ListaPontoRoom implementations lazily,
 * one per database object, using double-checked locking.
 *
 * DAO instances are created on first request and cached in volatile fields.
 */
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class MaxlineDatabase_Impl extends MaxlineDatabase {
    // Written only by getAlarmeTecnicoRoom, once. Nothing shown resets it, so the same instance
    // serves every caller for as long as this database object exists.
    private volatile AlarmeTecnicoRoom _alarmeTecnicoRoom;

    // Filled by getAtividadeDadosInstalacaoTipoRoom. Once set it is never cleared here, not even
    // by clearAllTables, which removes rows but keeps the DAO objects.
    private volatile AtividadeDadosInstalacaoTipoRoom _atividadeDadosInstalacaoTipoRoom;

    // Set on the first call to getAtividadeComplementarRoom and read without a lock by every later
    // call.
    private volatile AtividadeComplementarRoom _atividadeComplementarRoom;

    // Owned by getAtividadeAuxRoom. This DAO is cached separately from _atividadeRoom even though
    // the two tables share one column layout.
    private volatile AtividadeAuxRoom _atividadeAuxRoom;

    // Filled by getAtividadeOrigemHtmlRoom. It stays null until that getter runs, so code in this
    // class must reach it through the getter and never through the field.
    private volatile AtividadeOrigemHtmlRoom _atividadeOrigemHtmlRoom;

    // Set by getAtividadeElementoRedeRoom under this object's monitor and then read lock-free.
    private volatile AtividadeElementoRedeRoom _atividadeElementoRedeRoom;

    // Cache for getAtividadeRoom. The assignment happens inside synchronized(this), and volatile
    // publishes it to readers that skip the lock.
    private volatile AtividadeRoom _atividadeRoom;

    // Written once by getAtividadeServicosExistentesRoom. Later reads take the unsynchronized fast
    // path in that getter.
    private volatile AtividadeServicosExistentesRoom _atividadeServicosExistentesRoom;

    // Filled by getAlarmeTipoRomm. That getter's name differs from the field's, so searches for
    // the field name alone will not find it.
    private volatile AlarmeTipoRoom _alarmeTipoRoom;

    // Cache behind getDebitosHtmllRoom. The SQL table this class creates for the matching data is
    // spelled DebitosHtmlDAO, with a single l.
    private volatile DebitosHtmllRoom _debitosHtmllRoom;

    // Set by getFerramentaRoom on first use; null before that call.
    private volatile FerramentaRoom _ferramentaRoom;

    // Set by getListaPontoRoom. The class comment singles this getter out, but it follows the same
    // pattern as every other getter here.
    private volatile ListaPontoRoom _listaPontoRoom;

    // Filled by getVeiculoMarcacaoRoom, whose name reverses the words of this field's type name.
    private volatile ListaMarcacaoVeiculoRoom _listaMarcacaoVeiculoRoom;

    // Set by getPontoRoom, the first getter in the file and the model for all the others.
    private volatile PontoRoom _pontoRoom;

    // Cache for getMaterialKitItemRoom. It is independent of _materialKitRoom; creating one does
    // not create the other.
    private volatile MaterialKitItemRoom _materialKitItemRoom;

    // Written once by getMaterialKitRoom.
    private volatile MaterialKitRoom _materialKitRoom;

    // Written once by getMaterialListarRoom; read without a lock afterwards.
    private volatile MaterialListarRoom _materialListarRoom;

    // Cache for getMaterialGrupoRoom.
    private volatile MaterialGrupoRoom _materialGrupoRoom;

    // Filled by getMensagemRoom on its first call.
    private volatile MensagemRoom _mensagemRoom;

    // Filled by getMovimentacaoMaterialRoom, whose name reverses the word order of this field's
    // type name.
    private volatile MaterialMovimentacaoRoom _materialMovimentacaoRoom;

    // Cache for getMensagemPOPUPRoom.
    private volatile MensagemPOPUPRoom _mensagemPOPUPRoom;

    // Written once by getInformacoesAdicionaisHtmlRoom.
    private volatile InformacoesAdicionaisHtmlRoom _informacoesAdicionaisHtmlRoom;

    // Set by getAtividadeFluxoTransicaoAtvTipoRoom; separate from the cache for the plain
    // AtividadeFluxoTransicaoRoom.
    private volatile AtividadeFluxoTransicaoAtvTipoRoom _atividadeFluxoTransicaoAtvTipoRoom;

    // Set by getAtividadeFluxoTransicaoRoom.
    private volatile AtividadeFluxoTransicaoRoom _atividadeFluxoTransicaoRoom;

    // Cache for getAtividadeHistoricoConsumoRoom.
    private volatile AtividadeHistoricoConsumoRoom _atividadeHistoricoConsumoRoom;

    // Cache for getAtividadeHistoricoStatusRoom.
    private volatile AtividadeHistoricoStatusRoom _atividadeHistoricoStatusRoom;

    // Written once by getPhotoRoom.
    private volatile PhotoRoom _photoRoom;

    // Filled by getOSComplementarRoom. The field keeps a lower-case o after the underscore while
    // the getter keeps OS upper case.
    private volatile OSComplementarRoom _oSComplementarRoom;

    // Cache for getParalisacaoRoom.
    private volatile ParalisacaoRoom _paralisacaoRoom;

    // Cache for getMaterialRoom; null until that getter's first call.
    private volatile MaterialRoom _materialRoom;

    // Filled by getGpsRoom, which is the last getter in the file.
    private volatile GpsRoom _gpsRoom;

    // Cache for getMaterialAplicadoRoom.
    private volatile MaterialAplicadoRoom _materialAplicadoRoom;

    // Cache for getAtividadeStatusRoom.
    private volatile AtividadeStatusRoom _atividadeStatusRoom;

    // Cache for getMotivoParalisacaoRoom.
    private volatile MotivoParalisacaoRoom _motivoParalisacaoRoom;

    // Written once by getConfiguracaoSyncRoom.
    private volatile ConfiguracaoSyncRoom _configuracaoSyncRoom;

    // Written once by getCoordenadasAtividadesRoom.
    private volatile CoordenadasAtividadesRoom _coordenadasAtividadesRoom;

    // Filled by getAjudaRomm; search for that getter name, not one built from the field name.
    private volatile AjudaRoom _ajudaRoom;

    // Cache for getTurnoRoom.
    private volatile TurnoRoom _turnoRoom;

    // Cache for getTecnicoRoom.
    private volatile TecnicoRoom _tecnicoRoom;

    // Cache for getRelatorioProducaoConsolidadoRoom.
    private volatile RelatorioProducaoConsolidadoRoom _relatorioProducaoConsolidadoRoom;

    // Filled by getCklRoom. The getter name omits the DAO part of this field's type name.
    private volatile CklDAORoom _cklDAORoom;

    // Cache for getCheckListRoom.
    private volatile CheckListRoom _checkListRoom;

    // Cache for getServicoPavimentacaoRoom.
    private volatile ServicoPavimentacaoRoom _servicoPavimentacaoRoom;

    // Cache for getTipoServicoComplementarRoom.
    private volatile TipoServicoComplementarRoom _tipoServicoComplementarRoom;

    // Cache for getDadosInstalacaoHtmlRoom.
    private volatile DadosInstalacaoHtmlRoom _dadosInstalacaoHtmlRoom;

    // Cache for getServicoAplicadoRoom.
    private volatile ServicoAplicadoRoom _servicoAplicadoRoom;

    // Cache for getServicoLocalRoom.
    private volatile ServicoLocalRoom _servicoLocalRoom;

    // Cache for getServicoTrechoRoom.
    private volatile ServicoTrechoRoom _servicoTrechoRoom;

    // Cache for getVeiculoRoom; unrelated to the vehicle-marking DAO held in
    // _listaMarcacaoVeiculoRoom.
    private volatile VeiculoRoom _veiculoRoom;

    // Cache for getCklTemplateItemFluxoRoom.
    private volatile CklTemplateItemFluxoRoom _cklTemplateItemFluxoRoom;

    // Cache for getCklTemplateAtividadeTipoRoom.
    private volatile CklTemplateAtividadeTipoRoom _cklTemplateAtividadeTipoRoom;

    // Cache for getCklTemplateItemEVRoom.
    private volatile CklTemplateItemEVRoom _cklTemplateItemEVRoom;

    // Cache for getCklTemplateAtividadeStatusRoom.
    private volatile CklTemplateAtividadeStatusRoom _cklTemplateAtividadeStatusRoom;

    // Cache for getCklTemplateItemVPRoom; separate from the VPNovo cache below.
    private volatile CklTemplateItemVPRoom _cklTemplateItemVPRoom;

    // Cache for getCklTemplateItemRoom.
    private volatile CklTemplateItemRoom _cklTemplateItemRoom;

    // Cache for getCklTemplateStatusRoom.
    private volatile CklTemplateStatusRoom _cklTemplateStatusRoom;

    // Cache for getCklTemplateItemVPNovoRoom.
    private volatile CklTemplateItemVPNovoRoom _cklTemplateItemVPNovoRoom;

    // Cache for getCklTemplateRoom, the last of the 58 DAO cache fields.
    private volatile CklTemplateRoom _cklTemplateRoom;
    /**
     * Opens the file through Room: a new file gets every table of the tracker list and the identity
     * hash; an existing file whose tables differ from these fails validation, and the builder's
     * destructive fallback then drops and recreates them.
     */
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate is built with VERSION_BD_ROOM as the schema version. The two strings after
        // it are the identity hash and the legacy hash that RoomOpenHelper checks against the
        // file. The identity hash must stay equal to the literal inserted into room_master_table
        // at the end of createAllTables; if only one of the two is edited, the stored and expected
        // hashes no longer agree.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION_BD_ROOM) {
            // Runs on a brand-new file, and again after dropAllTables during a destructive
            // rebuild. Each statement uses IF NOT EXISTS, so a table that is already present keeps
            // its old columns even if the SQL here has changed; catching that mismatch is left to
            // onValidateSchema. None of the tables declares foreign keys, so the statements could
            // run in any order.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // `id` is AUTOINCREMENT, so SQLite never reuses a deleted row's id: after rows 1
                // to 5 are deleted, the next insert still gets 6. idTemplateItemEV is an ordinary
                // NOT NULL integer with no uniqueness rule, so two rows may share it and only `id`
                // tells them apart.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateItemEVDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idTemplateItemEV` INTEGER NOT NULL, `guid` TEXT, `idTemplateItem` INTEGER NOT NULL, `idEntidade` INTEGER NOT NULL, `valor` TEXT, `data` TEXT, `sync` INTEGER NOT NULL, `idFuncionario` INTEGER NOT NULL, `idStatus` INTEGER NOT NULL, `idStatusAnterior` INTEGER NOT NULL, `guidAtividadeCheckList` TEXT)");
                // The key idTemplateAtividadeStatus is not AUTOINCREMENT, so it is the caller's
                // value. Inserting a second row with the same key breaks the primary key unless
                // the DAO insert uses a replacing conflict strategy. The separate `id` column has
                // no constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateAtividadeStatusDAO` (`idTemplateAtividadeStatus` INTEGER NOT NULL, `id` INTEGER NOT NULL, `idTemplate` INTEGER NOT NULL, `idAtividadeStatus` INTEGER NOT NULL, `idAtividadeTipo` INTEGER NOT NULL, PRIMARY KEY(`idTemplateAtividadeStatus`))");
                // The shape is close to CklTemplateItemEVDAO, but the employee column here is
                // spelled id_funcionario, not idFuncionario. Queries written against one table
                // cannot be copied unchanged to the other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CheckListDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT, `idTemplateItemEV` INTEGER NOT NULL, `idTemplateItem` INTEGER NOT NULL, `idEntidade` INTEGER NOT NULL, `valor` TEXT, `data` TEXT, `sync` INTEGER NOT NULL, `id_funcionario` INTEGER NOT NULL)");
                // Composite key over (`id`, `idTemplateItem`). Rows (5, 10) and (5, 11) can
                // coexist, while a second (5, 10) conflicts. valorMinimo and valorMaximo are
                // INTEGER here, whereas CklTemplateItemDAO declares them REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklDAO` (`id` INTEGER NOT NULL, `idTemplateItem` INTEGER NOT NULL, `idTemplate` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `obrigatorio` INTEGER NOT NULL, `tipo` TEXT, `label` TEXT, `valor` TEXT, `idDependencia` INTEGER NOT NULL, `valorDependencia` TEXT, `limiteCaracteres` INTEGER NOT NULL, `valorMinimo` INTEGER NOT NULL, `valorMaximo` INTEGER NOT NULL, `flagSicom` INTEGER NOT NULL, `flagOcorrencia` INTEGER NOT NULL, `prioridade` TEXT, PRIMARY KEY(`id`, `idTemplateItem`))");
                // Coordinates are stored as TEXT, not REAL. Numeric comparisons on them therefore
                // need a CAST, or they compare as strings; flagExec and flagEnc must always be
                // supplied because they are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CoordenadasAtividadesDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pdaTecID` INTEGER NOT NULL, `tipo` TEXT, `numeroBA` TEXT, `atv` TEXT, `data` TEXT, `latitude` TEXT, `longitude` TEXT, `flagExec` INTEGER NOT NULL, `flagEnc` INTEGER NOT NULL)");
                // Keyed by idTemplate, which the caller supplies; `id` is a separate plain column.
                // prioridade is INTEGER here but TEXT in CklDAO, so sorting by it behaves
                // differently in the two tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateDAO` (`idTemplate` INTEGER NOT NULL, `id` INTEGER NOT NULL, `idEmpresa` INTEGER NOT NULL, `nome` TEXT, `sigla` TEXT, `data` TEXT, `prioridade` INTEGER NOT NULL, PRIMARY KEY(`idTemplate`))");
                // Generated `id` as the key. idTemplateItemVP and idTemplateItem carry no
                // uniqueness rule, so repeated inserts of the same values add rows rather than
                // replace them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateItemVPDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idTemplateItemVP` INTEGER NOT NULL, `idTemplateItem` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `valor` TEXT, `tipoOcorrencia` TEXT)");
                // The key is `id` alone, unlike CklDAO's pair. valorMinimo and valorMaximo are
                // REAL, so 2.5 keeps its fraction here, while CklDAO stores them as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateItemDAO` (`id` INTEGER NOT NULL, `idTemplateItem` INTEGER NOT NULL, `idTemplate` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `obrigatorio` INTEGER NOT NULL, `tipo` TEXT, `label` TEXT, `idDependencia` INTEGER NOT NULL, `valorDependencia` TEXT, `limiteCaracteres` INTEGER NOT NULL, `valorMinimo` REAL NOT NULL, `valorMaximo` REAL NOT NULL, `flagSicom` INTEGER NOT NULL, `flagOcorrencia` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The TEXT primary key is not declared NOT NULL, and SQLite then accepts NULL keys
                // for non-integer primary keys. The matching validation entry records notNull
                // false for this column to match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AjudaDAO` (`id` TEXT, `html` TEXT, PRIMARY KEY(`id`))");
                // horaInicio, horaFim and the ref columns are TEXT, so ORDER BY compares them as
                // strings: without zero padding, "9:00" sorts after "10:00". `id` is generated and
                // is never reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TurnoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFuncionario` INTEGER NOT NULL, `data` TEXT, `horaInicio` TEXT, `horaFim` TEXT, `refInicio` TEXT, `refFim` TEXT)");
                // The key `id` comes from the caller. Repeated inserts of the same id need a
                // replacing strategy, or they fail on the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServicoTrechoDAO` (`id` INTEGER NOT NULL, `nome` TEXT, `codigo` TEXT, PRIMARY KEY(`id`))");
                // Two-column lookup keyed by a caller-supplied `id`; nome may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServicoPavimentacaoDAO` (`id` INTEGER NOT NULL, `nome` TEXT, PRIMARY KEY(`id`))");
                // Same two-column shape as ServicoPavimentacaoDAO, kept as a separate table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServicoLocalDAO` (`id` INTEGER NOT NULL, `nome` TEXT, PRIMARY KEY(`id`))");
                // No DAO field in this class is named after this table, yet it is created,
                // validated, dropped, cleared and tracked like the others. Its `id` key is
                // caller-supplied; sync is NOT NULL, while chave, valor, json and guid may be
                // NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ParameterDAO` (`id` INTEGER NOT NULL, `idFuncionario` INTEGER NOT NULL, `chave` TEXT, `valor` TEXT, `json` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by a caller-supplied `id`; all other columns are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TipoServicoComplementarDAO` (`id` INTEGER NOT NULL, `sigla` TEXT, `descricao` TEXT, `subTipo` TEXT, `pavimentacao` TEXT, PRIMARY KEY(`id`))");
                // Column names are upper case here. SQLite matches identifiers without regard to
                // case, but the validation map keys are compared as exact strings. The key
                // ID_ATIVIDADE_COMPLEMENTAR is caller-supplied, and every date is TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `OSComplementarDAO` (`ID_ATIVIDADE_COMPLEMENTAR` INTEGER NOT NULL, `NUMERO_BA_ORIGEM` TEXT, `EXECUCAO` TEXT, `SERVICO_ADICIONAL` TEXT, `STATUS` TEXT, `DATA_SOLICITACAO` TEXT, `DATA_APROVACAO` TEXT, `OBSERVACAO_APROVACAO` TEXT, `DATA_ENVIO_SICOM` TEXT, PRIMARY KEY(`ID_ATIVIDADE_COMPLEMENTAR`))");
                // A generated id plus one nullable HTML column; nothing limits the number of
                // report rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RelatorioProducaoConsolidadoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relatorioHTML` TEXT)");
                // idMaterial is not unique here, so the same material may appear several times,
                // each row with its own generated `id`.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialListarDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idMaterial` INTEGER NOT NULL, `idEmpresa` INTEGER NOT NULL, `idMaterialGrupo` INTEGER NOT NULL, `nome` TEXT, `codigoNCM` TEXT, `codigoInterno` TEXT, `unidade` TEXT)");
                // id_cliente is nullable TEXT without uniqueness, so one client can have several
                // HTML rows; which row a reader gets depends on the DAO's query.
                db.execSQL("CREATE TABLE IF NOT EXISTS `InformacoesAdicionaisHtmlDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_cliente` TEXT, `html` TEXT)");
                // Same three columns as InformacoesAdicionaisHtmlDAO under a different table name.
                // The SQL name has a single l, unlike the DebitosHtmllRoom interface.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DebitosHtmlDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_cliente` TEXT, `html` TEXT)");
                // Keyed by a generated id; id_atividade is TEXT here, while most other tables
                // store activity ids as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DadosInstalacaoHtmlDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_atividade` TEXT, `html` TEXT)");
                // quantidade is REAL NOT NULL, so fractional amounts such as 0.5 are kept and a
                // quantity must always be given. sync and syncOff are two separate NOT NULL
                // integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialAplicadoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFuncionario` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `idMaterial` INTEGER NOT NULL, `descricaoMaterial` TEXT, `descricaoGrupo` TEXT, `quantidade` REAL NOT NULL, `serialMaterial` TEXT, `dataSolicitacao` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, `syncOff` INTEGER NOT NULL, `obs` TEXT)");
                // idAtividade and idFuncionario are TEXT here. A number bound into them is
                // converted to text by the TEXT affinity, so 12 is stored as '12'.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeElementoRedeDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAtividade` TEXT, `idFuncionario` TEXT, `codigoElementoREDE` TEXT)");
                // ultimaExecucao is the only nullable integer in this table; tempo must always be
                // present. The key idPdaConfiguracao is caller-supplied.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConfiguracaoSyncDAO` (`idPdaConfiguracao` INTEGER NOT NULL, `nomeServico` TEXT, `tempo` INTEGER NOT NULL, `ultimaExecucao` INTEGER, PRIMARY KEY(`idPdaConfiguracao`))");
                // Keyed by idAtividadeFluxoTransicao; idStatusAtual and idStatusProx are plain NOT
                // NULL integers. Nothing in the schema checks that they name rows in
                // AtividadeStatusDAO.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeFluxoTransicaoDAO` (`idAtividadeFluxoTransicao` INTEGER NOT NULL, `id` INTEGER NOT NULL, `idStatusAtual` INTEGER NOT NULL, `idStatusProx` INTEGER NOT NULL, `exibir` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `nomeStatusAtual` TEXT, `nomeStatusProx` TEXT, `nome` TEXT, `dataRegistro` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, PRIMARY KEY(`idAtividadeFluxoTransicao`))");
                // latitude and longitude are REAL NOT NULL here, unlike the TEXT coordinates
                // elsewhere, so every insert must carry a number even when no position is known.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeComplementarDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFuncionario` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `numeroBa` TEXT, `tipoAtendimento` TEXT, `siglaServico` TEXT, `idAtividadeTipo` INTEGER NOT NULL, `observacao` TEXT, `data` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `sync` INTEGER NOT NULL)");
                // This table name ends in "Dao" in mixed case. SQLite would treat
                // MarcacaoVeiculoDAO as the same table, but the tracker and validation strings use
                // this exact spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MarcacaoVeiculoDao` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_funcionario` INTEGER NOT NULL, `id_veiculo` INTEGER NOT NULL, `placa` TEXT, `marcacaoTipo` TEXT, `data` TEXT, `guid` TEXT, `status` TEXT, `sync` INTEGER NOT NULL)");
                // Composite key (idMaterial, idAtividade): material 7 may appear once in activity
                // 3 and once in activity 4, but a second row for (7, 3) conflicts. `id` is a plain
                // NOT NULL column here, unlike in MaterialAplicadoDAO.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatMaterialAplicadoDAO` (`id` INTEGER NOT NULL, `idFuncionario` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `idMaterial` INTEGER NOT NULL, `descricaoMaterial` TEXT, `descricaoGrupo` TEXT, `quantidade` REAL NOT NULL, `serialMaterial` TEXT, `dataSolicitacao` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, `syncOff` INTEGER NOT NULL, `obs` TEXT, `json` TEXT, PRIMARY KEY(`idMaterial`, `idAtividade`))");
                // Column names start with a capital letter. Bateria and Localizacao are TEXT,
                // while IdFuncionario and IdUsuario must be present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GpsDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Origem` TEXT, `Imei` TEXT, `IdFuncionario` INTEGER NOT NULL, `IdUsuario` INTEGER NOT NULL, `Versao` TEXT, `VersaoAndroid` TEXT, `Bateria` TEXT, `Localizacao` TEXT, `sync` INTEGER NOT NULL)");
                // Twenty columns. The six size columns (comprimento to profundidadeREDE) are REAL
                // NOT NULL, so a zero must be stored where a size does not apply.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ServicoAplicadoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFuncionario` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `idLocal` INTEGER NOT NULL, `idPavimentacao` INTEGER NOT NULL, `trecho` TEXT, `local` TEXT, `pavimentacao` TEXT, `comprimento` REAL NOT NULL, `largura` REAL NOT NULL, `profundidade` REAL NOT NULL, `profundidadePL` REAL NOT NULL, `profundidadePV` REAL NOT NULL, `profundidadeREDE` REAL NOT NULL, `reaterro` TEXT, `observacao` TEXT, `data` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, `json` TEXT)");
                // Coordinates are TEXT here as well; motivo, obs and tipo are free text, and only
                // id, idFuncionario and sync are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ParalisacaoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFuncionario` INTEGER NOT NULL, `data` TEXT, `guid` TEXT, `latitude` TEXT, `longitude` TEXT, `motivo` TEXT, `obs` TEXT, `tipo` TEXT, `sync` INTEGER NOT NULL)");
                // Keyed by a caller-supplied ID_MENSAGEM. The column names mix upper case with
                // lower-case sync, propria and lida, and those three must be present on every
                // insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MensagemDAO` (`ID_MENSAGEM` INTEGER NOT NULL, `ID_ATIVIDADE` INTEGER NOT NULL, `ASSUNTO` TEXT, `MENSAGEM` TEXT, `DATA` TEXT, `REMETENTE` TEXT, `sync` INTEGER NOT NULL, `propria` INTEGER NOT NULL, `SERVICO` TEXT, `lida` INTEGER NOT NULL, PRIMARY KEY(`ID_MENSAGEM`))");
                // Lookup keyed by the snake_case id_motivo_paralisacao.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MotivoParalisacaoDAO` (`id_motivo_paralisacao` INTEGER NOT NULL, `nome` TEXT, `sigla` TEXT, PRIMARY KEY(`id_motivo_paralisacao`))");
                // Keyed by idVeiculo; placa and modelo may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VeiculoDAO` (`idVeiculo` INTEGER NOT NULL, `placa` TEXT, `modelo` TEXT, PRIMARY KEY(`idVeiculo`))");
                // The qte columns hold counts as TEXT, so ORDER BY qteRamoAtv places "10" before
                // "9". The key `id` is caller-supplied.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeDadosInstalacaoTipoDAO` (`id` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `tipo` TEXT, `economias` TEXT, `categoria` TEXT, `codSituacao` TEXT, `motivoSitucao` TEXT, `qteRamoAtv` TEXT, `descRamoAtv` TEXT, `qtePontoServico` TEXT, `tipoPontoServico` TEXT, `qtePsExecucao` TEXT, `tipoPsExecucao` TEXT, `sync` INTEGER NOT NULL, `guid` TEXT, PRIMARY KEY(`id`))");
                // Eighteen columns with a generated key. quantidade is REAL NOT NULL, and the GUID
                // and stock-unit references are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialMovimentacaoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idMaterialGrupo` INTEGER NOT NULL, `idMaterial` INTEGER NOT NULL, `idMaterialEstoqueOrigem` INTEGER NOT NULL, `guidMaterial` TEXT, `materialNome` TEXT, `movimentacaoTipo` TEXT, `loteSerial` TEXT, `guidUnidadeEstoqueOrigem` TEXT, `guidUnidadeEstoqueDestino` TEXT, `quantidade` REAL NOT NULL, `numeroBA` TEXT, `descBA` TEXT, `sync` INTEGER NOT NULL, `guid` TEXT, `motivo` TEXT, `obs` TEXT, `codEncerramento` TEXT)");
                // header and footer are NOT NULL integers that every row must carry, alongside the
                // reading columns stored as TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeHistoricoConsumoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAtividade` INTEGER NOT NULL, `mes` TEXT, `dataLeitura` TEXT, `cf` TEXT, `volume` TEXT, `leitura` TEXT, `ca` TEXT, `ocorrencia` TEXT, `header` INTEGER NOT NULL, `footer` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `guid` TEXT)");
                // Uses the same header and footer pattern as AtividadeHistoricoConsumoDAO, plus a
                // free-form json column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeServicosExistentesDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAtividade` INTEGER NOT NULL, `numeroOS` TEXT, `codigoServico` TEXT, `st` TEXT, `dataAtendimento` TEXT, `header` INTEGER NOT NULL, `footer` INTEGER NOT NULL, `json` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL)");
                // Keyed by idMaterialGrupo; sync is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatMaterialGrupoDAO` (`idMaterialGrupo` INTEGER NOT NULL, `nome` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, PRIMARY KEY(`idMaterialGrupo`))");
                // The photo content column dados is TEXT, so any binary data must be stored in a
                // textual encoding. idAtividade is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nome` TEXT, `dados` TEXT, `data` TEXT, `latitude` TEXT, `longitude` TEXT, `idAtividade` INTEGER NOT NULL, `sync` INTEGER NOT NULL)");
                // Three NOT NULL integers keyed by idTemplateAtividadeTipo.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateAtividadeTipoDAO` (`idTemplateAtividadeTipo` INTEGER NOT NULL, `idAtividadeTipo` INTEGER NOT NULL, `idTemplate` INTEGER NOT NULL, PRIMARY KEY(`idTemplateAtividadeTipo`))");
                // ordem is TEXT here, unlike every other ordem column in this schema, so ordering
                // by it is lexical: "10" comes before "2".
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateItemFluxoDAO` (`idTemplateItemFluxo` INTEGER NOT NULL, `idTemplateItemAtual` INTEGER NOT NULL, `idTemplateItemProximo` INTEGER NOT NULL, `ordem` TEXT, `obrigatorio` INTEGER NOT NULL, `disable` INTEGER NOT NULL, `valorDependencia` TEXT, `idEntidadeAux` INTEGER NOT NULL, `entidadeAux` TEXT, `valorAtual` TEXT, PRIMARY KEY(`idTemplateItemFluxo`))");
                // Keyed by a caller-supplied `id`; the template, activity and client ids are NOT
                // NULL integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateItemVPNovoDAO` (`id` INTEGER NOT NULL, `idTemplateItem` INTEGER NOT NULL, `idTemplate` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `idCliente` INTEGER NOT NULL, `matricula` TEXT, `valorPadrao` TEXT, PRIMARY KEY(`id`))");
                // The key is idMaterialEstoque, not idMaterial, so the same material may have
                // several rows, one per stock entry: idMaterial 7 can sit under idMaterialEstoque
                // 100 and 101.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialDAO` (`idMaterialEstoque` INTEGER NOT NULL, `idMaterial` INTEGER NOT NULL, `idEmpresa` INTEGER NOT NULL, `idMaterialGrupo` INTEGER NOT NULL, `guidMaterial` TEXT, `nome` TEXT, `codigoNCM` TEXT, `codigoInterno` TEXT, `unidade` TEXT, `status` TEXT, `estoqueMinino` REAL NOT NULL, `isFlagSN` INTEGER NOT NULL, `isFlagLote` INTEGER NOT NULL, `isFlagProvisorio` INTEGER NOT NULL, `isFlagAlertaEstoqueMinimo` INTEGER NOT NULL, `quantidade` REAL NOT NULL, `loteSerial` TEXT, `guidUnidadeEstoque` TEXT, `guidAlmoxarifadoOrigem` TEXT, `isFlagAplUnica` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`idMaterialEstoque`))");
                // The generated key is the second column, idAtividadeHistoricoStatus. The first
                // column, `id`, is only a NOT NULL value with no uniqueness rule.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeHistoricoStatusDAO` (`id` INTEGER NOT NULL, `idAtividadeHistoricoStatus` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idFuncionario` INTEGER NOT NULL, `idAtividade` INTEGER NOT NULL, `idStatus` INTEGER NOT NULL, `idStatusAnterior` INTEGER NOT NULL, `data` TEXT, `longitude` TEXT, `latitude` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL, `imei` TEXT, `guidAtividadeCheckList` TEXT)");
                // Forty-three columns keyed by idAtividade, which the caller supplies; `id` is a
                // separate plain column. AtividadeAuxDAO below repeats this column list exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeDAO` (`idAtividade` INTEGER NOT NULL, `id` INTEGER NOT NULL, `idFuncionario` INTEGER NOT NULL, `idStatus` INTEGER NOT NULL, `idAtividadeTipo` INTEGER NOT NULL, `idAtividadeVinculada` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `status` TEXT, `documento` TEXT, `ba` TEXT, `terminalFisico` TEXT, `terminalPublico` TEXT, `promessa` TEXT, `latitude` TEXT, `longitude` TEXT, `endereco` TEXT, `descricao` TEXT, `resumo` TEXT, `cliente` TEXT, `guidUnidadeEstoque` TEXT, `sync` INTEGER NOT NULL, `nrDocumento` TEXT, `dtRegistro` TEXT, `dtExecucaoPrevista` TEXT, `dtExecucao` TEXT, `dtConclusaoPrevista` TEXT, `dtConclusao` TEXT, `enderecoComp` TEXT, `concluida` INTEGER NOT NULL, `nic` TEXT, `medidor` TEXT, `prio` TEXT, `matriculaImovel` TEXT, `telefone_residencial` TEXT, `telefone_comercial` TEXT, `nome_solicitante` TEXT, `telefone_solicitante` TEXT, `referencia_endereco` TEXT, `horaRecebida` TEXT, `origem` TEXT, `setorRota` TEXT, `flagRegistro` INTEGER NOT NULL, `numeroVisitas` INTEGER NOT NULL, PRIMARY KEY(`idAtividade`))");
                // Keyed by idAtividadeStatus. The three flags and idEmpresa are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeStatusDAO` (`idAtividadeStatus` INTEGER NOT NULL, `id` INTEGER NOT NULL, `nome` TEXT, `sigla` TEXT, `nomePda` TEXT, `siglaPda` TEXT, `cor` TEXT, `flagExec` INTEGER NOT NULL, `flagEnc` INTEGER NOT NULL, `flagDespacho` INTEGER NOT NULL, `idEmpresa` INTEGER NOT NULL, PRIMARY KEY(`idAtividadeStatus`))");
                // dataInicio and dataFim are TEXT, so range checks against them compare strings
                // and depend on a sortable date format.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MensagemPOPUPDAO` (`idMensagem` INTEGER NOT NULL, `mensagem` TEXT, `dataInicio` TEXT, `dataFim` TEXT, `flagAtivo` INTEGER NOT NULL, PRIMARY KEY(`idMensagem`))");
                // Generated key; idAtividadeFluxoTransicao and idAtividadeTipo are not unique
                // together, so the same pair can be stored twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeFluxoTransicaoAtvTipoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAtividadeFluxoTransicao` INTEGER NOT NULL, `idAtividadeTipo` INTEGER NOT NULL, `dataRegistro` TEXT, `guid` TEXT, `sync` INTEGER NOT NULL)");
                // Keyed by the caller-supplied idFuncionarioPontoEletronico. vlLatitude and
                // vlLongitude are REAL NOT NULL, unlike the TEXT coordinates in PontoDAO.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ListaPontoDAO` (`idFuncionarioPontoEletronico` INTEGER NOT NULL, `data` TEXT, `tipo` TEXT, `motivo` TEXT, `sgMotivo` TEXT, `ordem` INTEGER NOT NULL, `guid` TEXT, `vlLatitude` REAL NOT NULL, `vlLongitude` REAL NOT NULL, `flagErro` INTEGER NOT NULL, `dataExtenso` TEXT, PRIMARY KEY(`idFuncionarioPontoEletronico`))");
                // Twenty-two columns with a generated `id`; idPonto is a separate NOT NULL value.
                // The five time columns from timeAndroid to timeRefAndroid are NOT NULL integers,
                // while timeChange and timeOK are TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PontoDAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idPonto` INTEGER NOT NULL, `idFuncionario` INTEGER NOT NULL, `data` TEXT, `tipo` TEXT, `status` TEXT, `motivo` TEXT, `ordem` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `longitude` TEXT, `latitude` TEXT, `guid` TEXT, `dataServidor` TEXT, `timeAndroid` INTEGER NOT NULL, `timeServ` INTEGER NOT NULL, `timeBoot` INTEGER NOT NULL, `timeRefNuvem` INTEGER NOT NULL, `timeRefAndroid` INTEGER NOT NULL, `timeChange` TEXT, `timeOK` TEXT, `mostrar` INTEGER NOT NULL, `ligacao` INTEGER NOT NULL)");
                // Keyed by idFerramenta; codigo and descricao may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FerramentaDAO` (`idFerramenta` INTEGER NOT NULL, `codigo` TEXT, `descricao` TEXT, PRIMARY KEY(`idFerramenta`))");
                // Keyed by `id`; itens is a NOT NULL integer stored next to the template, status
                // and type ids.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CklTemplateStatusDAO` (`id` INTEGER NOT NULL, `idAtividadeStatus` INTEGER NOT NULL, `idTemplate` INTEGER NOT NULL, `idAtividadeTipo` INTEGER NOT NULL, `itens` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // dataOnline and dataUltimaPosicao are nullable INTEGER, while bateria is REAL NOT
                // NULL. GpsDAO stores Bateria as TEXT instead.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TecnicoDAO` (`idFuncionario` INTEGER NOT NULL, `idSuperior` INTEGER NOT NULL, `matricula` TEXT, `nome` TEXT, `dataOnline` INTEGER, `equipe` TEXT, `distrito` TEXT, `turno` TEXT, `status` TEXT, `siglaStatus` TEXT, `versaoAPP` TEXT, `flagGPSAtivo` INTEGER NOT NULL, `flagDeslocamento` INTEGER NOT NULL, `flagAtivo` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dataUltimaPosicao` INTEGER, `bateria` REAL NOT NULL, PRIMARY KEY(`idFuncionario`))");
                // Keyed by idAlarmeTipo; qtdeTenico must be present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmeTipoDAO` (`idAlarmeTipo` INTEGER NOT NULL, `nomeAlarme` TEXT, `qtdeTenico` INTEGER NOT NULL, `sigla` TEXT, PRIMARY KEY(`idAlarmeTipo`))");
                // The generated key is named id0, so `id` is free to repeat: several HTML rows may
                // share one `id` value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeOrigemHtmlDAO` (`id0` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `html` TEXT)");
                // Keyed by idFuncionario, so the table holds at most one row per employee. A
                // second alarm for the same employee conflicts, or replaces the first if the DAO
                // insert uses REPLACE.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmeTecnicoDAO` (`idFuncionario` INTEGER NOT NULL, `matricula` TEXT, `idAlarmeTipo` INTEGER NOT NULL, `nome` TEXT, `equipe` TEXT, `dataInicio` INTEGER, PRIMARY KEY(`idFuncionario`))");
                // Keyed by `id`; qtdItem is a NOT NULL integer.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialKitDAO` (`id` INTEGER NOT NULL, `descricao` TEXT, `qtdItem` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // id_kit is a plain column with no foreign key, so deleting a kit from
                // MaterialKitDAO leaves its items here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialKitItemDAO` (`id` INTEGER NOT NULL, `id_kit` INTEGER NOT NULL, `id_kit_material` INTEGER NOT NULL, `quantidade` REAL NOT NULL, `unidade` TEXT, `descricao_material` TEXT, `codigo_interno_material` TEXT, `descricao_grupo_material` TEXT, PRIMARY KEY(`id`))");
                // Same 43 columns, types and key as AtividadeDAO under another name, so schema
                // changes to one table are not applied to the other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtividadeAuxDAO` (`idAtividade` INTEGER NOT NULL, `id` INTEGER NOT NULL, `idFuncionario` INTEGER NOT NULL, `idStatus` INTEGER NOT NULL, `idAtividadeTipo` INTEGER NOT NULL, `idAtividadeVinculada` INTEGER NOT NULL, `ordem` INTEGER NOT NULL, `status` TEXT, `documento` TEXT, `ba` TEXT, `terminalFisico` TEXT, `terminalPublico` TEXT, `promessa` TEXT, `latitude` TEXT, `longitude` TEXT, `endereco` TEXT, `descricao` TEXT, `resumo` TEXT, `cliente` TEXT, `guidUnidadeEstoque` TEXT, `sync` INTEGER NOT NULL, `nrDocumento` TEXT, `dtRegistro` TEXT, `dtExecucaoPrevista` TEXT, `dtExecucao` TEXT, `dtConclusaoPrevista` TEXT, `dtConclusao` TEXT, `enderecoComp` TEXT, `concluida` INTEGER NOT NULL, `nic` TEXT, `medidor` TEXT, `prio` TEXT, `matriculaImovel` TEXT, `telefone_residencial` TEXT, `telefone_comercial` TEXT, `nome_solicitante` TEXT, `telefone_solicitante` TEXT, `referencia_endereco` TEXT, `horaRecebida` TEXT, `origem` TEXT, `setorRota` TEXT, `flagRegistro` INTEGER NOT NULL, `numeroVisitas` INTEGER NOT NULL, PRIMARY KEY(`idAtividade`))");
                // Room's bookkeeping table. It is created here but left out of the drop, clear and
                // tracker lists, so its row survives clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is the VERSION_BD_ROOM value, and INSERT OR REPLACE overwrites any
                // row with that id, so repeated creation leaves one row rather than a duplicate.
                // The hash literal must match the identity hash passed to RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(" + VERSION_BD_ROOM + ", 'a56f4488a402e541f77ff1d2483d0bdd')");
            }

            // Drops each table that createAllTables makes, then notifies the callbacks. IF EXISTS
            // keeps a table that is already gone from raising an error, so a half-built file can
            // still be cleared before it is recreated.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // With no foreign keys in this schema, the drop order does not matter; it follows
                // the creation order only for easy side-by-side comparison.
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateItemEVDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateAtividadeStatusDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CheckListDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CoordenadasAtividadesDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateItemVPDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateItemDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AjudaDAO`");
                db.execSQL("DROP TABLE IF EXISTS `TurnoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ServicoTrechoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ServicoPavimentacaoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ServicoLocalDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ParameterDAO`");
                db.execSQL("DROP TABLE IF EXISTS `TipoServicoComplementarDAO`");
                db.execSQL("DROP TABLE IF EXISTS `OSComplementarDAO`");
                db.execSQL("DROP TABLE IF EXISTS `RelatorioProducaoConsolidadoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MaterialListarDAO`");
                db.execSQL("DROP TABLE IF EXISTS `InformacoesAdicionaisHtmlDAO`");
                db.execSQL("DROP TABLE IF EXISTS `DebitosHtmlDAO`");
                db.execSQL("DROP TABLE IF EXISTS `DadosInstalacaoHtmlDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MaterialAplicadoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeElementoRedeDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ConfiguracaoSyncDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeFluxoTransicaoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeComplementarDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MarcacaoVeiculoDao`");
                db.execSQL("DROP TABLE IF EXISTS `MatMaterialAplicadoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `GpsDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ServicoAplicadoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ParalisacaoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MensagemDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MotivoParalisacaoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `VeiculoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeDadosInstalacaoTipoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MaterialMovimentacaoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeHistoricoConsumoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeServicosExistentesDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MatMaterialGrupoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `PhotoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateAtividadeTipoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateItemFluxoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateItemVPNovoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MaterialDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeHistoricoStatusDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeStatusDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MensagemPOPUPDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeFluxoTransicaoAtvTipoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `ListaPontoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `PontoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `FerramentaDAO`");
                db.execSQL("DROP TABLE IF EXISTS `CklTemplateStatusDAO`");
                db.execSQL("DROP TABLE IF EXISTS `TecnicoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AlarmeTipoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeOrigemHtmlDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AlarmeTecnicoDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MaterialKitDAO`");
                db.execSQL("DROP TABLE IF EXISTS `MaterialKitItemDAO`");
                db.execSQL("DROP TABLE IF EXISTS `AtividadeAuxDAO`");
                // mCallbacks is copied into a local first and may be null when no callback was
                // registered, hence the check. onDestructiveMigration fires once, after every
                // table is gone.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs when the file is first created and forwards only to the registered callbacks;
            // the tables themselves come from createAllTables.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Same null guard as in dropAllTables: with no callbacks registered, nothing is
                // forwarded.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or validation has passed.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker is initialised and before the callbacks
                // run, so the base class already holds this connection when they execute.
                mDatabase = db;
                // Sets up change tracking on this connection for the tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Runs before any migration step.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before a migration. No table here is an FTS
                // table and the shadow-table map is empty, so this has nothing of this schema's
                // own to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: with no FTS tables and no views, nothing has to be rebuilt after a
            // migration.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Checks every one of the sixty tables against a hand-built description of its CREATE
            // statement and reports the first difference. RoomOpenHelper treats a false result as
            // a schema mismatch. Every edit to a CREATE statement therefore needs the same edit in
            // the matching block here, or every open of the file fails.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected columns of CklTemplateItemEVDAO. The third argument is true exactly
                // where the CREATE statement says NOT NULL, and the fourth is the column's place
                // in the primary key, 0 when it is not part of it. Here only `id` holds position
                // 1; the 12 given to the map is a sizing hint equal to the column count, not a
                // limit.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateItemEVDAO = new HashMap<String, TableInfo.Column>(12);
                _columnsCklTemplateItemEVDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("idTemplateItemEV", new TableInfo.Column("idTemplateItemEV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("idTemplateItem", new TableInfo.Column("idTemplateItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("idEntidade", new TableInfo.Column("idEntidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("valor", new TableInfo.Column("valor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("idStatusAnterior", new TableInfo.Column("idStatusAnterior", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemEVDAO.put("guidAtividadeCheckList", new TableInfo.Column("guidAtividadeCheckList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table here declares foreign keys or indices, so both sets are empty, and the
                // comparison below includes them.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateItemEVDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateItemEVDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateItemEVDAO = new TableInfo("CklTemplateItemEVDAO", _columnsCklTemplateItemEVDAO, _foreignKeysCklTemplateItemEVDAO, _indicesCklTemplateItemEVDAO);
                // Reads the table's real columns, keys and indices from the open file. A table
                // missing from the file reads back with no columns and so fails the comparison
                // just like a changed one.
                final TableInfo _existingCklTemplateItemEVDAO = TableInfo.read(db, "CklTemplateItemEVDAO");
                // Returns at the first table that differs, so one run reports only one mismatch
                // even if several tables changed. The message names the table and entity class and
                // prints both the expected and the found description.
                if (!_infoCklTemplateItemEVDAO.equals(_existingCklTemplateItemEVDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateItemEVDAO(br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO).\n"
                            + " Expected:\n" + _infoCklTemplateItemEVDAO + "\n Found:\n" + _existingCklTemplateItemEVDAO);
                }
                // Five columns; idTemplateAtividadeStatus is the single key column at position 1,
                // and `id` sits at 0 even though it is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateAtividadeStatusDAO = new HashMap<String, TableInfo.Column>(5);
                _columnsCklTemplateAtividadeStatusDAO.put("idTemplateAtividadeStatus", new TableInfo.Column("idTemplateAtividadeStatus", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateAtividadeStatusDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateAtividadeStatusDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateAtividadeStatusDAO.put("idAtividadeStatus", new TableInfo.Column("idAtividadeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateAtividadeStatusDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateAtividadeStatusDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateAtividadeStatusDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateAtividadeStatusDAO = new TableInfo("CklTemplateAtividadeStatusDAO", _columnsCklTemplateAtividadeStatusDAO, _foreignKeysCklTemplateAtividadeStatusDAO, _indicesCklTemplateAtividadeStatusDAO);
                final TableInfo _existingCklTemplateAtividadeStatusDAO = TableInfo.read(db, "CklTemplateAtividadeStatusDAO");
                if (!_infoCklTemplateAtividadeStatusDAO.equals(_existingCklTemplateAtividadeStatusDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateAtividadeStatusDAO(br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeStatusDAO).\n"
                            + " Expected:\n" + _infoCklTemplateAtividadeStatusDAO + "\n Found:\n" + _existingCklTemplateAtividadeStatusDAO);
                }
                // Nine columns, key `id` at position 1. The entry is keyed by id_funcionario, so a
                // file in which this column is spelled idFuncionario fails here.
                final HashMap<String, TableInfo.Column> _columnsCheckListDAO = new HashMap<String, TableInfo.Column>(9);
                _columnsCheckListDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("idTemplateItemEV", new TableInfo.Column("idTemplateItemEV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("idTemplateItem", new TableInfo.Column("idTemplateItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("idEntidade", new TableInfo.Column("idEntidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("valor", new TableInfo.Column("valor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckListDAO.put("id_funcionario", new TableInfo.Column("id_funcionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckListDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCheckListDAO = new TableInfo("CheckListDAO", _columnsCheckListDAO, _foreignKeysCheckListDAO, _indicesCheckListDAO);
                final TableInfo _existingCheckListDAO = TableInfo.read(db, "CheckListDAO");
                if (!_infoCheckListDAO.equals(_existingCheckListDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CheckListDAO(br.com.torrovex.roomSqlite.dao.CheckListDAO).\n"
                            + " Expected:\n" + _infoCheckListDAO + "\n Found:\n" + _existingCheckListDAO);
                }
                // Two columns share the key: `id` at position 1 and idTemplateItem at position 2,
                // matching the order in PRIMARY KEY(`id`, `idTemplateItem`). Swapping those
                // positions would describe a different key and fail validation.
                final HashMap<String, TableInfo.Column> _columnsCklDAO = new HashMap<String, TableInfo.Column>(16);
                _columnsCklDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("idTemplateItem", new TableInfo.Column("idTemplateItem", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("obrigatorio", new TableInfo.Column("obrigatorio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("valor", new TableInfo.Column("valor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("idDependencia", new TableInfo.Column("idDependencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("valorDependencia", new TableInfo.Column("valorDependencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("limiteCaracteres", new TableInfo.Column("limiteCaracteres", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // INTEGER here, while the same-named columns in CklTemplateItemDAO are described
                // as REAL, so each table's entry must follow its own CREATE statement.
                _columnsCklDAO.put("valorMinimo", new TableInfo.Column("valorMinimo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("valorMaximo", new TableInfo.Column("valorMaximo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("flagSicom", new TableInfo.Column("flagSicom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("flagOcorrencia", new TableInfo.Column("flagOcorrencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklDAO.put("prioridade", new TableInfo.Column("prioridade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklDAO = new TableInfo("CklDAO", _columnsCklDAO, _foreignKeysCklDAO, _indicesCklDAO);
                final TableInfo _existingCklDAO = TableInfo.read(db, "CklDAO");
                if (!_infoCklDAO.equals(_existingCklDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklDAO(br.com.torrovex.roomSqlite.dao.CklDAO).\n"
                            + " Expected:\n" + _infoCklDAO + "\n Found:\n" + _existingCklDAO);
                }
                // Ten columns; the coordinate entries say TEXT, and the two flags are NOT NULL
                // with position 0.
                final HashMap<String, TableInfo.Column> _columnsCoordenadasAtividadesDAO = new HashMap<String, TableInfo.Column>(10);
                _columnsCoordenadasAtividadesDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("pdaTecID", new TableInfo.Column("pdaTecID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("numeroBA", new TableInfo.Column("numeroBA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("atv", new TableInfo.Column("atv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("flagExec", new TableInfo.Column("flagExec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoordenadasAtividadesDAO.put("flagEnc", new TableInfo.Column("flagEnc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoordenadasAtividadesDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoordenadasAtividadesDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoordenadasAtividadesDAO = new TableInfo("CoordenadasAtividadesDAO", _columnsCoordenadasAtividadesDAO, _foreignKeysCoordenadasAtividadesDAO, _indicesCoordenadasAtividadesDAO);
                final TableInfo _existingCoordenadasAtividadesDAO = TableInfo.read(db, "CoordenadasAtividadesDAO");
                if (!_infoCoordenadasAtividadesDAO.equals(_existingCoordenadasAtividadesDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CoordenadasAtividadesDAO(br.com.torrovex.roomSqlite.dao.CoordenadasAtividadesDAO).\n"
                            + " Expected:\n" + _infoCoordenadasAtividadesDAO + "\n Found:\n" + _existingCoordenadasAtividadesDAO);
                }
                // Seven columns keyed by idTemplate. prioridade is described as a NOT NULL INTEGER
                // here, unlike the nullable TEXT column of the same name in CklDAO.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateDAO = new HashMap<String, TableInfo.Column>(7);
                _columnsCklTemplateDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateDAO.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateDAO.put("sigla", new TableInfo.Column("sigla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateDAO.put("prioridade", new TableInfo.Column("prioridade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateDAO = new TableInfo("CklTemplateDAO", _columnsCklTemplateDAO, _foreignKeysCklTemplateDAO, _indicesCklTemplateDAO);
                final TableInfo _existingCklTemplateDAO = TableInfo.read(db, "CklTemplateDAO");
                if (!_infoCklTemplateDAO.equals(_existingCklTemplateDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateDAO(br.com.torrovex.roomSqlite.dao.CklTemplateDAO).\n"
                            + " Expected:\n" + _infoCklTemplateDAO + "\n Found:\n" + _existingCklTemplateDAO);
                }
                // Six columns; only the generated `id` carries a key position.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateItemVPDAO = new HashMap<String, TableInfo.Column>(6);
                _columnsCklTemplateItemVPDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPDAO.put("idTemplateItemVP", new TableInfo.Column("idTemplateItemVP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPDAO.put("idTemplateItem", new TableInfo.Column("idTemplateItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPDAO.put("valor", new TableInfo.Column("valor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPDAO.put("tipoOcorrencia", new TableInfo.Column("tipoOcorrencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateItemVPDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateItemVPDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateItemVPDAO = new TableInfo("CklTemplateItemVPDAO", _columnsCklTemplateItemVPDAO, _foreignKeysCklTemplateItemVPDAO, _indicesCklTemplateItemVPDAO);
                final TableInfo _existingCklTemplateItemVPDAO = TableInfo.read(db, "CklTemplateItemVPDAO");
                if (!_infoCklTemplateItemVPDAO.equals(_existingCklTemplateItemVPDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateItemVPDAO(br.com.torrovex.roomSqlite.dao.CklTemplateItemVPDAO).\n"
                            + " Expected:\n" + _infoCklTemplateItemVPDAO + "\n Found:\n" + _existingCklTemplateItemVPDAO);
                }
                // Fourteen columns keyed by `id` alone. valorMinimo and valorMaximo appear as REAL
                // NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateItemDAO = new HashMap<String, TableInfo.Column>(14);
                _columnsCklTemplateItemDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("idTemplateItem", new TableInfo.Column("idTemplateItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("obrigatorio", new TableInfo.Column("obrigatorio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("idDependencia", new TableInfo.Column("idDependencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("valorDependencia", new TableInfo.Column("valorDependencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("limiteCaracteres", new TableInfo.Column("limiteCaracteres", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("valorMinimo", new TableInfo.Column("valorMinimo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("valorMaximo", new TableInfo.Column("valorMaximo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("flagSicom", new TableInfo.Column("flagSicom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemDAO.put("flagOcorrencia", new TableInfo.Column("flagOcorrencia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateItemDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateItemDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateItemDAO = new TableInfo("CklTemplateItemDAO", _columnsCklTemplateItemDAO, _foreignKeysCklTemplateItemDAO, _indicesCklTemplateItemDAO);
                final TableInfo _existingCklTemplateItemDAO = TableInfo.read(db, "CklTemplateItemDAO");
                if (!_infoCklTemplateItemDAO.equals(_existingCklTemplateItemDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateItemDAO(br.com.torrovex.roomSqlite.dao.CklTemplateItemDAO).\n"
                            + " Expected:\n" + _infoCklTemplateItemDAO + "\n Found:\n" + _existingCklTemplateItemDAO);
                }
                // The key column `id` has notNull false together with key position 1, mirroring
                // the CREATE statement, which omits NOT NULL; setting it to true would no longer
                // match a file built from that statement.
                final HashMap<String, TableInfo.Column> _columnsAjudaDAO = new HashMap<String, TableInfo.Column>(2);
                _columnsAjudaDAO.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAjudaDAO.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAjudaDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAjudaDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAjudaDAO = new TableInfo("AjudaDAO", _columnsAjudaDAO, _foreignKeysAjudaDAO, _indicesAjudaDAO);
                final TableInfo _existingAjudaDAO = TableInfo.read(db, "AjudaDAO");
                if (!_infoAjudaDAO.equals(_existingAjudaDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AjudaDAO(br.com.torrovex.roomSqlite.dao.AjudaDAO).\n"
                            + " Expected:\n" + _infoAjudaDAO + "\n Found:\n" + _existingAjudaDAO);
                }
                // Seven columns; only `id` and idFuncionario are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsTurnoDAO = new HashMap<String, TableInfo.Column>(7);
                _columnsTurnoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTurnoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTurnoDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTurnoDAO.put("horaInicio", new TableInfo.Column("horaInicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTurnoDAO.put("horaFim", new TableInfo.Column("horaFim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTurnoDAO.put("refInicio", new TableInfo.Column("refInicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTurnoDAO.put("refFim", new TableInfo.Column("refFim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTurnoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTurnoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTurnoDAO = new TableInfo("TurnoDAO", _columnsTurnoDAO, _foreignKeysTurnoDAO, _indicesTurnoDAO);
                final TableInfo _existingTurnoDAO = TableInfo.read(db, "TurnoDAO");
                if (!_infoTurnoDAO.equals(_existingTurnoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "TurnoDAO(br.com.torrovex.roomSqlite.dao.TurnoDAO).\n"
                            + " Expected:\n" + _infoTurnoDAO + "\n Found:\n" + _existingTurnoDAO);
                }
                // Three columns, key `id` at position 1.
                final HashMap<String, TableInfo.Column> _columnsServicoTrechoDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsServicoTrechoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoTrechoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoTrechoDAO.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServicoTrechoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServicoTrechoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServicoTrechoDAO = new TableInfo("ServicoTrechoDAO", _columnsServicoTrechoDAO, _foreignKeysServicoTrechoDAO, _indicesServicoTrechoDAO);
                final TableInfo _existingServicoTrechoDAO = TableInfo.read(db, "ServicoTrechoDAO");
                if (!_infoServicoTrechoDAO.equals(_existingServicoTrechoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServicoTrechoDAO(br.com.torrovex.roomSqlite.dao.ServicoTrechoDAO).\n"
                            + " Expected:\n" + _infoServicoTrechoDAO + "\n Found:\n" + _existingServicoTrechoDAO);
                }
                // Two-column check; the map size 2 matches the entries that follow.
                final HashMap<String, TableInfo.Column> _columnsServicoPavimentacaoDAO = new HashMap<String, TableInfo.Column>(2);
                _columnsServicoPavimentacaoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoPavimentacaoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServicoPavimentacaoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServicoPavimentacaoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServicoPavimentacaoDAO = new TableInfo("ServicoPavimentacaoDAO", _columnsServicoPavimentacaoDAO, _foreignKeysServicoPavimentacaoDAO, _indicesServicoPavimentacaoDAO);
                final TableInfo _existingServicoPavimentacaoDAO = TableInfo.read(db, "ServicoPavimentacaoDAO");
                if (!_infoServicoPavimentacaoDAO.equals(_existingServicoPavimentacaoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServicoPavimentacaoDAO(br.com.torrovex.roomSqlite.dao.ServicoPavimentacaoDAO).\n"
                            + " Expected:\n" + _infoServicoPavimentacaoDAO + "\n Found:\n" + _existingServicoPavimentacaoDAO);
                }
                // Same two-column description as ServicoPavimentacaoDAO, checked against its own
                // table.
                final HashMap<String, TableInfo.Column> _columnsServicoLocalDAO = new HashMap<String, TableInfo.Column>(2);
                _columnsServicoLocalDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoLocalDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServicoLocalDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServicoLocalDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServicoLocalDAO = new TableInfo("ServicoLocalDAO", _columnsServicoLocalDAO, _foreignKeysServicoLocalDAO, _indicesServicoLocalDAO);
                final TableInfo _existingServicoLocalDAO = TableInfo.read(db, "ServicoLocalDAO");
                if (!_infoServicoLocalDAO.equals(_existingServicoLocalDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServicoLocalDAO(br.com.torrovex.roomSqlite.dao.ServicoLocalDAO).\n"
                            + " Expected:\n" + _infoServicoLocalDAO + "\n Found:\n" + _existingServicoLocalDAO);
                }
                // Seven columns keyed by `id`. This block is checked like the others even though
                // no DAO field here is named after the table.
                final HashMap<String, TableInfo.Column> _columnsParameterDAO = new HashMap<String, TableInfo.Column>(7);
                _columnsParameterDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameterDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameterDAO.put("chave", new TableInfo.Column("chave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameterDAO.put("valor", new TableInfo.Column("valor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameterDAO.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameterDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParameterDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysParameterDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesParameterDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoParameterDAO = new TableInfo("ParameterDAO", _columnsParameterDAO, _foreignKeysParameterDAO, _indicesParameterDAO);
                final TableInfo _existingParameterDAO = TableInfo.read(db, "ParameterDAO");
                if (!_infoParameterDAO.equals(_existingParameterDAO)) {
                    // Unlike the other messages, this one repeats the bare table name inside the
                    // parentheses instead of a package-qualified class name.
                    return new RoomOpenHelper.ValidationResult(false, "ParameterDAO(ParameterDAO).\n"
                            + " Expected:\n" + _infoParameterDAO + "\n Found:\n" + _existingParameterDAO);
                }
                // Five columns; everything except the key is nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsTipoServicoComplementarDAO = new HashMap<String, TableInfo.Column>(5);
                _columnsTipoServicoComplementarDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipoServicoComplementarDAO.put("sigla", new TableInfo.Column("sigla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipoServicoComplementarDAO.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipoServicoComplementarDAO.put("subTipo", new TableInfo.Column("subTipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTipoServicoComplementarDAO.put("pavimentacao", new TableInfo.Column("pavimentacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTipoServicoComplementarDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTipoServicoComplementarDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTipoServicoComplementarDAO = new TableInfo("TipoServicoComplementarDAO", _columnsTipoServicoComplementarDAO, _foreignKeysTipoServicoComplementarDAO, _indicesTipoServicoComplementarDAO);
                final TableInfo _existingTipoServicoComplementarDAO = TableInfo.read(db, "TipoServicoComplementarDAO");
                if (!_infoTipoServicoComplementarDAO.equals(_existingTipoServicoComplementarDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "TipoServicoComplementarDAO(br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO).\n"
                            + " Expected:\n" + _infoTipoServicoComplementarDAO + "\n Found:\n" + _existingTipoServicoComplementarDAO);
                }
                // Nine columns whose map keys are the upper-case names from the CREATE statement;
                // the lookup is exact, so a differently cased name would not match.
                final HashMap<String, TableInfo.Column> _columnsOSComplementarDAO = new HashMap<String, TableInfo.Column>(9);
                _columnsOSComplementarDAO.put("ID_ATIVIDADE_COMPLEMENTAR", new TableInfo.Column("ID_ATIVIDADE_COMPLEMENTAR", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("NUMERO_BA_ORIGEM", new TableInfo.Column("NUMERO_BA_ORIGEM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("EXECUCAO", new TableInfo.Column("EXECUCAO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("SERVICO_ADICIONAL", new TableInfo.Column("SERVICO_ADICIONAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("STATUS", new TableInfo.Column("STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("DATA_SOLICITACAO", new TableInfo.Column("DATA_SOLICITACAO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("DATA_APROVACAO", new TableInfo.Column("DATA_APROVACAO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("OBSERVACAO_APROVACAO", new TableInfo.Column("OBSERVACAO_APROVACAO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOSComplementarDAO.put("DATA_ENVIO_SICOM", new TableInfo.Column("DATA_ENVIO_SICOM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOSComplementarDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOSComplementarDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOSComplementarDAO = new TableInfo("OSComplementarDAO", _columnsOSComplementarDAO, _foreignKeysOSComplementarDAO, _indicesOSComplementarDAO);
                final TableInfo _existingOSComplementarDAO = TableInfo.read(db, "OSComplementarDAO");
                if (!_infoOSComplementarDAO.equals(_existingOSComplementarDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "OSComplementarDAO(br.com.torrovex.roomSqlite.dao.OSComplementarDAO).\n"
                            + " Expected:\n" + _infoOSComplementarDAO + "\n Found:\n" + _existingOSComplementarDAO);
                }
                // Two columns: generated `id` and nullable relatorioHTML.
                final HashMap<String, TableInfo.Column> _columnsRelatorioProducaoConsolidadoDAO = new HashMap<String, TableInfo.Column>(2);
                _columnsRelatorioProducaoConsolidadoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatorioProducaoConsolidadoDAO.put("relatorioHTML", new TableInfo.Column("relatorioHTML", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelatorioProducaoConsolidadoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelatorioProducaoConsolidadoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRelatorioProducaoConsolidadoDAO = new TableInfo("RelatorioProducaoConsolidadoDAO", _columnsRelatorioProducaoConsolidadoDAO, _foreignKeysRelatorioProducaoConsolidadoDAO, _indicesRelatorioProducaoConsolidadoDAO);
                final TableInfo _existingRelatorioProducaoConsolidadoDAO = TableInfo.read(db, "RelatorioProducaoConsolidadoDAO");
                if (!_infoRelatorioProducaoConsolidadoDAO.equals(_existingRelatorioProducaoConsolidadoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "RelatorioProducaoConsolidadoDAO(br.com.torrovex.roomSqlite.dao.RelatorioProducaoConsolidadoDAO).\n"
                            + " Expected:\n" + _infoRelatorioProducaoConsolidadoDAO + "\n Found:\n" + _existingRelatorioProducaoConsolidadoDAO);
                }
                // Eight columns; the three id columns after the key are NOT NULL with position 0,
                // so none of them is part of the key.
                final HashMap<String, TableInfo.Column> _columnsMaterialListarDAO = new HashMap<String, TableInfo.Column>(8);
                _columnsMaterialListarDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("idMaterial", new TableInfo.Column("idMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("idMaterialGrupo", new TableInfo.Column("idMaterialGrupo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("codigoNCM", new TableInfo.Column("codigoNCM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("codigoInterno", new TableInfo.Column("codigoInterno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialListarDAO.put("unidade", new TableInfo.Column("unidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialListarDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialListarDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaterialListarDAO = new TableInfo("MaterialListarDAO", _columnsMaterialListarDAO, _foreignKeysMaterialListarDAO, _indicesMaterialListarDAO);
                final TableInfo _existingMaterialListarDAO = TableInfo.read(db, "MaterialListarDAO");
                if (!_infoMaterialListarDAO.equals(_existingMaterialListarDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MaterialListarDAO(br.com.torrovex.roomSqlite.dao.MaterialListarDAO).\n"
                            + " Expected:\n" + _infoMaterialListarDAO + "\n Found:\n" + _existingMaterialListarDAO);
                }
                // Three columns, with id_cliente described as nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsInformacoesAdicionaisHtmlDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsInformacoesAdicionaisHtmlDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInformacoesAdicionaisHtmlDAO.put("id_cliente", new TableInfo.Column("id_cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInformacoesAdicionaisHtmlDAO.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInformacoesAdicionaisHtmlDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInformacoesAdicionaisHtmlDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInformacoesAdicionaisHtmlDAO = new TableInfo("InformacoesAdicionaisHtmlDAO", _columnsInformacoesAdicionaisHtmlDAO, _foreignKeysInformacoesAdicionaisHtmlDAO, _indicesInformacoesAdicionaisHtmlDAO);
                final TableInfo _existingInformacoesAdicionaisHtmlDAO = TableInfo.read(db, "InformacoesAdicionaisHtmlDAO");
                if (!_infoInformacoesAdicionaisHtmlDAO.equals(_existingInformacoesAdicionaisHtmlDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "InformacoesAdicionaisHtmlDAO(br.com.torrovex.roomSqlite.dao.InformacoesAdicionaisHtmlDAO).\n"
                            + " Expected:\n" + _infoInformacoesAdicionaisHtmlDAO + "\n Found:\n" + _existingInformacoesAdicionaisHtmlDAO);
                }
                // Same three-column description as the previous block, checked against
                // DebitosHtmlDAO.
                final HashMap<String, TableInfo.Column> _columnsDebitosHtmlDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsDebitosHtmlDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitosHtmlDAO.put("id_cliente", new TableInfo.Column("id_cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDebitosHtmlDAO.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDebitosHtmlDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDebitosHtmlDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDebitosHtmlDAO = new TableInfo("DebitosHtmlDAO", _columnsDebitosHtmlDAO, _foreignKeysDebitosHtmlDAO, _indicesDebitosHtmlDAO);
                final TableInfo _existingDebitosHtmlDAO = TableInfo.read(db, "DebitosHtmlDAO");
                if (!_infoDebitosHtmlDAO.equals(_existingDebitosHtmlDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DebitosHtmlDAO(br.com.torrovex.roomSqlite.dao.DebitosHtmlDAO).\n"
                            + " Expected:\n" + _infoDebitosHtmlDAO + "\n Found:\n" + _existingDebitosHtmlDAO);
                }
                // Three columns; id_atividade is nullable TEXT here.
                final HashMap<String, TableInfo.Column> _columnsDadosInstalacaoHtmlDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsDadosInstalacaoHtmlDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDadosInstalacaoHtmlDAO.put("id_atividade", new TableInfo.Column("id_atividade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDadosInstalacaoHtmlDAO.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDadosInstalacaoHtmlDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDadosInstalacaoHtmlDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDadosInstalacaoHtmlDAO = new TableInfo("DadosInstalacaoHtmlDAO", _columnsDadosInstalacaoHtmlDAO, _foreignKeysDadosInstalacaoHtmlDAO, _indicesDadosInstalacaoHtmlDAO);
                final TableInfo _existingDadosInstalacaoHtmlDAO = TableInfo.read(db, "DadosInstalacaoHtmlDAO");
                if (!_infoDadosInstalacaoHtmlDAO.equals(_existingDadosInstalacaoHtmlDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "DadosInstalacaoHtmlDAO(br.com.torrovex.roomSqlite.dao.DadosInstalacaoHtmlDAO).\n"
                            + " Expected:\n" + _infoDadosInstalacaoHtmlDAO + "\n Found:\n" + _existingDadosInstalacaoHtmlDAO);
                }
                // Thirteen columns; quantidade is REAL NOT NULL, and only `id` holds a key
                // position.
                final HashMap<String, TableInfo.Column> _columnsMaterialAplicadoDAO = new HashMap<String, TableInfo.Column>(13);
                _columnsMaterialAplicadoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("idMaterial", new TableInfo.Column("idMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("descricaoMaterial", new TableInfo.Column("descricaoMaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("descricaoGrupo", new TableInfo.Column("descricaoGrupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("serialMaterial", new TableInfo.Column("serialMaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("dataSolicitacao", new TableInfo.Column("dataSolicitacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("syncOff", new TableInfo.Column("syncOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialAplicadoDAO.put("obs", new TableInfo.Column("obs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialAplicadoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialAplicadoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaterialAplicadoDAO = new TableInfo("MaterialAplicadoDAO", _columnsMaterialAplicadoDAO, _foreignKeysMaterialAplicadoDAO, _indicesMaterialAplicadoDAO);
                final TableInfo _existingMaterialAplicadoDAO = TableInfo.read(db, "MaterialAplicadoDAO");
                if (!_infoMaterialAplicadoDAO.equals(_existingMaterialAplicadoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MaterialAplicadoDAO(br.com.torrovex.roomSqlite.dao.MaterialAplicadoDAO).\n"
                            + " Expected:\n" + _infoMaterialAplicadoDAO + "\n Found:\n" + _existingMaterialAplicadoDAO);
                }
                // Four columns; idAtividade and idFuncionario are described as nullable TEXT,
                // matching this table's CREATE statement rather than the INTEGER use elsewhere.
                final HashMap<String, TableInfo.Column> _columnsAtividadeElementoRedeDAO = new HashMap<String, TableInfo.Column>(4);
                _columnsAtividadeElementoRedeDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeElementoRedeDAO.put("idAtividade", new TableInfo.Column("idAtividade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeElementoRedeDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeElementoRedeDAO.put("codigoElementoREDE", new TableInfo.Column("codigoElementoREDE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeElementoRedeDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeElementoRedeDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeElementoRedeDAO = new TableInfo("AtividadeElementoRedeDAO", _columnsAtividadeElementoRedeDAO, _foreignKeysAtividadeElementoRedeDAO, _indicesAtividadeElementoRedeDAO);
                final TableInfo _existingAtividadeElementoRedeDAO = TableInfo.read(db, "AtividadeElementoRedeDAO");
                if (!_infoAtividadeElementoRedeDAO.equals(_existingAtividadeElementoRedeDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeElementoRedeDAO(br.com.torrovex.roomSqlite.dao.AtividadeElementoRedeDAO).\n"
                            + " Expected:\n" + _infoAtividadeElementoRedeDAO + "\n Found:\n" + _existingAtividadeElementoRedeDAO);
                }
                // Four columns; ultimaExecucao is INTEGER with notNull false, while tempo is NOT
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsConfiguracaoSyncDAO = new HashMap<String, TableInfo.Column>(4);
                _columnsConfiguracaoSyncDAO.put("idPdaConfiguracao", new TableInfo.Column("idPdaConfiguracao", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguracaoSyncDAO.put("nomeServico", new TableInfo.Column("nomeServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguracaoSyncDAO.put("tempo", new TableInfo.Column("tempo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguracaoSyncDAO.put("ultimaExecucao", new TableInfo.Column("ultimaExecucao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguracaoSyncDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfiguracaoSyncDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfiguracaoSyncDAO = new TableInfo("ConfiguracaoSyncDAO", _columnsConfiguracaoSyncDAO, _foreignKeysConfiguracaoSyncDAO, _indicesConfiguracaoSyncDAO);
                final TableInfo _existingConfiguracaoSyncDAO = TableInfo.read(db, "ConfiguracaoSyncDAO");
                if (!_infoConfiguracaoSyncDAO.equals(_existingConfiguracaoSyncDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConfiguracaoSyncDAO(br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO).\n"
                            + " Expected:\n" + _infoConfiguracaoSyncDAO + "\n Found:\n" + _existingConfiguracaoSyncDAO);
                }
                // Twelve columns keyed by idAtividadeFluxoTransicao; `id` is NOT NULL but outside
                // the key.
                final HashMap<String, TableInfo.Column> _columnsAtividadeFluxoTransicaoDAO = new HashMap<String, TableInfo.Column>(12);
                _columnsAtividadeFluxoTransicaoDAO.put("idAtividadeFluxoTransicao", new TableInfo.Column("idAtividadeFluxoTransicao", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("idStatusAtual", new TableInfo.Column("idStatusAtual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("idStatusProx", new TableInfo.Column("idStatusProx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("exibir", new TableInfo.Column("exibir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("nomeStatusAtual", new TableInfo.Column("nomeStatusAtual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("nomeStatusProx", new TableInfo.Column("nomeStatusProx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("dataRegistro", new TableInfo.Column("dataRegistro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeFluxoTransicaoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeFluxoTransicaoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeFluxoTransicaoDAO = new TableInfo("AtividadeFluxoTransicaoDAO", _columnsAtividadeFluxoTransicaoDAO, _foreignKeysAtividadeFluxoTransicaoDAO, _indicesAtividadeFluxoTransicaoDAO);
                final TableInfo _existingAtividadeFluxoTransicaoDAO = TableInfo.read(db, "AtividadeFluxoTransicaoDAO");
                if (!_infoAtividadeFluxoTransicaoDAO.equals(_existingAtividadeFluxoTransicaoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeFluxoTransicaoDAO(br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO).\n"
                            + " Expected:\n" + _infoAtividadeFluxoTransicaoDAO + "\n Found:\n" + _existingAtividadeFluxoTransicaoDAO);
                }
                // Twelve columns; latitude and longitude are REAL NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsAtividadeComplementarDAO = new HashMap<String, TableInfo.Column>(12);
                _columnsAtividadeComplementarDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("numeroBa", new TableInfo.Column("numeroBa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("tipoAtendimento", new TableInfo.Column("tipoAtendimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("siglaServico", new TableInfo.Column("siglaServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeComplementarDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeComplementarDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeComplementarDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeComplementarDAO = new TableInfo("AtividadeComplementarDAO", _columnsAtividadeComplementarDAO, _foreignKeysAtividadeComplementarDAO, _indicesAtividadeComplementarDAO);
                final TableInfo _existingAtividadeComplementarDAO = TableInfo.read(db, "AtividadeComplementarDAO");
                if (!_infoAtividadeComplementarDAO.equals(_existingAtividadeComplementarDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeComplementarDAO(br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO).\n"
                            + " Expected:\n" + _infoAtividadeComplementarDAO + "\n Found:\n" + _existingAtividadeComplementarDAO);
                }
                // Nine columns. The table name passed to TableInfo.read keeps the "Dao" spelling
                // used in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsMarcacaoVeiculoDao = new HashMap<String, TableInfo.Column>(9);
                _columnsMarcacaoVeiculoDao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("id_funcionario", new TableInfo.Column("id_funcionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("id_veiculo", new TableInfo.Column("id_veiculo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("placa", new TableInfo.Column("placa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("marcacaoTipo", new TableInfo.Column("marcacaoTipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarcacaoVeiculoDao.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMarcacaoVeiculoDao = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMarcacaoVeiculoDao = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMarcacaoVeiculoDao = new TableInfo("MarcacaoVeiculoDao", _columnsMarcacaoVeiculoDao, _foreignKeysMarcacaoVeiculoDao, _indicesMarcacaoVeiculoDao);
                final TableInfo _existingMarcacaoVeiculoDao = TableInfo.read(db, "MarcacaoVeiculoDao");
                if (!_infoMarcacaoVeiculoDao.equals(_existingMarcacaoVeiculoDao)) {
                    return new RoomOpenHelper.ValidationResult(false, "MarcacaoVeiculoDao(br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao).\n"
                            + " Expected:\n" + _infoMarcacaoVeiculoDao + "\n Found:\n" + _existingMarcacaoVeiculoDao);
                }
                // The key is described by idMaterial at position 1 and idAtividade at position 2,
                // matching PRIMARY KEY(`idMaterial`, `idAtividade`); `id` is position 0 even
                // though it comes first in the map.
                final HashMap<String, TableInfo.Column> _columnsMatMaterialAplicadoDAO = new HashMap<String, TableInfo.Column>(14);
                _columnsMatMaterialAplicadoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("idMaterial", new TableInfo.Column("idMaterial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("descricaoMaterial", new TableInfo.Column("descricaoMaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("descricaoGrupo", new TableInfo.Column("descricaoGrupo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("serialMaterial", new TableInfo.Column("serialMaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("dataSolicitacao", new TableInfo.Column("dataSolicitacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("syncOff", new TableInfo.Column("syncOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("obs", new TableInfo.Column("obs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialAplicadoDAO.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatMaterialAplicadoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatMaterialAplicadoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatMaterialAplicadoDAO = new TableInfo("MatMaterialAplicadoDAO", _columnsMatMaterialAplicadoDAO, _foreignKeysMatMaterialAplicadoDAO, _indicesMatMaterialAplicadoDAO);
                final TableInfo _existingMatMaterialAplicadoDAO = TableInfo.read(db, "MatMaterialAplicadoDAO");
                if (!_infoMatMaterialAplicadoDAO.equals(_existingMatMaterialAplicadoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatMaterialAplicadoDAO(br.com.torrovex.roomSqlite.dao.MatMaterialAplicadoDAO).\n"
                            + " Expected:\n" + _infoMatMaterialAplicadoDAO + "\n Found:\n" + _existingMatMaterialAplicadoDAO);
                }
                // Ten columns keyed by capitalised names such as Origem and IdFuncionario, which
                // must match the CREATE statement exactly.
                final HashMap<String, TableInfo.Column> _columnsGpsDAO = new HashMap<String, TableInfo.Column>(10);
                _columnsGpsDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("Origem", new TableInfo.Column("Origem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("Imei", new TableInfo.Column("Imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("IdFuncionario", new TableInfo.Column("IdFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("IdUsuario", new TableInfo.Column("IdUsuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("Versao", new TableInfo.Column("Versao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("VersaoAndroid", new TableInfo.Column("VersaoAndroid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("Bateria", new TableInfo.Column("Bateria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("Localizacao", new TableInfo.Column("Localizacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGpsDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGpsDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGpsDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGpsDAO = new TableInfo("GpsDAO", _columnsGpsDAO, _foreignKeysGpsDAO, _indicesGpsDAO);
                final TableInfo _existingGpsDAO = TableInfo.read(db, "GpsDAO");
                if (!_infoGpsDAO.equals(_existingGpsDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "GpsDAO(br.com.torrovex.roomSqlite.dao.GpsDAO).\n"
                            + " Expected:\n" + _infoGpsDAO + "\n Found:\n" + _existingGpsDAO);
                }
                // Twenty columns, the widest after PontoDAO and the two 43-column activity tables.
                // Only `id` holds a key position.
                final HashMap<String, TableInfo.Column> _columnsServicoAplicadoDAO = new HashMap<String, TableInfo.Column>(20);
                _columnsServicoAplicadoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("idLocal", new TableInfo.Column("idLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("idPavimentacao", new TableInfo.Column("idPavimentacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("trecho", new TableInfo.Column("trecho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("pavimentacao", new TableInfo.Column("pavimentacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("comprimento", new TableInfo.Column("comprimento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("largura", new TableInfo.Column("largura", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("profundidade", new TableInfo.Column("profundidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("profundidadePL", new TableInfo.Column("profundidadePL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("profundidadePV", new TableInfo.Column("profundidadePV", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("profundidadeREDE", new TableInfo.Column("profundidadeREDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("reaterro", new TableInfo.Column("reaterro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsServicoAplicadoDAO.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServicoAplicadoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServicoAplicadoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServicoAplicadoDAO = new TableInfo("ServicoAplicadoDAO", _columnsServicoAplicadoDAO, _foreignKeysServicoAplicadoDAO, _indicesServicoAplicadoDAO);
                final TableInfo _existingServicoAplicadoDAO = TableInfo.read(db, "ServicoAplicadoDAO");
                if (!_infoServicoAplicadoDAO.equals(_existingServicoAplicadoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServicoAplicadoDAO(br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO).\n"
                            + " Expected:\n" + _infoServicoAplicadoDAO + "\n Found:\n" + _existingServicoAplicadoDAO);
                }
                // Ten columns; the coordinates are TEXT with notNull false.
                final HashMap<String, TableInfo.Column> _columnsParalisacaoDAO = new HashMap<String, TableInfo.Column>(10);
                _columnsParalisacaoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("motivo", new TableInfo.Column("motivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("obs", new TableInfo.Column("obs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParalisacaoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysParalisacaoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesParalisacaoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoParalisacaoDAO = new TableInfo("ParalisacaoDAO", _columnsParalisacaoDAO, _foreignKeysParalisacaoDAO, _indicesParalisacaoDAO);
                final TableInfo _existingParalisacaoDAO = TableInfo.read(db, "ParalisacaoDAO");
                if (!_infoParalisacaoDAO.equals(_existingParalisacaoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ParalisacaoDAO(br.com.torrovex.roomSqlite.dao.ParalisacaoDAO).\n"
                            + " Expected:\n" + _infoParalisacaoDAO + "\n Found:\n" + _existingParalisacaoDAO);
                }
                // Ten columns with mixed-case names. ID_MENSAGEM is the key at position 1, and
                // sync, propria and lida are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsMensagemDAO = new HashMap<String, TableInfo.Column>(10);
                _columnsMensagemDAO.put("ID_MENSAGEM", new TableInfo.Column("ID_MENSAGEM", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("ID_ATIVIDADE", new TableInfo.Column("ID_ATIVIDADE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("ASSUNTO", new TableInfo.Column("ASSUNTO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("MENSAGEM", new TableInfo.Column("MENSAGEM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("REMETENTE", new TableInfo.Column("REMETENTE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("propria", new TableInfo.Column("propria", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("SERVICO", new TableInfo.Column("SERVICO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemDAO.put("lida", new TableInfo.Column("lida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMensagemDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMensagemDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMensagemDAO = new TableInfo("MensagemDAO", _columnsMensagemDAO, _foreignKeysMensagemDAO, _indicesMensagemDAO);
                final TableInfo _existingMensagemDAO = TableInfo.read(db, "MensagemDAO");
                if (!_infoMensagemDAO.equals(_existingMensagemDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MensagemDAO(br.com.torrovex.roomSqlite.dao.MensagemDAO).\n"
                            + " Expected:\n" + _infoMensagemDAO + "\n Found:\n" + _existingMensagemDAO);
                }
                // Three columns keyed by id_motivo_paralisacao.
                final HashMap<String, TableInfo.Column> _columnsMotivoParalisacaoDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsMotivoParalisacaoDAO.put("id_motivo_paralisacao", new TableInfo.Column("id_motivo_paralisacao", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotivoParalisacaoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotivoParalisacaoDAO.put("sigla", new TableInfo.Column("sigla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotivoParalisacaoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotivoParalisacaoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotivoParalisacaoDAO = new TableInfo("MotivoParalisacaoDAO", _columnsMotivoParalisacaoDAO, _foreignKeysMotivoParalisacaoDAO, _indicesMotivoParalisacaoDAO);
                final TableInfo _existingMotivoParalisacaoDAO = TableInfo.read(db, "MotivoParalisacaoDAO");
                if (!_infoMotivoParalisacaoDAO.equals(_existingMotivoParalisacaoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotivoParalisacaoDAO(br.com.torrovex.roomSqlite.dao.MotivoParalisacaoDAO).\n"
                            + " Expected:\n" + _infoMotivoParalisacaoDAO + "\n Found:\n" + _existingMotivoParalisacaoDAO);
                }
                // Three columns keyed by idVeiculo.
                final HashMap<String, TableInfo.Column> _columnsVeiculoDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsVeiculoDAO.put("idVeiculo", new TableInfo.Column("idVeiculo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVeiculoDAO.put("placa", new TableInfo.Column("placa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVeiculoDAO.put("modelo", new TableInfo.Column("modelo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVeiculoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVeiculoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVeiculoDAO = new TableInfo("VeiculoDAO", _columnsVeiculoDAO, _foreignKeysVeiculoDAO, _indicesVeiculoDAO);
                final TableInfo _existingVeiculoDAO = TableInfo.read(db, "VeiculoDAO");
                if (!_infoVeiculoDAO.equals(_existingVeiculoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "VeiculoDAO(br.com.torrovex.roomSqlite.dao.VeiculoDAO).\n"
                            + " Expected:\n" + _infoVeiculoDAO + "\n Found:\n" + _existingVeiculoDAO);
                }
                // Fifteen columns; every qte and tipo column is nullable TEXT, and only `id`,
                // idAtividade and sync are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsAtividadeDadosInstalacaoTipoDAO = new HashMap<String, TableInfo.Column>(15);
                _columnsAtividadeDadosInstalacaoTipoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("economias", new TableInfo.Column("economias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("categoria", new TableInfo.Column("categoria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("codSituacao", new TableInfo.Column("codSituacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("motivoSitucao", new TableInfo.Column("motivoSitucao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("qteRamoAtv", new TableInfo.Column("qteRamoAtv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("descRamoAtv", new TableInfo.Column("descRamoAtv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("qtePontoServico", new TableInfo.Column("qtePontoServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("tipoPontoServico", new TableInfo.Column("tipoPontoServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("qtePsExecucao", new TableInfo.Column("qtePsExecucao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("tipoPsExecucao", new TableInfo.Column("tipoPsExecucao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDadosInstalacaoTipoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeDadosInstalacaoTipoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeDadosInstalacaoTipoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeDadosInstalacaoTipoDAO = new TableInfo("AtividadeDadosInstalacaoTipoDAO", _columnsAtividadeDadosInstalacaoTipoDAO, _foreignKeysAtividadeDadosInstalacaoTipoDAO, _indicesAtividadeDadosInstalacaoTipoDAO);
                final TableInfo _existingAtividadeDadosInstalacaoTipoDAO = TableInfo.read(db, "AtividadeDadosInstalacaoTipoDAO");
                if (!_infoAtividadeDadosInstalacaoTipoDAO.equals(_existingAtividadeDadosInstalacaoTipoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeDadosInstalacaoTipoDAO(br.com.torrovex.roomSqlite.dao.AtividadeDadosInstalacaoTipoDAO).\n"
                            + " Expected:\n" + _infoAtividadeDadosInstalacaoTipoDAO + "\n Found:\n" + _existingAtividadeDadosInstalacaoTipoDAO);
                }
                // Eighteen columns; quantidade is the only REAL column, and it is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsMaterialMovimentacaoDAO = new HashMap<String, TableInfo.Column>(18);
                _columnsMaterialMovimentacaoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("idMaterialGrupo", new TableInfo.Column("idMaterialGrupo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("idMaterial", new TableInfo.Column("idMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("idMaterialEstoqueOrigem", new TableInfo.Column("idMaterialEstoqueOrigem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("guidMaterial", new TableInfo.Column("guidMaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("materialNome", new TableInfo.Column("materialNome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("movimentacaoTipo", new TableInfo.Column("movimentacaoTipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("loteSerial", new TableInfo.Column("loteSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("guidUnidadeEstoqueOrigem", new TableInfo.Column("guidUnidadeEstoqueOrigem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("guidUnidadeEstoqueDestino", new TableInfo.Column("guidUnidadeEstoqueDestino", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("numeroBA", new TableInfo.Column("numeroBA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("descBA", new TableInfo.Column("descBA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("motivo", new TableInfo.Column("motivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("obs", new TableInfo.Column("obs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialMovimentacaoDAO.put("codEncerramento", new TableInfo.Column("codEncerramento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialMovimentacaoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialMovimentacaoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaterialMovimentacaoDAO = new TableInfo("MaterialMovimentacaoDAO", _columnsMaterialMovimentacaoDAO, _foreignKeysMaterialMovimentacaoDAO, _indicesMaterialMovimentacaoDAO);
                final TableInfo _existingMaterialMovimentacaoDAO = TableInfo.read(db, "MaterialMovimentacaoDAO");
                if (!_infoMaterialMovimentacaoDAO.equals(_existingMaterialMovimentacaoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MaterialMovimentacaoDAO(br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO).\n"
                            + " Expected:\n" + _infoMaterialMovimentacaoDAO + "\n Found:\n" + _existingMaterialMovimentacaoDAO);
                }
                // Thirteen columns; header, footer and sync are the NOT NULL integers besides the
                // key and idAtividade.
                final HashMap<String, TableInfo.Column> _columnsAtividadeHistoricoConsumoDAO = new HashMap<String, TableInfo.Column>(13);
                _columnsAtividadeHistoricoConsumoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("mes", new TableInfo.Column("mes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("dataLeitura", new TableInfo.Column("dataLeitura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("cf", new TableInfo.Column("cf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("volume", new TableInfo.Column("volume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("leitura", new TableInfo.Column("leitura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("ca", new TableInfo.Column("ca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("ocorrencia", new TableInfo.Column("ocorrencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("header", new TableInfo.Column("header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("footer", new TableInfo.Column("footer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoConsumoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeHistoricoConsumoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeHistoricoConsumoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeHistoricoConsumoDAO = new TableInfo("AtividadeHistoricoConsumoDAO", _columnsAtividadeHistoricoConsumoDAO, _foreignKeysAtividadeHistoricoConsumoDAO, _indicesAtividadeHistoricoConsumoDAO);
                final TableInfo _existingAtividadeHistoricoConsumoDAO = TableInfo.read(db, "AtividadeHistoricoConsumoDAO");
                if (!_infoAtividadeHistoricoConsumoDAO.equals(_existingAtividadeHistoricoConsumoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeHistoricoConsumoDAO(br.com.torrovex.roomSqlite.dao.AtividadeHistoricoConsumoDAO).\n"
                            + " Expected:\n" + _infoAtividadeHistoricoConsumoDAO + "\n Found:\n" + _existingAtividadeHistoricoConsumoDAO);
                }
                // Eleven columns following the same header and footer pattern as the previous
                // table.
                final HashMap<String, TableInfo.Column> _columnsAtividadeServicosExistentesDAO = new HashMap<String, TableInfo.Column>(11);
                _columnsAtividadeServicosExistentesDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("numeroOS", new TableInfo.Column("numeroOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("codigoServico", new TableInfo.Column("codigoServico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("st", new TableInfo.Column("st", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("dataAtendimento", new TableInfo.Column("dataAtendimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("header", new TableInfo.Column("header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("footer", new TableInfo.Column("footer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeServicosExistentesDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeServicosExistentesDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeServicosExistentesDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeServicosExistentesDAO = new TableInfo("AtividadeServicosExistentesDAO", _columnsAtividadeServicosExistentesDAO, _foreignKeysAtividadeServicosExistentesDAO, _indicesAtividadeServicosExistentesDAO);
                final TableInfo _existingAtividadeServicosExistentesDAO = TableInfo.read(db, "AtividadeServicosExistentesDAO");
                if (!_infoAtividadeServicosExistentesDAO.equals(_existingAtividadeServicosExistentesDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeServicosExistentesDAO(br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO).\n"
                            + " Expected:\n" + _infoAtividadeServicosExistentesDAO + "\n Found:\n" + _existingAtividadeServicosExistentesDAO);
                }
                // Four columns keyed by idMaterialGrupo.
                final HashMap<String, TableInfo.Column> _columnsMatMaterialGrupoDAO = new HashMap<String, TableInfo.Column>(4);
                _columnsMatMaterialGrupoDAO.put("idMaterialGrupo", new TableInfo.Column("idMaterialGrupo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialGrupoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialGrupoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMatMaterialGrupoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatMaterialGrupoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatMaterialGrupoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatMaterialGrupoDAO = new TableInfo("MatMaterialGrupoDAO", _columnsMatMaterialGrupoDAO, _foreignKeysMatMaterialGrupoDAO, _indicesMatMaterialGrupoDAO);
                final TableInfo _existingMatMaterialGrupoDAO = TableInfo.read(db, "MatMaterialGrupoDAO");
                if (!_infoMatMaterialGrupoDAO.equals(_existingMatMaterialGrupoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatMaterialGrupoDAO(br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO).\n"
                            + " Expected:\n" + _infoMatMaterialGrupoDAO + "\n Found:\n" + _existingMatMaterialGrupoDAO);
                }
                // Eight columns; dados is nullable TEXT, and idAtividade is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsPhotoDAO = new HashMap<String, TableInfo.Column>(8);
                _columnsPhotoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("dados", new TableInfo.Column("dados", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhotoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhotoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhotoDAO = new TableInfo("PhotoDAO", _columnsPhotoDAO, _foreignKeysPhotoDAO, _indicesPhotoDAO);
                final TableInfo _existingPhotoDAO = TableInfo.read(db, "PhotoDAO");
                if (!_infoPhotoDAO.equals(_existingPhotoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "PhotoDAO(br.com.torrovex.roomSqlite.dao.PhotoDAO).\n"
                            + " Expected:\n" + _infoPhotoDAO + "\n Found:\n" + _existingPhotoDAO);
                }
                // Three NOT NULL integer columns with idTemplateAtividadeTipo at key position 1.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateAtividadeTipoDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsCklTemplateAtividadeTipoDAO.put("idTemplateAtividadeTipo", new TableInfo.Column("idTemplateAtividadeTipo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateAtividadeTipoDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateAtividadeTipoDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateAtividadeTipoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateAtividadeTipoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateAtividadeTipoDAO = new TableInfo("CklTemplateAtividadeTipoDAO", _columnsCklTemplateAtividadeTipoDAO, _foreignKeysCklTemplateAtividadeTipoDAO, _indicesCklTemplateAtividadeTipoDAO);
                final TableInfo _existingCklTemplateAtividadeTipoDAO = TableInfo.read(db, "CklTemplateAtividadeTipoDAO");
                if (!_infoCklTemplateAtividadeTipoDAO.equals(_existingCklTemplateAtividadeTipoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateAtividadeTipoDAO(br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeTipoDAO).\n"
                            + " Expected:\n" + _infoCklTemplateAtividadeTipoDAO + "\n Found:\n" + _existingCklTemplateAtividadeTipoDAO);
                }
                // Ten columns; ordem is described as nullable TEXT, matching this table's CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateItemFluxoDAO = new HashMap<String, TableInfo.Column>(10);
                _columnsCklTemplateItemFluxoDAO.put("idTemplateItemFluxo", new TableInfo.Column("idTemplateItemFluxo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("idTemplateItemAtual", new TableInfo.Column("idTemplateItemAtual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("idTemplateItemProximo", new TableInfo.Column("idTemplateItemProximo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("ordem", new TableInfo.Column("ordem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("obrigatorio", new TableInfo.Column("obrigatorio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("valorDependencia", new TableInfo.Column("valorDependencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("idEntidadeAux", new TableInfo.Column("idEntidadeAux", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("entidadeAux", new TableInfo.Column("entidadeAux", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemFluxoDAO.put("valorAtual", new TableInfo.Column("valorAtual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateItemFluxoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateItemFluxoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateItemFluxoDAO = new TableInfo("CklTemplateItemFluxoDAO", _columnsCklTemplateItemFluxoDAO, _foreignKeysCklTemplateItemFluxoDAO, _indicesCklTemplateItemFluxoDAO);
                final TableInfo _existingCklTemplateItemFluxoDAO = TableInfo.read(db, "CklTemplateItemFluxoDAO");
                if (!_infoCklTemplateItemFluxoDAO.equals(_existingCklTemplateItemFluxoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateItemFluxoDAO(br.com.torrovex.roomSqlite.dao.CklTemplateItemFluxoDAO).\n"
                            + " Expected:\n" + _infoCklTemplateItemFluxoDAO + "\n Found:\n" + _existingCklTemplateItemFluxoDAO);
                }
                // Seven columns keyed by `id`.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateItemVPNovoDAO = new HashMap<String, TableInfo.Column>(7);
                _columnsCklTemplateItemVPNovoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPNovoDAO.put("idTemplateItem", new TableInfo.Column("idTemplateItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPNovoDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPNovoDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPNovoDAO.put("idCliente", new TableInfo.Column("idCliente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPNovoDAO.put("matricula", new TableInfo.Column("matricula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateItemVPNovoDAO.put("valorPadrao", new TableInfo.Column("valorPadrao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateItemVPNovoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateItemVPNovoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateItemVPNovoDAO = new TableInfo("CklTemplateItemVPNovoDAO", _columnsCklTemplateItemVPNovoDAO, _foreignKeysCklTemplateItemVPNovoDAO, _indicesCklTemplateItemVPNovoDAO);
                final TableInfo _existingCklTemplateItemVPNovoDAO = TableInfo.read(db, "CklTemplateItemVPNovoDAO");
                if (!_infoCklTemplateItemVPNovoDAO.equals(_existingCklTemplateItemVPNovoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateItemVPNovoDAO(br.com.torrovex.roomSqlite.dao.CklTemplateItemVPNovoDAO).\n"
                            + " Expected:\n" + _infoCklTemplateItemVPNovoDAO + "\n Found:\n" + _existingCklTemplateItemVPNovoDAO);
                }
                // Twenty-one columns keyed by idMaterialEstoque; idMaterial is position 0, which
                // is why one material can repeat across rows.
                final HashMap<String, TableInfo.Column> _columnsMaterialDAO = new HashMap<String, TableInfo.Column>(21);
                _columnsMaterialDAO.put("idMaterialEstoque", new TableInfo.Column("idMaterialEstoque", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("idMaterial", new TableInfo.Column("idMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("idMaterialGrupo", new TableInfo.Column("idMaterialGrupo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("guidMaterial", new TableInfo.Column("guidMaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("codigoNCM", new TableInfo.Column("codigoNCM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("codigoInterno", new TableInfo.Column("codigoInterno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("unidade", new TableInfo.Column("unidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("estoqueMinino", new TableInfo.Column("estoqueMinino", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("isFlagSN", new TableInfo.Column("isFlagSN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("isFlagLote", new TableInfo.Column("isFlagLote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("isFlagProvisorio", new TableInfo.Column("isFlagProvisorio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("isFlagAlertaEstoqueMinimo", new TableInfo.Column("isFlagAlertaEstoqueMinimo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("loteSerial", new TableInfo.Column("loteSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("guidUnidadeEstoque", new TableInfo.Column("guidUnidadeEstoque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("guidAlmoxarifadoOrigem", new TableInfo.Column("guidAlmoxarifadoOrigem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("isFlagAplUnica", new TableInfo.Column("isFlagAplUnica", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialDAO.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaterialDAO = new TableInfo("MaterialDAO", _columnsMaterialDAO, _foreignKeysMaterialDAO, _indicesMaterialDAO);
                final TableInfo _existingMaterialDAO = TableInfo.read(db, "MaterialDAO");
                if (!_infoMaterialDAO.equals(_existingMaterialDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MaterialDAO(br.com.torrovex.roomSqlite.dao.MaterialDAO).\n"
                            + " Expected:\n" + _infoMaterialDAO + "\n Found:\n" + _existingMaterialDAO);
                }
                // idAtividadeHistoricoStatus, not `id`, holds key position 1, matching the
                // AUTOINCREMENT column in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsAtividadeHistoricoStatusDAO = new HashMap<String, TableInfo.Column>(13);
                _columnsAtividadeHistoricoStatusDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("idAtividadeHistoricoStatus", new TableInfo.Column("idAtividadeHistoricoStatus", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("idStatusAnterior", new TableInfo.Column("idStatusAnterior", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeHistoricoStatusDAO.put("guidAtividadeCheckList", new TableInfo.Column("guidAtividadeCheckList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeHistoricoStatusDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeHistoricoStatusDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeHistoricoStatusDAO = new TableInfo("AtividadeHistoricoStatusDAO", _columnsAtividadeHistoricoStatusDAO, _foreignKeysAtividadeHistoricoStatusDAO, _indicesAtividadeHistoricoStatusDAO);
                final TableInfo _existingAtividadeHistoricoStatusDAO = TableInfo.read(db, "AtividadeHistoricoStatusDAO");
                if (!_infoAtividadeHistoricoStatusDAO.equals(_existingAtividadeHistoricoStatusDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeHistoricoStatusDAO(br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO).\n"
                            + " Expected:\n" + _infoAtividadeHistoricoStatusDAO + "\n Found:\n" + _existingAtividadeHistoricoStatusDAO);
                }
                // Forty-three columns keyed by idAtividade; the map size matches the column count
                // of the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsAtividadeDAO = new HashMap<String, TableInfo.Column>(43);
                _columnsAtividadeDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("idAtividadeVinculada", new TableInfo.Column("idAtividadeVinculada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("documento", new TableInfo.Column("documento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("ba", new TableInfo.Column("ba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("terminalFisico", new TableInfo.Column("terminalFisico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("terminalPublico", new TableInfo.Column("terminalPublico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("promessa", new TableInfo.Column("promessa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("endereco", new TableInfo.Column("endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("resumo", new TableInfo.Column("resumo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("guidUnidadeEstoque", new TableInfo.Column("guidUnidadeEstoque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("nrDocumento", new TableInfo.Column("nrDocumento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("dtRegistro", new TableInfo.Column("dtRegistro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("dtExecucaoPrevista", new TableInfo.Column("dtExecucaoPrevista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("dtExecucao", new TableInfo.Column("dtExecucao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("dtConclusaoPrevista", new TableInfo.Column("dtConclusaoPrevista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("dtConclusao", new TableInfo.Column("dtConclusao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("enderecoComp", new TableInfo.Column("enderecoComp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("concluida", new TableInfo.Column("concluida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("nic", new TableInfo.Column("nic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("medidor", new TableInfo.Column("medidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("prio", new TableInfo.Column("prio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("matriculaImovel", new TableInfo.Column("matriculaImovel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("telefone_residencial", new TableInfo.Column("telefone_residencial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("telefone_comercial", new TableInfo.Column("telefone_comercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("nome_solicitante", new TableInfo.Column("nome_solicitante", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("telefone_solicitante", new TableInfo.Column("telefone_solicitante", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("referencia_endereco", new TableInfo.Column("referencia_endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("horaRecebida", new TableInfo.Column("horaRecebida", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("origem", new TableInfo.Column("origem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("setorRota", new TableInfo.Column("setorRota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("flagRegistro", new TableInfo.Column("flagRegistro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeDAO.put("numeroVisitas", new TableInfo.Column("numeroVisitas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeDAO = new TableInfo("AtividadeDAO", _columnsAtividadeDAO, _foreignKeysAtividadeDAO, _indicesAtividadeDAO);
                final TableInfo _existingAtividadeDAO = TableInfo.read(db, "AtividadeDAO");
                if (!_infoAtividadeDAO.equals(_existingAtividadeDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeDAO(br.com.torrovex.roomSqlite.dao.AtividadeDAO).\n"
                            + " Expected:\n" + _infoAtividadeDAO + "\n Found:\n" + _existingAtividadeDAO);
                }
                // Eleven columns keyed by idAtividadeStatus.
                final HashMap<String, TableInfo.Column> _columnsAtividadeStatusDAO = new HashMap<String, TableInfo.Column>(11);
                _columnsAtividadeStatusDAO.put("idAtividadeStatus", new TableInfo.Column("idAtividadeStatus", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("sigla", new TableInfo.Column("sigla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("nomePda", new TableInfo.Column("nomePda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("siglaPda", new TableInfo.Column("siglaPda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("cor", new TableInfo.Column("cor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("flagExec", new TableInfo.Column("flagExec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("flagEnc", new TableInfo.Column("flagEnc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("flagDespacho", new TableInfo.Column("flagDespacho", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeStatusDAO.put("idEmpresa", new TableInfo.Column("idEmpresa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeStatusDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeStatusDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeStatusDAO = new TableInfo("AtividadeStatusDAO", _columnsAtividadeStatusDAO, _foreignKeysAtividadeStatusDAO, _indicesAtividadeStatusDAO);
                final TableInfo _existingAtividadeStatusDAO = TableInfo.read(db, "AtividadeStatusDAO");
                if (!_infoAtividadeStatusDAO.equals(_existingAtividadeStatusDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeStatusDAO(br.com.torrovex.roomSqlite.dao.AtividadeStatusDAO).\n"
                            + " Expected:\n" + _infoAtividadeStatusDAO + "\n Found:\n" + _existingAtividadeStatusDAO);
                }
                // Five columns; the two dates are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsMensagemPOPUPDAO = new HashMap<String, TableInfo.Column>(5);
                _columnsMensagemPOPUPDAO.put("idMensagem", new TableInfo.Column("idMensagem", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemPOPUPDAO.put("mensagem", new TableInfo.Column("mensagem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemPOPUPDAO.put("dataInicio", new TableInfo.Column("dataInicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemPOPUPDAO.put("dataFim", new TableInfo.Column("dataFim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMensagemPOPUPDAO.put("flagAtivo", new TableInfo.Column("flagAtivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMensagemPOPUPDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMensagemPOPUPDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMensagemPOPUPDAO = new TableInfo("MensagemPOPUPDAO", _columnsMensagemPOPUPDAO, _foreignKeysMensagemPOPUPDAO, _indicesMensagemPOPUPDAO);
                final TableInfo _existingMensagemPOPUPDAO = TableInfo.read(db, "MensagemPOPUPDAO");
                if (!_infoMensagemPOPUPDAO.equals(_existingMensagemPOPUPDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MensagemPOPUPDAO(br.com.torrovex.roomSqlite.dao.MensagemPOPUPDAO).\n"
                            + " Expected:\n" + _infoMensagemPOPUPDAO + "\n Found:\n" + _existingMensagemPOPUPDAO);
                }
                // Six columns with a generated `id` key.
                final HashMap<String, TableInfo.Column> _columnsAtividadeFluxoTransicaoAtvTipoDAO = new HashMap<String, TableInfo.Column>(6);
                _columnsAtividadeFluxoTransicaoAtvTipoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoAtvTipoDAO.put("idAtividadeFluxoTransicao", new TableInfo.Column("idAtividadeFluxoTransicao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoAtvTipoDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoAtvTipoDAO.put("dataRegistro", new TableInfo.Column("dataRegistro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoAtvTipoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeFluxoTransicaoAtvTipoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeFluxoTransicaoAtvTipoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeFluxoTransicaoAtvTipoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeFluxoTransicaoAtvTipoDAO = new TableInfo("AtividadeFluxoTransicaoAtvTipoDAO", _columnsAtividadeFluxoTransicaoAtvTipoDAO, _foreignKeysAtividadeFluxoTransicaoAtvTipoDAO, _indicesAtividadeFluxoTransicaoAtvTipoDAO);
                final TableInfo _existingAtividadeFluxoTransicaoAtvTipoDAO = TableInfo.read(db, "AtividadeFluxoTransicaoAtvTipoDAO");
                if (!_infoAtividadeFluxoTransicaoAtvTipoDAO.equals(_existingAtividadeFluxoTransicaoAtvTipoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeFluxoTransicaoAtvTipoDAO(br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoAtvTipoDAO).\n"
                            + " Expected:\n" + _infoAtividadeFluxoTransicaoAtvTipoDAO + "\n Found:\n" + _existingAtividadeFluxoTransicaoAtvTipoDAO);
                }
                // Eleven columns keyed by idFuncionarioPontoEletronico; the coordinates are REAL
                // NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsListaPontoDAO = new HashMap<String, TableInfo.Column>(11);
                _columnsListaPontoDAO.put("idFuncionarioPontoEletronico", new TableInfo.Column("idFuncionarioPontoEletronico", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("motivo", new TableInfo.Column("motivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("sgMotivo", new TableInfo.Column("sgMotivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("vlLatitude", new TableInfo.Column("vlLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("vlLongitude", new TableInfo.Column("vlLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("flagErro", new TableInfo.Column("flagErro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListaPontoDAO.put("dataExtenso", new TableInfo.Column("dataExtenso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysListaPontoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesListaPontoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoListaPontoDAO = new TableInfo("ListaPontoDAO", _columnsListaPontoDAO, _foreignKeysListaPontoDAO, _indicesListaPontoDAO);
                final TableInfo _existingListaPontoDAO = TableInfo.read(db, "ListaPontoDAO");
                if (!_infoListaPontoDAO.equals(_existingListaPontoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "ListaPontoDAO(br.com.torrovex.roomSqlite.dao.ListaPontoDAO).\n"
                            + " Expected:\n" + _infoListaPontoDAO + "\n Found:\n" + _existingListaPontoDAO);
                }
                // Twenty-two columns, the most of any table checked between the two 43-column
                // activity tables. Only `id` is in the key; idPonto is position 0.
                final HashMap<String, TableInfo.Column> _columnsPontoDAO = new HashMap<String, TableInfo.Column>(22);
                _columnsPontoDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("idPonto", new TableInfo.Column("idPonto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("motivo", new TableInfo.Column("motivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("dataServidor", new TableInfo.Column("dataServidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeAndroid", new TableInfo.Column("timeAndroid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeServ", new TableInfo.Column("timeServ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeBoot", new TableInfo.Column("timeBoot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeRefNuvem", new TableInfo.Column("timeRefNuvem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeRefAndroid", new TableInfo.Column("timeRefAndroid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeChange", new TableInfo.Column("timeChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("timeOK", new TableInfo.Column("timeOK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("mostrar", new TableInfo.Column("mostrar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPontoDAO.put("ligacao", new TableInfo.Column("ligacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPontoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPontoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPontoDAO = new TableInfo("PontoDAO", _columnsPontoDAO, _foreignKeysPontoDAO, _indicesPontoDAO);
                final TableInfo _existingPontoDAO = TableInfo.read(db, "PontoDAO");
                if (!_infoPontoDAO.equals(_existingPontoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "PontoDAO(br.com.torrovex.roomSqlite.dao.PontoDAO).\n"
                            + " Expected:\n" + _infoPontoDAO + "\n Found:\n" + _existingPontoDAO);
                }
                // Three columns keyed by idFerramenta.
                final HashMap<String, TableInfo.Column> _columnsFerramentaDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsFerramentaDAO.put("idFerramenta", new TableInfo.Column("idFerramenta", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFerramentaDAO.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFerramentaDAO.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFerramentaDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFerramentaDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFerramentaDAO = new TableInfo("FerramentaDAO", _columnsFerramentaDAO, _foreignKeysFerramentaDAO, _indicesFerramentaDAO);
                final TableInfo _existingFerramentaDAO = TableInfo.read(db, "FerramentaDAO");
                if (!_infoFerramentaDAO.equals(_existingFerramentaDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "FerramentaDAO(br.com.torrovex.roomSqlite.dao.FerramentaDAO).\n"
                            + " Expected:\n" + _infoFerramentaDAO + "\n Found:\n" + _existingFerramentaDAO);
                }
                // Five columns keyed by `id`; itens is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCklTemplateStatusDAO = new HashMap<String, TableInfo.Column>(5);
                _columnsCklTemplateStatusDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateStatusDAO.put("idAtividadeStatus", new TableInfo.Column("idAtividadeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateStatusDAO.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateStatusDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCklTemplateStatusDAO.put("itens", new TableInfo.Column("itens", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCklTemplateStatusDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCklTemplateStatusDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCklTemplateStatusDAO = new TableInfo("CklTemplateStatusDAO", _columnsCklTemplateStatusDAO, _foreignKeysCklTemplateStatusDAO, _indicesCklTemplateStatusDAO);
                final TableInfo _existingCklTemplateStatusDAO = TableInfo.read(db, "CklTemplateStatusDAO");
                if (!_infoCklTemplateStatusDAO.equals(_existingCklTemplateStatusDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "CklTemplateStatusDAO(br.com.torrovex.roomSqlite.dao.CklTemplateStatusDAO).\n"
                            + " Expected:\n" + _infoCklTemplateStatusDAO + "\n Found:\n" + _existingCklTemplateStatusDAO);
                }
                // Eighteen columns; dataOnline and dataUltimaPosicao are the only nullable INTEGER
                // columns in this table.
                final HashMap<String, TableInfo.Column> _columnsTecnicoDAO = new HashMap<String, TableInfo.Column>(18);
                _columnsTecnicoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("idSuperior", new TableInfo.Column("idSuperior", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("matricula", new TableInfo.Column("matricula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("dataOnline", new TableInfo.Column("dataOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("equipe", new TableInfo.Column("equipe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("distrito", new TableInfo.Column("distrito", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("turno", new TableInfo.Column("turno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("siglaStatus", new TableInfo.Column("siglaStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("versaoAPP", new TableInfo.Column("versaoAPP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("flagGPSAtivo", new TableInfo.Column("flagGPSAtivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("flagDeslocamento", new TableInfo.Column("flagDeslocamento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("flagAtivo", new TableInfo.Column("flagAtivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("dataUltimaPosicao", new TableInfo.Column("dataUltimaPosicao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTecnicoDAO.put("bateria", new TableInfo.Column("bateria", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTecnicoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTecnicoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTecnicoDAO = new TableInfo("TecnicoDAO", _columnsTecnicoDAO, _foreignKeysTecnicoDAO, _indicesTecnicoDAO);
                final TableInfo _existingTecnicoDAO = TableInfo.read(db, "TecnicoDAO");
                if (!_infoTecnicoDAO.equals(_existingTecnicoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "TecnicoDAO(br.com.torrovex.roomSqlite.dao.TecnicoDAO).\n"
                            + " Expected:\n" + _infoTecnicoDAO + "\n Found:\n" + _existingTecnicoDAO);
                }
                // Four columns keyed by idAlarmeTipo.
                final HashMap<String, TableInfo.Column> _columnsAlarmeTipoDAO = new HashMap<String, TableInfo.Column>(4);
                _columnsAlarmeTipoDAO.put("idAlarmeTipo", new TableInfo.Column("idAlarmeTipo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTipoDAO.put("nomeAlarme", new TableInfo.Column("nomeAlarme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTipoDAO.put("qtdeTenico", new TableInfo.Column("qtdeTenico", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTipoDAO.put("sigla", new TableInfo.Column("sigla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmeTipoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlarmeTipoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmeTipoDAO = new TableInfo("AlarmeTipoDAO", _columnsAlarmeTipoDAO, _foreignKeysAlarmeTipoDAO, _indicesAlarmeTipoDAO);
                final TableInfo _existingAlarmeTipoDAO = TableInfo.read(db, "AlarmeTipoDAO");
                if (!_infoAlarmeTipoDAO.equals(_existingAlarmeTipoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlarmeTipoDAO(br.com.torrovex.roomSqlite.dao.AlarmeTipoDAO).\n"
                            + " Expected:\n" + _infoAlarmeTipoDAO + "\n Found:\n" + _existingAlarmeTipoDAO);
                }
                // id0 holds key position 1 and `id` holds 0, so the entry keyed "id" describes a
                // plain NOT NULL column.
                final HashMap<String, TableInfo.Column> _columnsAtividadeOrigemHtmlDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsAtividadeOrigemHtmlDAO.put("id0", new TableInfo.Column("id0", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeOrigemHtmlDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeOrigemHtmlDAO.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeOrigemHtmlDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeOrigemHtmlDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeOrigemHtmlDAO = new TableInfo("AtividadeOrigemHtmlDAO", _columnsAtividadeOrigemHtmlDAO, _foreignKeysAtividadeOrigemHtmlDAO, _indicesAtividadeOrigemHtmlDAO);
                final TableInfo _existingAtividadeOrigemHtmlDAO = TableInfo.read(db, "AtividadeOrigemHtmlDAO");
                if (!_infoAtividadeOrigemHtmlDAO.equals(_existingAtividadeOrigemHtmlDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeOrigemHtmlDAO(br.com.torrovex.roomSqlite.dao.AtividadeOrigemHtmlDAO).\n"
                            + " Expected:\n" + _infoAtividadeOrigemHtmlDAO + "\n Found:\n" + _existingAtividadeOrigemHtmlDAO);
                }
                // Six columns keyed by idFuncionario; dataInicio is INTEGER with notNull false.
                final HashMap<String, TableInfo.Column> _columnsAlarmeTecnicoDAO = new HashMap<String, TableInfo.Column>(6);
                _columnsAlarmeTecnicoDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTecnicoDAO.put("matricula", new TableInfo.Column("matricula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTecnicoDAO.put("idAlarmeTipo", new TableInfo.Column("idAlarmeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTecnicoDAO.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTecnicoDAO.put("equipe", new TableInfo.Column("equipe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmeTecnicoDAO.put("dataInicio", new TableInfo.Column("dataInicio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmeTecnicoDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlarmeTecnicoDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmeTecnicoDAO = new TableInfo("AlarmeTecnicoDAO", _columnsAlarmeTecnicoDAO, _foreignKeysAlarmeTecnicoDAO, _indicesAlarmeTecnicoDAO);
                final TableInfo _existingAlarmeTecnicoDAO = TableInfo.read(db, "AlarmeTecnicoDAO");
                if (!_infoAlarmeTecnicoDAO.equals(_existingAlarmeTecnicoDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlarmeTecnicoDAO(br.com.torrovex.roomSqlite.dao.AlarmeTecnicoDAO).\n"
                            + " Expected:\n" + _infoAlarmeTecnicoDAO + "\n Found:\n" + _existingAlarmeTecnicoDAO);
                }
                // Three columns keyed by `id`.
                final HashMap<String, TableInfo.Column> _columnsMaterialKitDAO = new HashMap<String, TableInfo.Column>(3);
                _columnsMaterialKitDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitDAO.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitDAO.put("qtdItem", new TableInfo.Column("qtdItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialKitDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialKitDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaterialKitDAO = new TableInfo("MaterialKitDAO", _columnsMaterialKitDAO, _foreignKeysMaterialKitDAO, _indicesMaterialKitDAO);
                final TableInfo _existingMaterialKitDAO = TableInfo.read(db, "MaterialKitDAO");
                if (!_infoMaterialKitDAO.equals(_existingMaterialKitDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MaterialKitDAO(br.com.torrovex.roomSqlite.dao.MaterialKitDAO).\n"
                            + " Expected:\n" + _infoMaterialKitDAO + "\n Found:\n" + _existingMaterialKitDAO);
                }
                // Eight columns; id_kit and id_kit_material are NOT NULL integers outside the key.
                final HashMap<String, TableInfo.Column> _columnsMaterialKitItemDAO = new HashMap<String, TableInfo.Column>(8);
                _columnsMaterialKitItemDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("id_kit", new TableInfo.Column("id_kit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("id_kit_material", new TableInfo.Column("id_kit_material", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("unidade", new TableInfo.Column("unidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("descricao_material", new TableInfo.Column("descricao_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("codigo_interno_material", new TableInfo.Column("codigo_interno_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMaterialKitItemDAO.put("descricao_grupo_material", new TableInfo.Column("descricao_grupo_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialKitItemDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMaterialKitItemDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMaterialKitItemDAO = new TableInfo("MaterialKitItemDAO", _columnsMaterialKitItemDAO, _foreignKeysMaterialKitItemDAO, _indicesMaterialKitItemDAO);
                final TableInfo _existingMaterialKitItemDAO = TableInfo.read(db, "MaterialKitItemDAO");
                if (!_infoMaterialKitItemDAO.equals(_existingMaterialKitItemDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "MaterialKitItemDAO(br.com.torrovex.roomSqlite.dao.MaterialKitItemDAO).\n"
                            + " Expected:\n" + _infoMaterialKitItemDAO + "\n Found:\n" + _existingMaterialKitItemDAO);
                }
                // Repeats the AtividadeDAO description column for column; only the table name and
                // the message differ.
                final HashMap<String, TableInfo.Column> _columnsAtividadeAuxDAO = new HashMap<String, TableInfo.Column>(43);
                _columnsAtividadeAuxDAO.put("idAtividade", new TableInfo.Column("idAtividade", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("idFuncionario", new TableInfo.Column("idFuncionario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("idAtividadeTipo", new TableInfo.Column("idAtividadeTipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("idAtividadeVinculada", new TableInfo.Column("idAtividadeVinculada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("documento", new TableInfo.Column("documento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("ba", new TableInfo.Column("ba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("terminalFisico", new TableInfo.Column("terminalFisico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("terminalPublico", new TableInfo.Column("terminalPublico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("promessa", new TableInfo.Column("promessa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("endereco", new TableInfo.Column("endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("descricao", new TableInfo.Column("descricao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("resumo", new TableInfo.Column("resumo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("cliente", new TableInfo.Column("cliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("guidUnidadeEstoque", new TableInfo.Column("guidUnidadeEstoque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("nrDocumento", new TableInfo.Column("nrDocumento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("dtRegistro", new TableInfo.Column("dtRegistro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("dtExecucaoPrevista", new TableInfo.Column("dtExecucaoPrevista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("dtExecucao", new TableInfo.Column("dtExecucao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("dtConclusaoPrevista", new TableInfo.Column("dtConclusaoPrevista", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("dtConclusao", new TableInfo.Column("dtConclusao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("enderecoComp", new TableInfo.Column("enderecoComp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("concluida", new TableInfo.Column("concluida", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("nic", new TableInfo.Column("nic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("medidor", new TableInfo.Column("medidor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("prio", new TableInfo.Column("prio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("matriculaImovel", new TableInfo.Column("matriculaImovel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("telefone_residencial", new TableInfo.Column("telefone_residencial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("telefone_comercial", new TableInfo.Column("telefone_comercial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("nome_solicitante", new TableInfo.Column("nome_solicitante", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("telefone_solicitante", new TableInfo.Column("telefone_solicitante", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("referencia_endereco", new TableInfo.Column("referencia_endereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("horaRecebida", new TableInfo.Column("horaRecebida", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("origem", new TableInfo.Column("origem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("setorRota", new TableInfo.Column("setorRota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("flagRegistro", new TableInfo.Column("flagRegistro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtividadeAuxDAO.put("numeroVisitas", new TableInfo.Column("numeroVisitas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtividadeAuxDAO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtividadeAuxDAO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtividadeAuxDAO = new TableInfo("AtividadeAuxDAO", _columnsAtividadeAuxDAO, _foreignKeysAtividadeAuxDAO, _indicesAtividadeAuxDAO);
                final TableInfo _existingAtividadeAuxDAO = TableInfo.read(db, "AtividadeAuxDAO");
                if (!_infoAtividadeAuxDAO.equals(_existingAtividadeAuxDAO)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtividadeAuxDAO(br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO).\n"
                            + " Expected:\n" + _infoAtividadeAuxDAO + "\n Found:\n" + _existingAtividadeAuxDAO);
                }
                // Reached only when all sixty tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a56f4488a402e541f77ff1d2483d0bdd", "933b3bec07c1338a9a7907ac0f083699");
        // config.name is the file name, and for the platform's SQLite helper a null name gives an
        // in-memory database. The callback built above is what ties creation, validation and
        // opening to this class.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory comes from the database builder's configuration, so the concrete helper type
        // is decided there.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }


  // The shadow-table and view maps are empty because no FTS table or view is defined. The tracker
  // is told about exactly the tables named here; a table added to createAllTables but not to this
  // list would not notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "CklTemplateItemEVDAO","CklTemplateAtividadeStatusDAO","CheckListDAO","CklDAO","CoordenadasAtividadesDAO","CklTemplateDAO","CklTemplateItemVPDAO","CklTemplateItemDAO","AjudaDAO","TurnoDAO","ServicoTrechoDAO","ServicoPavimentacaoDAO","ServicoLocalDAO","ParameterDAO","TipoServicoComplementarDAO","OSComplementarDAO","RelatorioProducaoConsolidadoDAO","MaterialListarDAO","InformacoesAdicionaisHtmlDAO","DebitosHtmlDAO","DadosInstalacaoHtmlDAO","MaterialAplicadoDAO","AtividadeElementoRedeDAO","ConfiguracaoSyncDAO","AtividadeFluxoTransicaoDAO","AtividadeComplementarDAO","MarcacaoVeiculoDao","MatMaterialAplicadoDAO","GpsDAO","ServicoAplicadoDAO","ParalisacaoDAO","MensagemDAO","MotivoParalisacaoDAO","VeiculoDAO","AtividadeDadosInstalacaoTipoDAO","MaterialMovimentacaoDAO","AtividadeHistoricoConsumoDAO","AtividadeServicosExistentesDAO","MatMaterialGrupoDAO","PhotoDAO","CklTemplateAtividadeTipoDAO","CklTemplateItemFluxoDAO","CklTemplateItemVPNovoDAO","MaterialDAO","AtividadeHistoricoStatusDAO","AtividadeDAO","AtividadeStatusDAO","MensagemPOPUPDAO","AtividadeFluxoTransicaoAtvTipoDAO","ListaPontoDAO","PontoDAO","FerramentaDAO","CklTemplateStatusDAO","TecnicoDAO","AlarmeTipoDAO","AtividadeOrigemHtmlDAO","AlarmeTecnicoDAO","MaterialKitDAO","MaterialKitItemDAO","AtividadeAuxDAO");
  }

  // Deletes every row of every table but keeps the tables, the DAO caches and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and the VACUUM can take a long time
    // on a large file.
    super.assertNotMainThread();
    // Takes the writable connection from the helper; this opens the file through
    // createOpenHelper's callback if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all sixty deletes in one transaction: if any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the whole clear back.
      super.beginTransaction();
      // Each DELETE has no WHERE clause. With no foreign keys in the schema, the order of the
      // statements does not matter.
      _db.execSQL("DELETE FROM `CklTemplateItemEVDAO`");
      _db.execSQL("DELETE FROM `CklTemplateAtividadeStatusDAO`");
      _db.execSQL("DELETE FROM `CheckListDAO`");
      _db.execSQL("DELETE FROM `CklDAO`");
      _db.execSQL("DELETE FROM `CoordenadasAtividadesDAO`");
      _db.execSQL("DELETE FROM `CklTemplateDAO`");
      _db.execSQL("DELETE FROM `CklTemplateItemVPDAO`");
      _db.execSQL("DELETE FROM `CklTemplateItemDAO`");
      _db.execSQL("DELETE FROM `AjudaDAO`");
      _db.execSQL("DELETE FROM `TurnoDAO`");
      _db.execSQL("DELETE FROM `ServicoTrechoDAO`");
      _db.execSQL("DELETE FROM `ServicoPavimentacaoDAO`");
      _db.execSQL("DELETE FROM `ServicoLocalDAO`");
      _db.execSQL("DELETE FROM `ParameterDAO`");
      _db.execSQL("DELETE FROM `TipoServicoComplementarDAO`");
      _db.execSQL("DELETE FROM `OSComplementarDAO`");
      _db.execSQL("DELETE FROM `RelatorioProducaoConsolidadoDAO`");
      _db.execSQL("DELETE FROM `MaterialListarDAO`");
      _db.execSQL("DELETE FROM `InformacoesAdicionaisHtmlDAO`");
      _db.execSQL("DELETE FROM `DebitosHtmlDAO`");
      _db.execSQL("DELETE FROM `DadosInstalacaoHtmlDAO`");
      _db.execSQL("DELETE FROM `MaterialAplicadoDAO`");
      _db.execSQL("DELETE FROM `AtividadeElementoRedeDAO`");
      _db.execSQL("DELETE FROM `ConfiguracaoSyncDAO`");
      _db.execSQL("DELETE FROM `AtividadeFluxoTransicaoDAO`");
      _db.execSQL("DELETE FROM `AtividadeComplementarDAO`");
      _db.execSQL("DELETE FROM `MarcacaoVeiculoDao`");
      _db.execSQL("DELETE FROM `MatMaterialAplicadoDAO`");
      _db.execSQL("DELETE FROM `GpsDAO`");
      _db.execSQL("DELETE FROM `ServicoAplicadoDAO`");
      _db.execSQL("DELETE FROM `ParalisacaoDAO`");
      _db.execSQL("DELETE FROM `MensagemDAO`");
      _db.execSQL("DELETE FROM `MotivoParalisacaoDAO`");
      _db.execSQL("DELETE FROM `VeiculoDAO`");
      _db.execSQL("DELETE FROM `AtividadeDadosInstalacaoTipoDAO`");
      _db.execSQL("DELETE FROM `MaterialMovimentacaoDAO`");
      _db.execSQL("DELETE FROM `AtividadeHistoricoConsumoDAO`");
      _db.execSQL("DELETE FROM `AtividadeServicosExistentesDAO`");
      _db.execSQL("DELETE FROM `MatMaterialGrupoDAO`");
      _db.execSQL("DELETE FROM `PhotoDAO`");
      _db.execSQL("DELETE FROM `CklTemplateAtividadeTipoDAO`");
      _db.execSQL("DELETE FROM `CklTemplateItemFluxoDAO`");
      _db.execSQL("DELETE FROM `CklTemplateItemVPNovoDAO`");
      _db.execSQL("DELETE FROM `MaterialDAO`");
      _db.execSQL("DELETE FROM `AtividadeHistoricoStatusDAO`");
      _db.execSQL("DELETE FROM `AtividadeDAO`");
      _db.execSQL("DELETE FROM `AtividadeStatusDAO`");
      _db.execSQL("DELETE FROM `MensagemPOPUPDAO`");
      _db.execSQL("DELETE FROM `AtividadeFluxoTransicaoAtvTipoDAO`");
      _db.execSQL("DELETE FROM `ListaPontoDAO`");
      _db.execSQL("DELETE FROM `PontoDAO`");
      _db.execSQL("DELETE FROM `FerramentaDAO`");
      _db.execSQL("DELETE FROM `CklTemplateStatusDAO`");
      _db.execSQL("DELETE FROM `TecnicoDAO`");
      _db.execSQL("DELETE FROM `AlarmeTipoDAO`");
      _db.execSQL("DELETE FROM `AtividadeOrigemHtmlDAO`");
      _db.execSQL("DELETE FROM `AlarmeTecnicoDAO`");
      _db.execSQL("DELETE FROM `MaterialKitDAO`");
      _db.execSQL("DELETE FROM `MaterialKitItemDAO`");
      _db.execSQL("DELETE FROM `AtividadeAuxDAO`");
      // Marks the transaction for commit only after the last DELETE succeeds.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw; it commits or rolls back, and the exception then continues
      // to the caller after the rest of this block.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the VACUUM that
      // follows works on the committed state; the cursor is closed immediately because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it is skipped when the caller was
      // already in a transaction that this method joined.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation says it needs; Room
  // compares these with the converters registered on the builder. A DAO added to this class needs
  // an entry here too.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the generated implementation's static getRequiredConverters, so this
    // class does not list converter types itself.
    _typeConvertersMap.put(PontoRoom.class, PontoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ListaPontoRoom.class, ListaPontoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeFluxoTransicaoAtvTipoRoom.class, AtividadeFluxoTransicaoAtvTipoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeStatusRoom.class, AtividadeStatusRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeRoom.class, AtividadeRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeAuxRoom.class, AtividadeAuxRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeHistoricoStatusRoom.class, AtividadeHistoricoStatusRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateItemVPNovoRoom.class, CklTemplateItemVPNovoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckListRoom.class, CheckListRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklDAORoom.class, CklDAORoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoordenadasAtividadesRoom.class, CoordenadasAtividadesRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateRoom.class, CklTemplateRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateItemVPRoom.class, CklTemplateItemVPRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateItemRoom.class, CklTemplateItemRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateAtividadeStatusRoom.class, CklTemplateAtividadeStatusRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateItemEVRoom.class, CklTemplateItemEVRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AjudaRoom.class, AjudaRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(TurnoRoom.class, TurnoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicoTrechoRoom.class, ServicoTrechoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicoPavimentacaoRoom.class, ServicoPavimentacaoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicoLocalRoom.class, ServicoLocalRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoServicoComplementarRoom.class, TipoServicoComplementarRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(OSComplementarRoom.class, OSComplementarRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatorioProducaoConsolidadoRoom.class, RelatorioProducaoConsolidadoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialListarRoom.class, MaterialListarRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(InformacoesAdicionaisHtmlRoom.class, InformacoesAdicionaisHtmlRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(DebitosHtmllRoom.class, DebitosHtmllRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(DadosInstalacaoHtmlRoom.class, DadosInstalacaoHtmlRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeOrigemHtmlRoom.class, AtividadeOrigemHtmlRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialAplicadoRoom.class, MaterialAplicadoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeFluxoTransicaoRoom.class, AtividadeFluxoTransicaoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeElementoRedeRoom.class, AtividadeElementoRedeRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeComplementarRoom.class, AtividadeComplementarRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfiguracaoSyncRoom.class, ConfiguracaoSyncRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ListaMarcacaoVeiculoRoom.class, ListaMarcacaoVeiculoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicoAplicadoRoom.class, ServicoAplicadoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParalisacaoRoom.class, ParalisacaoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MotivoParalisacaoRoom.class, MotivoParalisacaoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MensagemRoom.class, MensagemRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(VeiculoRoom.class, VeiculoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeDadosInstalacaoTipoRoom.class, AtividadeDadosInstalacaoTipoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeHistoricoConsumoRoom.class, AtividadeHistoricoConsumoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AtividadeServicosExistentesRoom.class, AtividadeServicosExistentesRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialGrupoRoom.class, MaterialGrupoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoRoom.class, PhotoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateAtividadeTipoRoom.class, CklTemplateAtividadeTipoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateItemFluxoRoom.class, CklTemplateItemFluxoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialRoom.class, MaterialRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(FerramentaRoom.class, FerramentaRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialMovimentacaoRoom.class, MaterialMovimentacaoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MensagemPOPUPRoom.class, MensagemPOPUPRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(CklTemplateStatusRoom.class, CklTemplateStatusRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(TecnicoRoom.class, TecnicoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmeTipoRoom.class, AlarmeTipoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmeTecnicoRoom.class, AlarmeTecnicoRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialKitRoom.class, MaterialKitRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialKitItemRoom.class, MaterialKitItemRoom_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsRoom.class, GpsRoom_Impl.getRequiredConverters());
    // Fifty-eight entries, one per DAO getter in this class.
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are needed.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // No automatic migrations are supplied, so version changes depend on whatever migrations or
  // fallback the builder was given.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments returns an empty fixed-size list; adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  // The fast path reads the volatile field without locking, and only while it is still null does a
  // caller take this object's monitor. The second null test inside the lock stops two threads that
  // both saw null from each building a PontoRoom_Impl: the later one finds the earlier one's
  // instance and returns it.
  @Override
  public PontoRoom getPontoRoom() {
    if (_pontoRoom != null) {
      return _pontoRoom;
    } else {
      synchronized(this) {
        if(_pontoRoom == null) {
          _pontoRoom = new PontoRoom_Impl(this);
        }
        return _pontoRoom;
      }
    }
  }

  // Same locking as getPontoRoom. The monitor is this database object, shared by every getter
  // here, so creating this DAO briefly blocks another thread that is creating a different one, but
  // not a thread whose field is already set.
  @Override
  public ListaPontoRoom getListaPontoRoom() {
    if (_listaPontoRoom != null) {
      return _listaPontoRoom;
    } else {
      synchronized(this) {
        if(_listaPontoRoom == null) {
          _listaPontoRoom = new ListaPontoRoom_Impl(this);
        }
        return _listaPontoRoom;
      }
    }
  }

  // Builds AtividadeFluxoTransicaoAtvTipoRoom_Impl at most once. The return sits inside the
  // synchronized block, so the caller gets the instance seen under the lock rather than rereading
  // the field.
  @Override
  public AtividadeFluxoTransicaoAtvTipoRoom getAtividadeFluxoTransicaoAtvTipoRoom() {
    if (_atividadeFluxoTransicaoAtvTipoRoom != null) {
      return _atividadeFluxoTransicaoAtvTipoRoom;
    } else {
      synchronized(this) {
        if(_atividadeFluxoTransicaoAtvTipoRoom == null) {
          _atividadeFluxoTransicaoAtvTipoRoom = new AtividadeFluxoTransicaoAtvTipoRoom_Impl(this);
        }
        return _atividadeFluxoTransicaoAtvTipoRoom;
      }
    }
  }

  // Lazily builds the status DAO and passes it this database object, which the new instance keeps
  // for its work.
  @Override
  public AtividadeStatusRoom getAtividadeStatusRoom() {
    if (_atividadeStatusRoom != null) {
      return _atividadeStatusRoom;
    } else {
      synchronized(this) {
        if(_atividadeStatusRoom == null) {
          _atividadeStatusRoom = new AtividadeStatusRoom_Impl(this);
        }
        return _atividadeStatusRoom;
      }
    }
  }

  // Creates AtividadeRoom_Impl on first demand; later calls return the cached instance without
  // locking.
  @Override
  public AtividadeRoom getAtividadeRoom() {
    if (_atividadeRoom != null) {
      return _atividadeRoom;
    } else {
      synchronized(this) {
        if(_atividadeRoom == null) {
          _atividadeRoom = new AtividadeRoom_Impl(this);
        }
        return _atividadeRoom;
      }
    }
  }

  // Holds its own instance separate from getAtividadeRoom, even though the two tables have
  // identical columns.
  @Override
  public AtividadeAuxRoom getAtividadeAuxRoom() {
    if (_atividadeAuxRoom != null) {
      return _atividadeAuxRoom;
    } else {
      synchronized(this) {
        if(_atividadeAuxRoom == null) {
          _atividadeAuxRoom = new AtividadeAuxRoom_Impl(this);
        }
        return _atividadeAuxRoom;
      }
    }
  }

  // Double-checked creation. Without volatile on the field, a thread on the fast path could see a
  // reference to an object whose construction other threads had not yet fully published.
  @Override
  public AtividadeHistoricoStatusRoom getAtividadeHistoricoStatusRoom() {
    if (_atividadeHistoricoStatusRoom != null) {
      return _atividadeHistoricoStatusRoom;
    } else {
      synchronized(this) {
        if(_atividadeHistoricoStatusRoom == null) {
          _atividadeHistoricoStatusRoom = new AtividadeHistoricoStatusRoom_Impl(this);
        }
        return _atividadeHistoricoStatusRoom;
      }
    }
  }

  // Builds CklTemplateItemVPNovoRoom_Impl once per database object; another MaxlineDatabase_Impl
  // gets its own instance.
  @Override
  public CklTemplateItemVPNovoRoom getCklTemplateItemVPNovoRoom() {
    if (_cklTemplateItemVPNovoRoom != null) {
      return _cklTemplateItemVPNovoRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemVPNovoRoom == null) {
          _cklTemplateItemVPNovoRoom = new CklTemplateItemVPNovoRoom_Impl(this);
        }
        return _cklTemplateItemVPNovoRoom;
      }
    }
  }

  // Lazily creates the check-list DAO under this object's monitor.
  @Override
  public CheckListRoom getCheckListRoom() {
    if (_checkListRoom != null) {
      return _checkListRoom;
    } else {
      synchronized(this) {
        if(_checkListRoom == null) {
          _checkListRoom = new CheckListRoom_Impl(this);
        }
        return _checkListRoom;
      }
    }
  }

  // Exposed as getCklRoom although it fills _cklDAORoom; the interface returned is CklDAORoom.
  @Override
  public CklDAORoom getCklRoom() {
    if (_cklDAORoom != null) {
      return _cklDAORoom;
    } else {
      synchronized(this) {
        if(_cklDAORoom == null) {
          _cklDAORoom = new CklDAORoom_Impl(this);
        }
        return _cklDAORoom;
      }
    }
  }

  // Creates the coordinates DAO once; concurrent first callers receive the same object.
  @Override
  public CoordenadasAtividadesRoom getCoordenadasAtividadesRoom() {
    if (_coordenadasAtividadesRoom != null) {
      return _coordenadasAtividadesRoom;
    } else {
      synchronized(this) {
        if(_coordenadasAtividadesRoom == null) {
          _coordenadasAtividadesRoom = new CoordenadasAtividadesRoom_Impl(this);
        }
        return _coordenadasAtividadesRoom;
      }
    }
  }

  // Lazy creation of CklTemplateRoom_Impl with the shared monitor.
  @Override
  public CklTemplateRoom getCklTemplateRoom() {
    if (_cklTemplateRoom != null) {
      return _cklTemplateRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateRoom == null) {
          _cklTemplateRoom = new CklTemplateRoom_Impl(this);
        }
        return _cklTemplateRoom;
      }
    }
  }

  // Builds the VP template-item DAO once; independent of the VPNovo getter.
  @Override
  public CklTemplateItemVPRoom getCklTemplateItemVPRoom() {
    if (_cklTemplateItemVPRoom != null) {
      return _cklTemplateItemVPRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemVPRoom == null) {
          _cklTemplateItemVPRoom = new CklTemplateItemVPRoom_Impl(this);
        }
        return _cklTemplateItemVPRoom;
      }
    }
  }

  // Lazy creation of CklTemplateItemRoom_Impl.
  @Override
  public CklTemplateItemRoom getCklTemplateItemRoom() {
    if (_cklTemplateItemRoom != null) {
      return _cklTemplateItemRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemRoom == null) {
          _cklTemplateItemRoom = new CklTemplateItemRoom_Impl(this);
        }
        return _cklTemplateItemRoom;
      }
    }
  }

  // Creates the template/status DAO at most once per database object.
  @Override
  public CklTemplateAtividadeStatusRoom getCklTemplateAtividadeStatusRoom() {
    if (_cklTemplateAtividadeStatusRoom != null) {
      return _cklTemplateAtividadeStatusRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateAtividadeStatusRoom == null) {
          _cklTemplateAtividadeStatusRoom = new CklTemplateAtividadeStatusRoom_Impl(this);
        }
        return _cklTemplateAtividadeStatusRoom;
      }
    }
  }

  // Lazily builds CklTemplateItemEVRoom_Impl under the shared lock.
  @Override
  public CklTemplateItemEVRoom getCklTemplateItemEVRoom() {
    if (_cklTemplateItemEVRoom != null) {
      return _cklTemplateItemEVRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemEVRoom == null) {
          _cklTemplateItemEVRoom = new CklTemplateItemEVRoom_Impl(this);
        }
        return _cklTemplateItemEVRoom;
      }
    }
  }

  // Exposed as getAjudaRomm; it fills _ajudaRoom and returns AjudaRoom.
  @Override
  public AjudaRoom getAjudaRomm() {
    if (_ajudaRoom != null) {
      return _ajudaRoom;
    } else {
      synchronized(this) {
        if(_ajudaRoom == null) {
          _ajudaRoom = new AjudaRoom_Impl(this);
        }
        return _ajudaRoom;
      }
    }
  }

  // Creates TurnoRoom_Impl on the first call; later calls return the cached instance.
  @Override
  public TurnoRoom getTurnoRoom() {
    if (_turnoRoom != null) {
      return _turnoRoom;
    } else {
      synchronized(this) {
        if(_turnoRoom == null) {
          _turnoRoom = new TurnoRoom_Impl(this);
        }
        return _turnoRoom;
      }
    }
  }

  // Lazy creation of the service-stretch DAO.
  @Override
  public ServicoTrechoRoom getServicoTrechoRoom() {
    if (_servicoTrechoRoom != null) {
      return _servicoTrechoRoom;
    } else {
      synchronized(this) {
        if(_servicoTrechoRoom == null) {
          _servicoTrechoRoom = new ServicoTrechoRoom_Impl(this);
        }
        return _servicoTrechoRoom;
      }
    }
  }

  // Lazy creation of ServicoPavimentacaoRoom_Impl.
  @Override
  public ServicoPavimentacaoRoom getServicoPavimentacaoRoom() {
    if (_servicoPavimentacaoRoom != null) {
      return _servicoPavimentacaoRoom;
    } else {
      synchronized(this) {
        if(_servicoPavimentacaoRoom == null) {
          _servicoPavimentacaoRoom = new ServicoPavimentacaoRoom_Impl(this);
        }
        return _servicoPavimentacaoRoom;
      }
    }
  }

  // Lazy creation of ServicoLocalRoom_Impl with the same double check.
  @Override
  public ServicoLocalRoom getServicoLocalRoom() {
    if (_servicoLocalRoom != null) {
      return _servicoLocalRoom;
    } else {
      synchronized(this) {
        if(_servicoLocalRoom == null) {
          _servicoLocalRoom = new ServicoLocalRoom_Impl(this);
        }
        return _servicoLocalRoom;
      }
    }
  }

  // Builds the complementary-service-type DAO once.
  @Override
  public TipoServicoComplementarRoom getTipoServicoComplementarRoom() {
    if (_tipoServicoComplementarRoom != null) {
      return _tipoServicoComplementarRoom;
    } else {
      synchronized(this) {
        if(_tipoServicoComplementarRoom == null) {
          _tipoServicoComplementarRoom = new TipoServicoComplementarRoom_Impl(this);
        }
        return _tipoServicoComplementarRoom;
      }
    }
  }

  // Creates OSComplementarRoom_Impl once; the field name starts with a lower-case o.
  @Override
  public OSComplementarRoom getOSComplementarRoom() {
    if (_oSComplementarRoom != null) {
      return _oSComplementarRoom;
    } else {
      synchronized(this) {
        if(_oSComplementarRoom == null) {
          _oSComplementarRoom = new OSComplementarRoom_Impl(this);
        }
        return _oSComplementarRoom;
      }
    }
  }

  // Lazily builds the consolidated-report DAO.
  @Override
  public RelatorioProducaoConsolidadoRoom getRelatorioProducaoConsolidadoRoom() {
    if (_relatorioProducaoConsolidadoRoom != null) {
      return _relatorioProducaoConsolidadoRoom;
    } else {
      synchronized(this) {
        if(_relatorioProducaoConsolidadoRoom == null) {
          _relatorioProducaoConsolidadoRoom = new RelatorioProducaoConsolidadoRoom_Impl(this);
        }
        return _relatorioProducaoConsolidadoRoom;
      }
    }
  }

  // Creates MaterialListarRoom_Impl on first demand.
  @Override
  public MaterialListarRoom getMaterialListarRoom() {
    if (_materialListarRoom != null) {
      return _materialListarRoom;
    } else {
      synchronized(this) {
        if(_materialListarRoom == null) {
          _materialListarRoom = new MaterialListarRoom_Impl(this);
        }
        return _materialListarRoom;
      }
    }
  }

  // Lazy creation of the additional-information HTML DAO.
  @Override
  public InformacoesAdicionaisHtmlRoom getInformacoesAdicionaisHtmlRoom() {
    if (_informacoesAdicionaisHtmlRoom != null) {
      return _informacoesAdicionaisHtmlRoom;
    } else {
      synchronized(this) {
        if(_informacoesAdicionaisHtmlRoom == null) {
          _informacoesAdicionaisHtmlRoom = new InformacoesAdicionaisHtmlRoom_Impl(this);
        }
        return _informacoesAdicionaisHtmlRoom;
      }
    }
  }

  // Builds DebitosHtmllRoom_Impl once; the table it pairs with is named DebitosHtmlDAO in SQL.
  @Override
  public DebitosHtmllRoom getDebitosHtmllRoom() {
    if (_debitosHtmllRoom != null) {
      return _debitosHtmllRoom;
    } else {
      synchronized(this) {
        if(_debitosHtmllRoom == null) {
          _debitosHtmllRoom = new DebitosHtmllRoom_Impl(this);
        }
        return _debitosHtmllRoom;
      }
    }
  }

  // Lazily creates the installation-data HTML DAO.
  @Override
  public DadosInstalacaoHtmlRoom getDadosInstalacaoHtmlRoom() {
    if (_dadosInstalacaoHtmlRoom != null) {
      return _dadosInstalacaoHtmlRoom;
    } else {
      synchronized(this) {
        if(_dadosInstalacaoHtmlRoom == null) {
          _dadosInstalacaoHtmlRoom = new DadosInstalacaoHtmlRoom_Impl(this);
        }
        return _dadosInstalacaoHtmlRoom;
      }
    }
  }

  // Creates AtividadeOrigemHtmlRoom_Impl once under the shared monitor.
  @Override
  public AtividadeOrigemHtmlRoom getAtividadeOrigemHtmlRoom() {
    if (_atividadeOrigemHtmlRoom != null) {
      return _atividadeOrigemHtmlRoom;
    } else {
      synchronized(this) {
        if(_atividadeOrigemHtmlRoom == null) {
          _atividadeOrigemHtmlRoom = new AtividadeOrigemHtmlRoom_Impl(this);
        }
        return _atividadeOrigemHtmlRoom;
      }
    }
  }

  // Lazy creation of MaterialAplicadoRoom_Impl.
  @Override
  public MaterialAplicadoRoom getMaterialAplicadoRoom() {
    if (_materialAplicadoRoom != null) {
      return _materialAplicadoRoom;
    } else {
      synchronized(this) {
        if(_materialAplicadoRoom == null) {
          _materialAplicadoRoom = new MaterialAplicadoRoom_Impl(this);
        }
        return _materialAplicadoRoom;
      }
    }
  }

  // Builds the flow-transition DAO once; separate from the AtvTipo variant.
  @Override
  public AtividadeFluxoTransicaoRoom getAtividadeFluxoTransicaoRoom() {
    if (_atividadeFluxoTransicaoRoom != null) {
      return _atividadeFluxoTransicaoRoom;
    } else {
      synchronized(this) {
        if(_atividadeFluxoTransicaoRoom == null) {
          _atividadeFluxoTransicaoRoom = new AtividadeFluxoTransicaoRoom_Impl(this);
        }
        return _atividadeFluxoTransicaoRoom;
      }
    }
  }

  // Lazy creation of the network-element DAO.
  @Override
  public AtividadeElementoRedeRoom getAtividadeElementoRedeRoom() {
    if (_atividadeElementoRedeRoom != null) {
      return _atividadeElementoRedeRoom;
    } else {
      synchronized(this) {
        if(_atividadeElementoRedeRoom == null) {
          _atividadeElementoRedeRoom = new AtividadeElementoRedeRoom_Impl(this);
        }
        return _atividadeElementoRedeRoom;
      }
    }
  }

  // Creates AtividadeComplementarRoom_Impl at most once per database object.
  @Override
  public AtividadeComplementarRoom getAtividadeComplementarRoom() {
    if (_atividadeComplementarRoom != null) {
      return _atividadeComplementarRoom;
    } else {
      synchronized(this) {
        if(_atividadeComplementarRoom == null) {
          _atividadeComplementarRoom = new AtividadeComplementarRoom_Impl(this);
        }
        return _atividadeComplementarRoom;
      }
    }
  }

  // Lazily builds the sync-configuration DAO.
  @Override
  public ConfiguracaoSyncRoom getConfiguracaoSyncRoom() {
    if (_configuracaoSyncRoom != null) {
      return _configuracaoSyncRoom;
    } else {
      synchronized(this) {
        if(_configuracaoSyncRoom == null) {
          _configuracaoSyncRoom = new ConfiguracaoSyncRoom_Impl(this);
        }
        return _configuracaoSyncRoom;
      }
    }
  }

  // Exposed as getVeiculoMarcacaoRoom; it fills _listaMarcacaoVeiculoRoom and returns
  // ListaMarcacaoVeiculoRoom.
  @Override
  public ListaMarcacaoVeiculoRoom getVeiculoMarcacaoRoom() {
    if (_listaMarcacaoVeiculoRoom != null) {
      return _listaMarcacaoVeiculoRoom;
    } else {
      synchronized(this) {
        if(_listaMarcacaoVeiculoRoom == null) {
          _listaMarcacaoVeiculoRoom = new ListaMarcacaoVeiculoRoom_Impl(this);
        }
        return _listaMarcacaoVeiculoRoom;
      }
    }
  }

  // Lazy creation of ServicoAplicadoRoom_Impl.
  @Override
  public ServicoAplicadoRoom getServicoAplicadoRoom() {
    if (_servicoAplicadoRoom != null) {
      return _servicoAplicadoRoom;
    } else {
      synchronized(this) {
        if(_servicoAplicadoRoom == null) {
          _servicoAplicadoRoom = new ServicoAplicadoRoom_Impl(this);
        }
        return _servicoAplicadoRoom;
      }
    }
  }

  // Creates the stoppage DAO once.
  @Override
  public ParalisacaoRoom getParalisacaoRoom() {
    if (_paralisacaoRoom != null) {
      return _paralisacaoRoom;
    } else {
      synchronized(this) {
        if(_paralisacaoRoom == null) {
          _paralisacaoRoom = new ParalisacaoRoom_Impl(this);
        }
        return _paralisacaoRoom;
      }
    }
  }

  // Lazily builds the stoppage-reason DAO.
  @Override
  public MotivoParalisacaoRoom getMotivoParalisacaoRoom() {
    if (_motivoParalisacaoRoom != null) {
      return _motivoParalisacaoRoom;
    } else {
      synchronized(this) {
        if(_motivoParalisacaoRoom == null) {
          _motivoParalisacaoRoom = new MotivoParalisacaoRoom_Impl(this);
        }
        return _motivoParalisacaoRoom;
      }
    }
  }

  // Creates MensagemRoom_Impl on the first call only.
  @Override
  public MensagemRoom getMensagemRoom() {
    if (_mensagemRoom != null) {
      return _mensagemRoom;
    } else {
      synchronized(this) {
        if(_mensagemRoom == null) {
          _mensagemRoom = new MensagemRoom_Impl(this);
        }
        return _mensagemRoom;
      }
    }
  }

  // Lazy creation of VeiculoRoom_Impl; unrelated to the vehicle-marking getter.
  @Override
  public VeiculoRoom getVeiculoRoom() {
    if (_veiculoRoom != null) {
      return _veiculoRoom;
    } else {
      synchronized(this) {
        if(_veiculoRoom == null) {
          _veiculoRoom = new VeiculoRoom_Impl(this);
        }
        return _veiculoRoom;
      }
    }
  }

  // Builds the installation-type DAO once under the shared lock.
  @Override
  public AtividadeDadosInstalacaoTipoRoom getAtividadeDadosInstalacaoTipoRoom() {
    if (_atividadeDadosInstalacaoTipoRoom != null) {
      return _atividadeDadosInstalacaoTipoRoom;
    } else {
      synchronized(this) {
        if(_atividadeDadosInstalacaoTipoRoom == null) {
          _atividadeDadosInstalacaoTipoRoom = new AtividadeDadosInstalacaoTipoRoom_Impl(this);
        }
        return _atividadeDadosInstalacaoTipoRoom;
      }
    }
  }

  // Lazy creation of the consumption-history DAO.
  @Override
  public AtividadeHistoricoConsumoRoom getAtividadeHistoricoConsumoRoom() {
    if (_atividadeHistoricoConsumoRoom != null) {
      return _atividadeHistoricoConsumoRoom;
    } else {
      synchronized(this) {
        if(_atividadeHistoricoConsumoRoom == null) {
          _atividadeHistoricoConsumoRoom = new AtividadeHistoricoConsumoRoom_Impl(this);
        }
        return _atividadeHistoricoConsumoRoom;
      }
    }
  }

  // Creates the existing-services DAO at most once.
  @Override
  public AtividadeServicosExistentesRoom getAtividadeServicosExistentesRoom() {
    if (_atividadeServicosExistentesRoom != null) {
      return _atividadeServicosExistentesRoom;
    } else {
      synchronized(this) {
        if(_atividadeServicosExistentesRoom == null) {
          _atividadeServicosExistentesRoom = new AtividadeServicosExistentesRoom_Impl(this);
        }
        return _atividadeServicosExistentesRoom;
      }
    }
  }

  // Lazily builds MaterialGrupoRoom_Impl.
  @Override
  public MaterialGrupoRoom getMaterialGrupoRoom() {
    if (_materialGrupoRoom != null) {
      return _materialGrupoRoom;
    } else {
      synchronized(this) {
        if(_materialGrupoRoom == null) {
          _materialGrupoRoom = new MaterialGrupoRoom_Impl(this);
        }
        return _materialGrupoRoom;
      }
    }
  }

  // Creates PhotoRoom_Impl once; concurrent first callers share it.
  @Override
  public PhotoRoom getPhotoRoom() {
    if (_photoRoom != null) {
      return _photoRoom;
    } else {
      synchronized(this) {
        if(_photoRoom == null) {
          _photoRoom = new PhotoRoom_Impl(this);
        }
        return _photoRoom;
      }
    }
  }

  // Lazy creation of the template/activity-type DAO.
  @Override
  public CklTemplateAtividadeTipoRoom getCklTemplateAtividadeTipoRoom() {
    if (_cklTemplateAtividadeTipoRoom != null) {
      return _cklTemplateAtividadeTipoRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateAtividadeTipoRoom == null) {
          _cklTemplateAtividadeTipoRoom = new CklTemplateAtividadeTipoRoom_Impl(this);
        }
        return _cklTemplateAtividadeTipoRoom;
      }
    }
  }

  // Builds CklTemplateItemFluxoRoom_Impl once.
  @Override
  public CklTemplateItemFluxoRoom getCklTemplateItemFluxoRoom() {
    if (_cklTemplateItemFluxoRoom != null) {
      return _cklTemplateItemFluxoRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemFluxoRoom == null) {
          _cklTemplateItemFluxoRoom = new CklTemplateItemFluxoRoom_Impl(this);
        }
        return _cklTemplateItemFluxoRoom;
      }
    }
  }

  // Lazy creation of MaterialRoom_Impl.
  @Override
  public MaterialRoom getMaterialRoom() {
    if (_materialRoom != null) {
      return _materialRoom;
    } else {
      synchronized(this) {
        if(_materialRoom == null) {
          _materialRoom = new MaterialRoom_Impl(this);
        }
        return _materialRoom;
      }
    }
  }

  // Creates FerramentaRoom_Impl on first demand.
  @Override
  public FerramentaRoom getFerramentaRoom() {
    if (_ferramentaRoom != null) {
      return _ferramentaRoom;
    } else {
      synchronized(this) {
        if(_ferramentaRoom == null) {
          _ferramentaRoom = new FerramentaRoom_Impl(this);
        }
        return _ferramentaRoom;
      }
    }
  }

  // Exposed as getMovimentacaoMaterialRoom; it fills _materialMovimentacaoRoom and returns
  // MaterialMovimentacaoRoom.
  @Override
  public MaterialMovimentacaoRoom getMovimentacaoMaterialRoom() {
    if (_materialMovimentacaoRoom != null) {
      return _materialMovimentacaoRoom;
    } else {
      synchronized(this) {
        if(_materialMovimentacaoRoom == null) {
          _materialMovimentacaoRoom = new MaterialMovimentacaoRoom_Impl(this);
        }
        return _materialMovimentacaoRoom;
      }
    }
  }

  // Lazily builds the pop-up message DAO.
  @Override
  public MensagemPOPUPRoom getMensagemPOPUPRoom() {
    if (_mensagemPOPUPRoom != null) {
      return _mensagemPOPUPRoom;
    } else {
      synchronized(this) {
        if(_mensagemPOPUPRoom == null) {
          _mensagemPOPUPRoom = new MensagemPOPUPRoom_Impl(this);
        }
        return _mensagemPOPUPRoom;
      }
    }
  }

  // Creates CklTemplateStatusRoom_Impl at most once.
  @Override
  public CklTemplateStatusRoom getCklTemplateStatusRoom() {
    if (_cklTemplateStatusRoom != null) {
      return _cklTemplateStatusRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateStatusRoom == null) {
          _cklTemplateStatusRoom = new CklTemplateStatusRoom_Impl(this);
        }
        return _cklTemplateStatusRoom;
      }
    }
  }

  // Lazy creation of TecnicoRoom_Impl.
  @Override
  public TecnicoRoom getTecnicoRoom() {
    if (_tecnicoRoom != null) {
      return _tecnicoRoom;
    } else {
      synchronized(this) {
        if(_tecnicoRoom == null) {
          _tecnicoRoom = new TecnicoRoom_Impl(this);
        }
        return _tecnicoRoom;
      }
    }
  }

  // Exposed as getAlarmeTipoRomm; it fills _alarmeTipoRoom and returns AlarmeTipoRoom.
  @Override
  public AlarmeTipoRoom getAlarmeTipoRomm() {
    if (_alarmeTipoRoom != null) {
      return _alarmeTipoRoom;
    } else {
      synchronized(this) {
        if(_alarmeTipoRoom == null) {
          _alarmeTipoRoom = new AlarmeTipoRoom_Impl(this);
        }
        return _alarmeTipoRoom;
      }
    }
  }

  // Builds AlarmeTecnicoRoom_Impl once under the shared monitor.
  @Override
  public AlarmeTecnicoRoom getAlarmeTecnicoRoom() {
    if (_alarmeTecnicoRoom != null) {
      return _alarmeTecnicoRoom;
    } else {
      synchronized(this) {
        if(_alarmeTecnicoRoom == null) {
          _alarmeTecnicoRoom = new AlarmeTecnicoRoom_Impl(this);
        }
        return _alarmeTecnicoRoom;
      }
    }
  }

  // Lazy creation of MaterialKitRoom_Impl.
  @Override
  public MaterialKitRoom getMaterialKitRoom() {
    if (_materialKitRoom != null) {
      return _materialKitRoom;
    } else {
      synchronized(this) {
        if(_materialKitRoom == null) {
          _materialKitRoom = new MaterialKitRoom_Impl(this);
        }
        return _materialKitRoom;
      }
    }
  }

  // Creates the kit-item DAO once, independently of the kit DAO.
  @Override
  public MaterialKitItemRoom getMaterialKitItemRoom() {
    if (_materialKitItemRoom != null) {
      return _materialKitItemRoom;
    } else {
      synchronized(this) {
        if(_materialKitItemRoom == null) {
          _materialKitItemRoom = new MaterialKitItemRoom_Impl(this);
        }
        return _materialKitItemRoom;
      }
    }
  }

  // Last of the 58 getters; it builds GpsRoom_Impl once and then returns the cached instance.
  @Override
  public GpsRoom getGpsRoom() {
    if (_gpsRoom != null) {
      return _gpsRoom;
    } else {
      synchronized(this) {
        if(_gpsRoom == null) {
          _gpsRoom = new GpsRoom_Impl(this);
        }
        return _gpsRoom;
      }
    }
  }
}
