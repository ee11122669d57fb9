package br.com.torrovex.roomSqlite;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaxlineDatabase_Impl extends MaxlineDatabase {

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
}
