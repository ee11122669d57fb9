package br.com.torrovex.roomSqlite;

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
    /**
     * Each field starts as null, as Java does for any reference field left uninitialized, so null
     * means no instance has been stored yet. Because the field is volatile, a reference written by
     * one thread is visible to every thread that reads it afterwards. Anything done to the object
     * before that write is also visible to those readers. The same rule holds for every field
     * below.
     */
    private volatile AlarmeTecnicoRoom _alarmeTecnicoRoom;

    /**
     * Dropping volatile from any of these fields removes that guarantee between threads. A thread
     * could then keep reading null after another thread has stored an instance, or see an object
     * whose own fields are not yet set.
     */
    private volatile AtividadeDadosInstalacaoTipoRoom _atividadeDadosInstalacaoTipoRoom;

    private volatile AtividadeComplementarRoom _atividadeComplementarRoom;

    private volatile AtividadeAuxRoom _atividadeAuxRoom;

    private volatile AtividadeOrigemHtmlRoom _atividadeOrigemHtmlRoom;

    private volatile AtividadeElementoRedeRoom _atividadeElementoRedeRoom;

    private volatile AtividadeRoom _atividadeRoom;

    private volatile AtividadeServicosExistentesRoom _atividadeServicosExistentesRoom;

    private volatile AlarmeTipoRoom _alarmeTipoRoom;

    private volatile DebitosHtmllRoom _debitosHtmllRoom;

    private volatile FerramentaRoom _ferramentaRoom;

    // Same rule as _pontoRoom: volatile, so the lock-free fast path in getListaPontoRoom never sees
    // a partially constructed ListaPontoRoom_Impl.
    private volatile ListaPontoRoom _listaPontoRoom;

    private volatile ListaMarcacaoVeiculoRoom _listaMarcacaoVeiculoRoom;

    // Volatile is what makes the unlocked read in getPontoRoom sound. Without it, a thread could see
    // a non-null reference before the writes from the PontoRoom_Impl constructor are visible, and
    // then use a half-built object. The field stays null until the first request.
    private volatile PontoRoom _pontoRoom;

    private volatile MaterialKitItemRoom _materialKitItemRoom;

    private volatile MaterialKitRoom _materialKitRoom;

    private volatile MaterialListarRoom _materialListarRoom;

    private volatile MaterialGrupoRoom _materialGrupoRoom;

    private volatile MensagemRoom _mensagemRoom;

    private volatile MaterialMovimentacaoRoom _materialMovimentacaoRoom;

    private volatile MensagemPOPUPRoom _mensagemPOPUPRoom;

    private volatile InformacoesAdicionaisHtmlRoom _informacoesAdicionaisHtmlRoom;

  /**
   * Every DAO field is volatile so that a thread reading it outside the lock sees either null or a
   * fully constructed instance. Without volatile, the unlocked fast path in each getter could see
   * a reference whose constructor writes are not yet visible.
   */
    private volatile AtividadeFluxoTransicaoAtvTipoRoom _atividadeFluxoTransicaoAtvTipoRoom;

    private volatile AtividadeFluxoTransicaoRoom _atividadeFluxoTransicaoRoom;

    private volatile AtividadeHistoricoConsumoRoom _atividadeHistoricoConsumoRoom;

    private volatile AtividadeHistoricoStatusRoom _atividadeHistoricoStatusRoom;

    private volatile PhotoRoom _photoRoom;

    private volatile OSComplementarRoom _oSComplementarRoom;

    private volatile ParalisacaoRoom _paralisacaoRoom;

    private volatile MaterialRoom _materialRoom;

    private volatile GpsRoom _gpsRoom;

    private volatile MaterialAplicadoRoom _materialAplicadoRoom;

    private volatile AtividadeStatusRoom _atividadeStatusRoom;

    private volatile MotivoParalisacaoRoom _motivoParalisacaoRoom;

  /**
   * Each DAO field is volatile so that a thread reading it outside the lock sees either null or a
   * fully constructed DAO. Without volatile, the unlocked read in the getters could return a
   * reference whose object state is not yet visible to that thread. Every field starts null and is
   * filled on first request.
   */
    private volatile ConfiguracaoSyncRoom _configuracaoSyncRoom;

    private volatile CoordenadasAtividadesRoom _coordenadasAtividadesRoom;

    private volatile AjudaRoom _ajudaRoom;

    private volatile TurnoRoom _turnoRoom;

    private volatile TecnicoRoom _tecnicoRoom;

    private volatile RelatorioProducaoConsolidadoRoom _relatorioProducaoConsolidadoRoom;

    private volatile CklDAORoom _cklDAORoom;

    private volatile CheckListRoom _checkListRoom;

    private volatile ServicoPavimentacaoRoom _servicoPavimentacaoRoom;

    private volatile TipoServicoComplementarRoom _tipoServicoComplementarRoom;

    private volatile DadosInstalacaoHtmlRoom _dadosInstalacaoHtmlRoom;

    private volatile ServicoAplicadoRoom _servicoAplicadoRoom;

    private volatile ServicoLocalRoom _servicoLocalRoom;

    private volatile ServicoTrechoRoom _servicoTrechoRoom;

    private volatile VeiculoRoom _veiculoRoom;

    private volatile CklTemplateItemFluxoRoom _cklTemplateItemFluxoRoom;

    private volatile CklTemplateAtividadeTipoRoom _cklTemplateAtividadeTipoRoom;

    private volatile CklTemplateItemEVRoom _cklTemplateItemEVRoom;

    private volatile CklTemplateAtividadeStatusRoom _cklTemplateAtividadeStatusRoom;

    /**
     * CklTemplateItemVPRoom and CklTemplateItemVPNovoRoom are different types with separate
     * fields, so storing one leaves the other null.
     */
    private volatile CklTemplateItemVPRoom _cklTemplateItemVPRoom;

    private volatile CklTemplateItemRoom _cklTemplateItemRoom;

    private volatile CklTemplateStatusRoom _cklTemplateStatusRoom;

    private volatile CklTemplateItemVPNovoRoom _cklTemplateItemVPNovoRoom;

    /**
     * Each field caches only its own type and is independent of the others. Adding a data access
     * type to the database means adding its own volatile field, and no ordering among the fields
     * matters.
     */
    private volatile CklTemplateRoom _cklTemplateRoom;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here has a shadow table and no view depends on these tables.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers are invalidated only for tables named here. A table added to the schema must be
    // listed here and also deleted in clearAllTables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "CklTemplateItemEVDAO","CklTemplateAtividadeStatusDAO","CheckListDAO","CklDAO","CoordenadasAtividadesDAO","CklTemplateDAO","CklTemplateItemVPDAO","CklTemplateItemDAO","AjudaDAO","TurnoDAO","ServicoTrechoDAO","ServicoPavimentacaoDAO","ServicoLocalDAO","ParameterDAO","TipoServicoComplementarDAO","OSComplementarDAO","RelatorioProducaoConsolidadoDAO","MaterialListarDAO","InformacoesAdicionaisHtmlDAO","DebitosHtmlDAO","DadosInstalacaoHtmlDAO","MaterialAplicadoDAO","AtividadeElementoRedeDAO","ConfiguracaoSyncDAO","AtividadeFluxoTransicaoDAO","AtividadeComplementarDAO","MarcacaoVeiculoDao","MatMaterialAplicadoDAO","GpsDAO","ServicoAplicadoDAO","ParalisacaoDAO","MensagemDAO","MotivoParalisacaoDAO","VeiculoDAO","AtividadeDadosInstalacaoTipoDAO","MaterialMovimentacaoDAO","AtividadeHistoricoConsumoDAO","AtividadeServicosExistentesDAO","MatMaterialGrupoDAO","PhotoDAO","CklTemplateAtividadeTipoDAO","CklTemplateItemFluxoDAO","CklTemplateItemVPNovoDAO","MaterialDAO","AtividadeHistoricoStatusDAO","AtividadeDAO","AtividadeStatusDAO","MensagemPOPUPDAO","AtividadeFluxoTransicaoAtvTipoDAO","ListaPontoDAO","PontoDAO","FerramentaDAO","CklTemplateStatusDAO","TecnicoDAO","AlarmeTipoDAO","AtividadeOrigemHtmlDAO","AlarmeTecnicoDAO","MaterialKitDAO","MaterialKitItemDAO","AtividadeAuxDAO");
  }

  @Override
  public void clearAllTables() {
    // This method blocks on disk I/O, so calling it from the main thread throws instead of
    // running.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers every delete, so observers see a single change rather than one per
      // table.
      super.beginTransaction();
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
      super.setTransactionSuccessful();
    } finally {
      // This runs on failure too. A throw before setTransactionSuccessful rolls back every delete,
      // so either all tables empty or none do.
      super.endTransaction();
      // Checkpointing the write-ahead log with FULL copies the committed deletes into the main
      // database file. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller already held an outer transaction,
      // endTransaction only closed the nested one, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports as required, so
  // the Room runtime can match them against converters supplied when the database is built. A DAO
  // interface left out of this map is absent from that check, so each DAO used by this database
  // needs its own entry.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers never share or mutate a common instance.
    // Putting the same interface twice would silently keep only the last converter list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    return _typeConvertersMap;
  }

  // Empty set: no AutoMigrationSpec class has to be supplied for this database. It stays
  // consistent with getAutoMigrations, which also returns nothing.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // No automatic migrations: the spec map is not read, and the result is always empty.
  // Arrays.asList() with no arguments gives a fixed-size list, so callers cannot add to it.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the single PontoRoom_Impl bound to this database, creating it on first use. Concurrent
  // first calls all receive the same instance.
  @Override
  public PontoRoom getPontoRoom() {
    // Fast path: once set, the field is never reset in this class, so every later call returns the
    // same instance without taking the lock.
    if (_pontoRoom != null) {
      return _pontoRoom;
    } else {
      // Locks on the database object itself, so this shares a monitor with getListaPontoRoom and
      // with any other code that synchronizes on this instance. Contention is limited to the first
      // calls, since later calls return before reaching here.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the unlocked test.
        // Without this second test, each would build its own PontoRoom_Impl, and callers could end
        // up holding different instances.
        if(_pontoRoom == null) {
          _pontoRoom = new PontoRoom_Impl(this);
        }
        return _pontoRoom;
      }
    }
  }

  // Returns the single ListaPontoRoom_Impl bound to this database, creating it on first use.
  // Concurrent first calls all receive the same instance.
  @Override
  public ListaPontoRoom getListaPontoRoom() {
    // Lock-free read; after the first successful call, this is the only path taken.
    if (_listaPontoRoom != null) {
      return _listaPontoRoom;
    } else {
      synchronized(this) {
        // Second check under the lock, for the same reason as in getPontoRoom: it keeps two racing
        // first callers from each creating a ListaPontoRoom_Impl.
        if(_listaPontoRoom == null) {
          _listaPontoRoom = new ListaPontoRoom_Impl(this);
        }
        return _listaPontoRoom;
      }
    }
  }

  /**
   * Returns one AtividadeFluxoTransicaoAtvTipoRoom_Impl per database instance, created on the
   * first call. The same double-checked pattern is repeated in every getter below, and the same
   * reasoning applies to each.
   */
  @Override
  public AtividadeFluxoTransicaoAtvTipoRoom getAtividadeFluxoTransicaoAtvTipoRoom() {
    // This is the fast path: once the field is set it is never reset to null, so later calls
    // return without taking the lock.
    if (_atividadeFluxoTransicaoAtvTipoRoom != null) {
      return _atividadeFluxoTransicaoAtvTipoRoom;
    } else {
      // All getters lock on this same database instance, so the first creation of different DAOs
      // is serialized, and any other code that synchronizes on the database waits too. This costs
      // something only until each field is set.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // instance after this thread's unlocked read. For example, two threads both see null at
        // the outer check, and only the first one to enter the block constructs. The second finds
        // the field set and returns that same object.
        if(_atividadeFluxoTransicaoAtvTipoRoom == null) {
          // The DAO is given this database, so it is tied to this instance and shares its
          // lifetime. It is never shared across databases.
          _atividadeFluxoTransicaoAtvTipoRoom = new AtividadeFluxoTransicaoAtvTipoRoom_Impl(this);
        }
        // The field is read and returned inside the lock so the caller gets the instance published
        // by whichever thread won the race.
        return _atividadeFluxoTransicaoAtvTipoRoom;
      }
    }
  }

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

  /**
   * AtividadeRoom follows the same create-once rule. Repeated calls, from any thread, return the
   * identical object.
   */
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

  /**
   * TurnoRoom is created lazily like the others. A DAO that is never requested is never
   * constructed.
   */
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

  /**
   * The field name _oSComplementarRoom keeps the capital S from the type name. Only the getter
   * name is part of the contract with MaxlineDatabase.
   */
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

  /**
   * DebitosHtmllRoom is used with its double l throughout, in the type, field and getter. The
   * getter must keep the name declared in MaxlineDatabase.
   */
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

  /**
   * This is the last of the 28 lazily created DAOs. A new DAO added here needs its own volatile
   * field and the same two null checks under the shared lock, or it can be constructed twice under
   * contention.
   */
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

  /**
   * Returns the single AtividadeFluxoTransicaoRoom for this database, creating it on the first
   * call. Every getter below follows the same check, lock, recheck and assign sequence, so a
   * change to the locking in one should be repeated in all of them.
   */
  @Override
  public AtividadeFluxoTransicaoRoom getAtividadeFluxoTransicaoRoom() {
    // Fast path: once the DAO exists, callers get it back without taking the monitor, so repeated
    // lookups cost one volatile read.
    if (_atividadeFluxoTransicaoRoom != null) {
      return _atividadeFluxoTransicaoRoom;
    } else {
      // All getters lock the same monitor, this database object. First-time creation of different
      // DAOs is therefore serialized across threads, and any other code synchronizing on the
      // database instance contends with it too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the monitor. Dropping this second check would let two
        // threads each build an instance and hand out different DAOs.
        if(_atividadeFluxoTransicaoRoom == null) {
          // The DAO receives this database instance, so each DAO handed out here is bound to this
          // particular database object and is not shared with another database.
          _atividadeFluxoTransicaoRoom = new AtividadeFluxoTransicaoRoom_Impl(this);
        }
        // Reading the field again here is fine because only this block writes it and the lock is
        // still held.
        return _atividadeFluxoTransicaoRoom;
      }
    }
  }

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

  /**
   * The method name differs from the field and type names; it returns the ListaMarcacaoVeiculoRoom
   * cached in _listaMarcacaoVeiculoRoom. The name comes from the overridden declaration, so
   * renaming it here alone would not compile.
   */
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

  /**
   * Backed by _materialMovimentacaoRoom, although the method name orders the words the other way
   * round.
   */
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

  /**
   * The name is fixed by the overridden method and must stay as declared there; it returns the
   * AlarmeTipoRoom cached in _alarmeTipoRoom.
   */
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

  /**
   * As with the other getters, the first call from any thread constructs GpsRoom_Impl, and every
   * later call from any thread gets that same object back.
   */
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
