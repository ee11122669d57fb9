/*
 * Holds app-wide constants: intent action and extra names prefixed with the package name, a socket
 * timeout value, message codes for progress handlers, and relative paths of the server's mobile
 * API. The paths have no host and no leading slash, so each one is appended to a base URL ending
 * in '/'.
 */
package br.com.torrovex;

public class Constants {

    public static final String PACKAGE_NAME = "br.com.torrovex";

    /**
     * Prefixing with PACKAGE_NAME gives br.com.torrovex.STRING_ACTION and
     * br.com.torrovex.STRING_EXTRA, which keeps these keys apart from other apps' intent names.
     */
    public static final String STRING_ACTION = PACKAGE_NAME + ".STRING_ACTION";
    public static final String STRING_EXTRA = PACKAGE_NAME + ".STRING_EXTRA";
    /**
     * The value is 300000; an API that reads it as milliseconds waits five minutes.
     */
    public static final int SOCKET_TIMEOUT = 300000;


    /**
     * Message what codes 1 to 6. They must stay distinct, because a handler tells them apart by
     * value alone.
     */
    public static final int handler_atualizarProgress = 1;
    public static final int handler_fecharProgress_sucess = 2;
    public static final int handler_fecharProgress_error = 3;
    public static final int handler_fecharProgress = 4;
    public static final int handler_fecharProgress_save = 5;
    public static final int handler_fecharProgress_semaplicar = 6;

    /**
     * Unversioned routes sit directly under api/mobile/, and versioned ones add v1.0/ or v2.0/
     * after it.
     */
    public static final String WS_TesteRede = "api/mobile/TesteRede";
    public static final String WS_HoraServidor = "api/mobile/HoraServidor";
    public static final String WS_ListaAtividade = "api/mobile/ListaAtividade";
    public static final String WS_ListaParalisacao = "api/mobile/ListaParalisacao";
    public static final String WS_ClientesDebitos = "api/mobile/ClientesDebitos";
    public static final String WS_ClientesDadosAdicionais = "api/mobile/ClientesDadosAdicionais";
    public static final String WS_AtividadeHistoricoConsumo = "api/mobile/AtividadeHistoricoConsumo";
    public static final String WS_AtividadeServicosExistentes = "api/mobile/AtividadeServicosExistentes";
    public static final String WS_AtividadeDadosInstalacao = "api/mobile/AtividadeDadosInstalacao";
    public static final String WS_AtividadeDadosInstalacaoTipo = "api/mobile/AtividadeDadosInstalacaoTipo";
    public static final String WS_Parametros = "api/mobile/Parametros";
    public static final String WS_ParametrosPonto = "api/mobile/ParametrosPonto";
    public static final String WS_ListarPontos = "api/mobile/ListarPontos";
    public static final String WS_ListaMarcacao = "api/mobile/ListaMarcacao";
    public static final String WS_ListaMensagem = "api/mobile/ListaMensagem";
    /**
     * The constant name and the route differ: the server path ends in ListaPopup.
     */
    public static final String WS_ListaMensagemPOPUP = "api/mobile/v1.0/ListaPopup";
    public static final String WS_SalvarPontoOffLine2 = "api/mobile/SalvarPontoOffLine2";
    public static final String WS_AtividadeStatus = "api/mobile/AtividadeStatus";
    /**
     * AtividadeStatus exists both unversioned and under v2.0; which one a caller hits depends only
     * on the constant it uses.
     */
    public static final String WS_AtividadeStatus_v2 = "api/mobile/v2.0/AtividadeStatus";
    /**
     * The path ends in ConfirmaStatus, not in the constant's ConfirmarStatus.
     */
    public static final String WS_ConfirmarStatus = "api/mobile/v1.0/ConfirmaStatus";
    public static final String WS_ListaFluxoTransicao = "api/mobile/ListaFluxoTransicao";
    public static final String WS_GetCheckListTemplateAtividadeTipo = "api/mobile/GetCheckListTemplateAtividadeTipo";
    /**
     * Most checklist template routes use v2.0. The default-value route below is v1.0, and
     * GetCheckListTemplateAtividadeTipo above is unversioned.
     */
    public static final String WS_GetCheckListTemplate = "api/mobile/v2.0/GetCheckListTemplate";
    public static final String WS_GetCheckListTemplateItem = "api/mobile/v2.0/GetCheckListTemplateItem";
    public static final String WS_ListaItemChecklistMobile = "api/mobile/v2.0/ListaItemChecklistMobile";
    public static final String WS_GetCheckListTemplateItemVP = "api/mobile/v2.0/GetCheckListTemplateItemVP";
    public static final String WS_GetCheckListTemplateItemValorPadrao_v1 = "api/mobile/v1.0/GetCheckListTemplateItemValorPadrao";
    public static final String WS_GetCheckListTemplateItemFluxo = "api/mobile/v2.0/GetCheckListTemplateItemFluxo";
    public static final String WS_GetCheckListTemplateAtividadeStatus = "api/mobile/v2.0/GetCheckListTemplateAtividadeStatus";
    public static final String WS_ListaAjuda = "api/mobile/ListaAjuda";
    public static final String WS_ListarAjudaHTML = "api/mobile/ListarAjudaHTML";
    public static final String WS_TemplateStatus = "api/mobile/v1.0/TemplateStatus";
    public static final String WS_ContatoCoords = "api/mobile/ContatoCoords";
    public static final String WS_Ferramentas = "api/mobile/v1.0/Ferramentas";
    public static final String WS_GetConfiguracaoSync = "api/mobile/v2.0/GetConfiguracaoSync";

    public static final String WS_Notificacoes = "api/mobile/Notificacoes";

    public static final String WS_SalvarParalisacao = "api/mobile/SalvarParalisacao";
    public static final String WS_MateriaisRequisicao = "api/mobile/MateriaisRequisicao";
    public static final String WS_MaterialGrupo = "api/mobile/MaterialGrupo";
    public static final String WS_Material = "api/mobile/Material";
    public static final String WS_MaterialLista = "api/mobile/MaterialLista";
    public static final String WS_SyncMaterialAplicado = "api/mobile/SyncMaterialAplicado";


    public static final String WS_SalvarCheckList = "api/mobile/SalvarCheckList";
    public static final String WS_SyncVeiculoMarcacao = "api/mobile/SyncVeiculoMarcacao";
    public static final String WS_VeiculoMarcacao = "api/mobile/VeiculoMarcacao";

    public static final String WS_UploadPhoto = "api/mobile/UploadPhoto";
    public static final String WS_UpdateStatusAtividade = "api/mobile/UpdateStatusAtividade";
    /**
     * v2.0 counterpart of WS_HoraServidor; both stay defined.
     */
    public static final String WS_HoraServidor_v2 = "api/mobile/v2.0/HoraServidor";
    public static final String WS_ListaFluxoTransicaoAtvTipo = "api/mobile/ListaFluxoTransicaoAtvTipo";
    public static final String WS_Producao = "api/mobile/Producao";

    public static final String WS_Servicos = "api/mobile/Servicos";
    /**
     * Unlike the rest, this path has no mobile/ segment: api/AtividadeServico.
     */
    public static final String WS_SyncServicoAplicado = "api/AtividadeServico";
    public static final String WS_ConfirmarAplicacaoServico = "api/mobile/ConfirmarAplicacaoServico";
    public static final String WS_ConfirmarAplicacaoMaterial = "api/mobile/ConfirmarAplicacaoMaterial";
    public static final String WS_Kit_Listar = "api/mobile/v1.0/Kit_Listar";
    public static final String WS_Kit_Item_Listar = "api/mobile/v1.0/Kit_Item_Listar";
    public static final String WS_ServicoTrecho = "api/mobile/ServicoTrecho";
    public static final String WS_ServicoPavimentacao = "api/mobile/ServicoPavimentacao";
    public static final String WS_ServicoLocal = "api/mobile/ServicoLocal";
    public static final String WS_GetTemplateItemEV = "api/mobile/GetTemplateItemEV";
    public static final String WS_salvarOSComplementar = "api/mobile/v1.0/salvarOSComplementar";
    public static final String WS_GetListaTipoServicoComplementar_v1 = "api/mobile/v1.0/GetListaTipoServicoComplementar";
    /**
     * Uses v2.0, while the neighbouring complementary-order routes above use v1.0.
     */
    public static final String WS_GetlistaOSComplementar_v2 = "api/mobile/v2.0/GetlistaOSComplementar";
    public static final String WS_ConfirmarCheckList = "api/mobile/ConfirmarCheckList";
    public static final String WS_GetTurnoDia_v2 = "api/mobile/v2.0/GetTurnoDia";

    /**
     * The class carries only static constants, and the private constructor blocks instances.
     */
    private Constants() {
    }
}
