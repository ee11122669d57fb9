package br.com.torrovex.roomSqlite;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import br.com.torrovex.roomSqlite.interfaces.AjudaRoom;
import br.com.torrovex.roomSqlite.interfaces.AjudaRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTecnicoRoom;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTecnicoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeAuxRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeAuxRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeElementoRedeRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeElementoRedeRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoAtvTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeOrigemHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CheckListRoom;
import br.com.torrovex.roomSqlite.interfaces.CheckListRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklDAORoom;
import br.com.torrovex.roomSqlite.interfaces.CklDAORoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemEVRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemFluxoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemFluxoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPNovoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPNovoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemVPRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CoordenadasAtividadesRoom;
import br.com.torrovex.roomSqlite.interfaces.CoordenadasAtividadesRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.DadosInstalacaoHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom;
import br.com.torrovex.roomSqlite.interfaces.DebitosHtmllRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.GpsRoom;
import br.com.torrovex.roomSqlite.interfaces.GpsRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom;
import br.com.torrovex.roomSqlite.interfaces.InformacoesAdicionaisHtmlRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ListaPontoRoom;
import br.com.torrovex.roomSqlite.interfaces.ListaPontoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialAplicadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialListarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MensagemPOPUPRoom;
import br.com.torrovex.roomSqlite.interfaces.MensagemPOPUPRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.OSComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.PontoRoom;
import br.com.torrovex.roomSqlite.interfaces.PontoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom;
import br.com.torrovex.roomSqlite.interfaces.RelatorioProducaoConsolidadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoLocalRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoPavimentacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoTrechoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TecnicoRoom;
import br.com.torrovex.roomSqlite.interfaces.TecnicoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.TipoServicoComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom;
import br.com.torrovex.roomSqlite.interfaces.TurnoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database. It reports the type-converter requirements of every DAO interface, declares
 * no automatic migrations, and creates the PontoRoom and ListaPontoRoom implementations lazily,
 * one per database object, using double-checked locking.
 */
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class MaxlineDatabase_Impl extends MaxlineDatabase {
  // Volatile is what makes the unlocked read in getPontoRoom sound. Without it, a thread could see
  // a non-null reference before the writes from the PontoRoom_Impl constructor are visible, and
  // then use a half-built object. The field stays null until the first request.
  private volatile PontoRoom _pontoRoom;

  // Same rule as _pontoRoom: volatile, so the lock-free fast path in getListaPontoRoom never sees
  // a partially constructed ListaPontoRoom_Impl.
  private volatile ListaPontoRoom _listaPontoRoom;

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
}
