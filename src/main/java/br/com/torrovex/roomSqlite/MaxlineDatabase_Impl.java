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

/**
 * Database implementation class; the volatile fields cache the Room data
 * access objects.
 */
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

    private volatile ListaPontoRoom _listaPontoRoom;

    private volatile ListaMarcacaoVeiculoRoom _listaMarcacaoVeiculoRoom;

    private volatile PontoRoom _pontoRoom;

    private volatile MaterialKitItemRoom _materialKitItemRoom;

    private volatile MaterialKitRoom _materialKitRoom;

    private volatile MaterialListarRoom _materialListarRoom;

    private volatile MaterialGrupoRoom _materialGrupoRoom;

    private volatile MensagemRoom _mensagemRoom;

    private volatile MaterialMovimentacaoRoom _materialMovimentacaoRoom;

    private volatile MensagemPOPUPRoom _mensagemPOPUPRoom;

    private volatile InformacoesAdicionaisHtmlRoom _informacoesAdicionaisHtmlRoom;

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

}
