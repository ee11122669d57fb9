/*
 * Keeps the app's local SQLite store: one helper builds a fixed set of tables from string
 * constants, upgrades older files step by step, and offers insert, read, update and delete methods
 * for a part of those tables. Each query and update method brackets its work between openDatabase
 * and closeDatabase, which share one reference-counted writable connection, so overlapping callers
 * reuse it and only the last close releases it. Many tables keep a whole model object as Gson JSON
 * in a json column beside a few plain columns such as idAtividade, guid and a 0/1 sync flag. Most
 * reads rebuild the object from that JSON and then overwrite id, guid and sync from their columns.
 * The sync flag splits rows into pending (0) and done (1): the update...Sync methods set it by
 * guid, and the delete...Sync methods remove rows already at 1.
 */
package br.com.torrovex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.torrovex.model.AtividadeDadosInstalacaoNovoEntry;
import br.com.torrovex.model.AtividadeDadosInstalacaoTipoEntry;
import br.com.torrovex.model.AtividadeFluxoTransicaoAtvTipoEntry;
import br.com.torrovex.model.AtividadeHistoricoConsumoEntry;
import br.com.torrovex.model.AtividadeServicoExistenteEntry;
import br.com.torrovex.model.LogEntry;
import br.com.torrovex.model.MovimentacaoEntry;
import br.com.torrovex.model.ParalisacaoEntry;
import br.com.torrovex.model.ParametroEntry;
import br.com.torrovex.model.ServicoAplicadoEntry;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SQLiteOpenHelper subclass whose constants drive both the schema and the queries: each table and
 * column name is a constant reused by the CREATE strings and by every query, so renaming a
 * constant changes new schemas and queries at once, while files already on a device keep the old
 * name unless onUpgrade alters them. DATABASE_NAME and DATABASE_VERSION go to the superclass
 * constructor, which compares the stored version with DATABASE_VERSION to choose onCreate or
 * onUpgrade.
 */
@SuppressWarnings("Since15")
public class DatabaseHelper extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = DatabaseHelper.class.getName();

    // Database Version
    private static final int DATABASE_VERSION = 4;

    // Database Name
    private static final String DATABASE_NAME = "PDATecnico.db";

    // Table Names
    private static final String TABLE_PONTO = "PONTO";
    private static final String TABLE_ATIVIDADE = "ATIVIDADE";
    private static final String TABLE_ATIVIDADE_STATUS = "ATIVIDADE_STATUS";
    private static final String TABLE_ATIVIDADE_FLUXO_TRANSICAO = "ATIVIDADE_FLUXO_TRANSICAO";
    private static final String TABLE_ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO = "ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO";
    /**
     * The constant name and the actual table name differ: the table on disk is
     * ATIVIDADE_HIST_STATUS, which DATABASE_ALTER_1 drops and onUpgrade recreates.
     */
    private static final String TABLE_ATIVIDADE_HISTORICO_STATUS = "ATIVIDADE_HIST_STATUS";
    private static final String TABLE_CKL_TEMPLATE = "CKL_TEMPLATE";
    private static final String TABLE_CKL_TEMPLATE_ATIVIDADE_STATUS = "CKL_TEMPLATE_ATIVIDADE_STATUS";
    private static final String TABLE_CKL_TEMPLATE_ATIVIDADE_TIPO = "CKL_TEMPLATE_ATIVIDADE_TIPO";
    private static final String TABLE_CKL_TEMPLATE_ITEM = "CKL_TEMPLATE_ITEM";
    private static final String TABLE_CKL_TEMPLATE_ITEM_FLUXO = "CKL_TEMPLATE_ITEM_FLUXO";
    private static final String TABLE_CKL_TEMPLATE_ITEM_VP = "CKL_TEMPLATE_ITEM_VP";
    /**
     * This table has existed since schema version 4; files from older versions get it from the
     * oldVersion < 4 branch of onUpgrade rather than from onCreate.
     */
    private static final String TABLE_CKL_TEMPLATE_ITEM_VP_NOVO = "CKL_TEMPLATE_ITEM_VP_NOVO";
    private static final String TABLE_CKL_TEMPLATE_ITEM_EV = "CKL_TEMPLATE_ITEM_EV";
    private static final String TABLE_FOTO = "FOTO";
    private static final String TABLE_REG_REDE_STATUS = "REG_REDE_STATUS";
    private static final String TABLE_REG_REDE_GRUPO = "REG_REDE_GRUPO";
    private static final String TABLE_REG_REDE_ACAO = "REG_REDE_ACAO";
    private static final String TABLE_REG_REDE = "REG_REDE";
    private static final String TABLE_GPS = "GPS";
    private static final String TABLE_MATERIAL = "MAT_MATERIAL";
    private static final String TABLE_MATERIAL_GRUPO = "MAT_MATERIAL_GRUPO";
    /**
     * Version 3 added the syncOff column to this table through DATABASE_ALTER_2, so fresh installs
     * and upgraded files end with the same columns.
     */
    private static final String TABLE_MATERIAL_APLICADO = "MAT_MATERIAL_APLICADO";
    private static final String TABLE_MATERIAL_MOVIMENTACAO = "MAT_MATERIAL_MOVIMENTACAO";
    private static final String TABLE_ATIVIDADE_SERVICOS_EXISTENTES = "ATIVIDADE_SERVICOS_EXISTENTES";
    private static final String TABLE_ATIVIDADE_HISTORICO_CONSUMO = "ATIVIDADE_HISTORICO_CONSUMO";
    private static final String TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO = "ATIVIDADE_DADOS_INSTALACAO_TIPO";
    private static final String TABLE_ATIVIDADE_DADOS_INSTALACAO = "ATIVIDADE_DADOS_INSTALACAO";
    /**
     * The constant TABLE_VEICULO maps to the table COP_VEICULO, while the table literally named
     * VEICULO belongs to TABLE_VEICULO_MARCACAO below; the vehicle count and delete methods here
     * use COP_VEICULO.
     */
    private static final String TABLE_VEICULO = "COP_VEICULO";
    private static final String TABLE_AJUDA = "AJUDA";
    /**
     * Holds the VEICULO table (id, placa, modelo), which is separate from COP_VEICULO even though
     * its constant looks like the secondary one.
     */
    private static final String TABLE_VEICULO_MARCACAO = "VEICULO";
    private static final String TABLE_PARAMETROS = "PARAMETROS";
    /**
     * The table name LOG is unrelated to the LOG constant above, which only holds this class's
     * full name.
     */
    private static final String TABLE_LOG = "LOG";
    private static final String TABLE_PARALISACAO = "PARALISACAO";
    private static final String TABLE_MENSAGEM = "MENSAGEM";
    private static final String TABLE_PRODUCAOHTML = "PRODUCAOHTML";
    private static final String TABLE_TURNO = "TURNO";
    private static final String TABLE_SERVICO_APLICADO = "SERVICO_APLICADO";

    // Common column names
    private static final String KEY_ID_FUNCIONARIO = "idFuncionario";
    /**
     * Several constants resolve to this same text: ATIVIDADE_ID, SERVICO_ID_ATIVIDADE and the
     * aliases FOTO_ID_ATIVIDADE, MAT_APLICADO_ID_ATIVIDADE and
     * CKL_TEMPLATE_ITEM_VP_NOVO_ID_ATIVIDADE, so all of these tables share one column name.
     */
    private static final String KEY_ID_ATIVIDADE = "idAtividade";
    private static final String KEY_ID_MENSAGEM = "idMensagem";
    /**
     * In most tables this column is declared INTEGER PRIMARY KEY, which makes it an alias of
     * SQLite's rowid; no insert in this class puts a value for it, so SQLite assigns the next id.
     * MAT_MATERIAL_APLICADO and SERVICO_APLICADO declare it as a plain INTEGER, so no value is
     * assigned there.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_EMPRESA = "empresa";
    private static final String KEY_NOME = "nome";
    private static final String KEY_SIGLA = "sigla";
    private static final String KEY_TEXT = "text";
    private static final String KEY_GUID = "guid";
    /**
     * Stored as 1 or 0 from each entry's isSync(); reads turn it back into a boolean with == 1, so
     * a NULL or any other number reads as false.
     */
    private static final String KEY_SYNC = "sync";
    /**
     * Appears only in the FOTO table; no method shown reads or writes it.
     */
    private static final String KEY_SYNC_META = "syncMeta";
    /**
     * Holds the whole entry as Gson JSON. After parsing, reads overwrite id, guid and sync with
     * the column values, so those columns win over whatever the stored JSON carried at insert
     * time.
     */
    private static final String KEY_JSON = "json";
    private static final String KEY_DATA = "data";
    private static final String KEY_DATA_REGISTRO = "dataRegistro";
    private static final String KEY_TITULO = "titulo";
    private static final String KEY_DESCRICAO = "descricao";

    // PONTO Table - Column names
    private static final String KEY_ID_PONTO = "idPonto";
    /**
     * KEY_TIPO and TURNO_TIPO share the text tipo; KEY_STATUS has the same text as
     * ATIVIDADE_STATUS, so both name one column in ATIVIDADE.
     */
    private static final String KEY_TIPO = "tipo";
    private static final String KEY_STATUS = "status";
    private static final String KEY_ORDEM = "ordem";
    private static final String KEY_DATA_SERVIDOR = "dataServidor";
    private static final String KEY_TIME_OK = "timeOK";
    private static final String KEY_MOTIVO = "motivo";
    /**
     * mostrar and ligacao are INTEGER columns used only by the PONTO table.
     */
    private static final String COLUNA_PONTO_MOSTRAR = "mostrar";
    private static final String COLUNA_PONTO_LIGACAO = "ligacao";

    // Atividade Table - Column names
    private static final String ATIVIDADE_TIPO_ID = "idAtividadeTipo";
    private static final String ATIVIDADE_VINCULADA_ID = "idAtividadeVinculada";
    /**
     * Same text as KEY_ID_ATIVIDADE; the ATIVIDADE table declares the column once through this
     * constant.
     */
    private static final String ATIVIDADE_ID = "idAtividade";
    /**
     * The text status column of ATIVIDADE, separate from its integer idStatus column
     * (ATIVIDADE_ID_STATUS).
     */
    private static final String ATIVIDADE_STATUS = "status";
    private static final String ATIVIDADE_PRODUTO = "produto";
    private static final String ATIVIDADE_DESCRICAO = "descricao";
    private static final String ATIVIDADE_RESUMO = "resumo";
    private static final String ATIVIDADE_NR_DOCUMENTO = "documento";
    private static final String ATIVIDADE_BA = "ba";
    private static final String ATIVIDADE_TERMINAL_FISICO = "terminalFisico";
    private static final String ATIVIDADE_TERMINAL_PUBLICO = "terminalPublico";
    private static final String ATIVIDADE_DATA_PROMESSA = "promessa";
    private static final String ATIVIDADE_DATA_INICIO_AGENDAMENTO = "inicioAgendamento";
    private static final String ATIVIDADE_DATA_FIM_AGENDAMENTO = "fimAgendamento";
    private static final String ATIVIDADE_DATA_EXECUCAO_PREVISTA = "dtExecPrevista";
    private static final String ATIVIDADE_DATA_CONCLUSAO_PREVISTA = "dtConclusaoPrevista";
    private static final String ATIVIDADE_DATA_EXECUCAO = "dtExecucao";
    private static final String ATIVIDADE_DATA_CONCLUSAO = "dtConclusao";
    private static final String ATIVIDADE_ENDERECO = "endereco";
    private static final String ATIVIDADE_CLIENTE = "cliente";
    private static final String ATIVIDADE_LATITUDE = "latitude";
    private static final String ATIVIDADE_LONGITUDE = "longitude";
    private static final String ATIVIDADE_SOLICITANTE = "solicitante";
    private static final String ATIVIDADE_CONTATO = "contato";
    private static final String ATIVIDADE_TELEFONE_SOLICITANTE = "telefoneSolicitante";
    private static final String ATIVIDADE_FLAG_FINALIZADO = "finalizado";

    // Atividade Status Table - Column names
    private static final String ATIVIDADE_FLUXO_ID_TRANSICAO_STATUS_DE = "idStatusAtual";
    private static final String ATIVIDADE_FLUXO_ID_TRANSICAO_STATUS_PARA = "idStatusProx";
    private static final String ATIVIDADE_ID_STATUS = "idStatus";
    /**
     * ATIVIDADE_STATUS_NOME and ATIVIDADE_STATUS_ID are aliases of nome and idStatus, so the
     * status table shares those column names with other tables.
     */
    private static final String ATIVIDADE_STATUS_NOME = KEY_NOME;
    private static final String ATIVIDADE_STATUS_ID = ATIVIDADE_ID_STATUS;
    private static final String ATIVIDADE_STATUS_COR = "cor";
    private static final String ATIVIDADE_STATUS_FLAG_EXEC = "flagExec";
    private static final String ATIVIDADE_STATUS_FLAG_ENC = "flagEnc";
    private static final String ATIVIDADE_STATUS_FLAG_DESPACHO = "flagDespacho";
    private static final String ATIVIDADE_STATUS_ID_EMPRESA = "idEmpresa";
    /**
     * Alias of sigla; siglaPda and nomePda below are separate text columns in the same table.
     */
    private static final String ATIVIDADE_STATUS_SIGLA = KEY_SIGLA;
    private static final String ATIVIDADE_STATUS_SIGLA_PDA = "siglaPda";
    private static final String ATIVIDADE_STATUS_NOME_PDA = "nomePda";

    // Atividade Fluxo Transicao Table
    private static final String ATIVIDADE_FLUXO_TRANSICAO_ID = "idAtividadeFluxoTransicao";
    /**
     * Text-valued counterparts of idStatusAtual and idStatusProx, stored side by side in
     * ATIVIDADE_FLUXO_TRANSICAO.
     */
    private static final String ATIVIDADE_FLUXO_TRANSICAO_STATUS_DE = "statusAtual";
    private static final String ATIVIDADE_FLUXO_TRANSICAO_STATUS_PARA = "statusProx";
    private static final String ATIVIDADE_FLUXO_TRANSICAO_EXIBIR = "exibir";
    private static final String ATIVIDADE_FLUXO_TRANSICAO_ORDEM = "ordem";
    private static final String ATIVIDADE_FLUXO_NOME = "nome";

    // Atividade Historico Status Table - Column names
    private static final String ATIVIDADE_HST_ID_STATUS = ATIVIDADE_ID_STATUS;
    private static final String ATIVIDADE_HST_ID_STATUS_ANTERIOR = "idStatusAnterior";
    private static final String ATIVIDADE_HST_DATA = KEY_DATA;

    // CKL_TEMPLATE Table - Column names
    private static final String CKL_TEMPLATE_ID = "idTemplate";
    private static final String CKL_TEMPLATE_ID_EMPRESA = "idEmpresa";
    private static final String CKL_TEMPLATE_NOME = KEY_NOME;
    private static final String CKL_TEMPLATE_SIGLA = KEY_SIGLA;
    private static final String CKL_TEMPLATE_PRIORIDADE = "prioridade";
    /**
     * Alias of data; the template table stores it as TEXT.
     */
    private static final String CKL_TEMPLATE_DATA = KEY_DATA;

    // CKL_TEMPLATE_ATIVIDADE_STATUS Table - Column names
    private static final String CKL_TEMPLATE_ATIVIDADE_STATUS_ID = "idTemplateAtividadeStatus";
    private static final String CKL_ATIVIDADE_STATUS_ID = "idAtividadeStatus";

    // CKL_TEMPLATE_ATIVIDADE_TIPO Table - Column names
    private static final String CKL_TEMPLATE_ATIVIDADE_TIPO_ID = "idTemplateAtividadeTipo";

    // CKL_TEMPLATE_ITEM Table - Column names
    private static final String CKL_TEMPLATE_ITEM_ID = "idTemplateItem";
    /**
     * ordem is shared by CKL_TEMPLATE_ITEM, CKL_TEMPLATE_ITEM_VP and CKL_TEMPLATE_ITEM_FLUXO, but
     * the fluxo table declares it TEXT while the others declare it INTEGER.
     */
    private static final String CKL_TEMPLATE_ITEM_ORDEM = KEY_ORDEM;
    private static final String CKL_TEMPLATE_ITEM_LABEL = "label";
    private static final String CKL_TEMPLATE_ITEM_TIPO = "tipo";
    private static final String CKL_TEMPLATE_ITEM_ID_DEPENDENCIA = "idDependencia";
    /**
     * valorDependencia is reused by CKL_TEMPLATE_ITEM_FLUXO through
     * CKL_TEMPLATE_ITEM_FLUXO_VALOR_DEPENDENCIA, so both tables have a text column with this name.
     */
    private static final String CKL_TEMPLATE_ITEM_VALOR_DEPENDENCIA = "valorDependencia";
    private static final String CKL_TEMPLATE_ITEM_LIMITE_CARACTERES = "limiteCaracteres";
    private static final String CKL_TEMPLATE_ITEM_VALOR_MAXIMO = "valorMaximo";
    private static final String CKL_TEMPLATE_ITEM_VALOR_MINIMO = "valorMinimo";
    private static final String CKL_TEMPLATE_ITEM_OBRIGATORIO = "obrigatorio";

    // CKL_TEMPLATE_ITEM_EV Table - Column names
    private static final String CKL_TEMPLATE_ITEM_EV_ID = "idTemplateItemEV";
    private static final String CKL_TEMPLATE_ITEM_EV_ID_ENTIDADE = "idEntidade";
    private static final String CKL_TEMPLATE_ITEM_EV_VALOR = "valor";

    // CKL_TEMPLATE_ITEM_VP Table - Column names
    private static final String CKL_TEMPLATE_ITEM_VP_ID = "idTemplateItemVP";
    private static final String CKL_TEMPLATE_ITEM_VP_ORDEM = KEY_ORDEM;
    private static final String CKL_TEMPLATE_ITEM_VP_VALOR = "valor";

    // CKL_TEMPLATE_ITEM_FLUXO Table - Column names
    private static final String CKL_TEMPLATE_ITEM_FLUXO_ID = "idTemplateItemFluxo";
    private static final String CKL_TEMPLATE_ITEM_FLUXO_ID_ATUAL = "idTemplateItemAtual";
    private static final String CKL_TEMPLATE_ITEM_FLUXO_ID_PROXIMO = "idTemplateItemProximo";
    /**
     * Declared TEXT in the fluxo table, so SQLite stores numbers put here as text and ORDER BY on
     * it compares as text: 10 sorts before 9.
     */
    private static final String CKL_TEMPLATE_ITEM_FLUXO_ORDEM = KEY_ORDEM;
    private static final String CKL_TEMPLATE_ITEM_FLUXO_PROXIMO_OBRIGATORIO = "proximoObrigatorio";
    private static final String CKL_TEMPLATE_ITEM_FLUXO_ID_ENTIDADE_AUX = "idEntidadeAux";
    private static final String CKL_TEMPLATE_ITEM_FLUXO_ENTIDADE_AUX = "entidadeAux";
    private static final String CKL_TEMPLATE_ITEM_FLUXO_FLAG_PROXIMO_DISABLE = "proximoDisable";
    private static final String CKL_TEMPLATE_ITEM_FLUXO_VALOR_DEPENDENCIA = CKL_TEMPLATE_ITEM_VALOR_DEPENDENCIA;

    //CKL_TEMPLATE_ITEM_VP_NOVO Table -Column names
    private static final String CKL_TEMPLATE_ITEM_VP_NOVO_ID_TEMPLATE_ITEM = CKL_TEMPLATE_ITEM_ID;
    private static final String CKL_TEMPLATE_ITEM_VP_NOVO_ID_TEMPLATE = CKL_TEMPLATE_ID;
    private static final String CKL_TEMPLATE_ITEM_VP_NOVO_ID_ATIVIDADE = KEY_ID_ATIVIDADE;
    private static final String CKL_TEMPLATE_ITEM_VP_NOVO_ID_CLIENTE = "idCliente";
    private static final String CKL_TEMPLATE_ITEM_VP_NOVO_MATRICULA = "matricula";
    private static final String CKL_TEMPLATE_ITEM_VP_NOVO_VALOR_PADRAO = "valorPadrao";

    // FOTO Table - Column names
    private static final String FOTO_NOME = KEY_NOME;
    /**
     * The FOTO row keeps its data in a TEXT column named dados, next to the nome, data and
     * coordinate columns.
     */
    private static final String FOTO_DADOS = "dados";
    private static final String FOTO_LAT = "latitude";
    private static final String FOTO_LONG = "longitude";
    private static final String FOTO_ID_ATIVIDADE = KEY_ID_ATIVIDADE;
    private static final String FOTO_ID_FUNCIONARIO = KEY_ID_FUNCIONARIO;
    private static final String FOTO_DATA = KEY_DATA;

    // REG_REDE_STATUS Table - Column names
    private static final String REG_REDE_STATUS_ID = "idRegRedeStatus";
    /**
     * The one extra INTEGER column in REG_REDE_STATUS besides the id, nome, sigla, guid and sync
     * columns.
     */
    private static final String REG_REDE_STATUS_FLAG_MOSTRAR_PDA = "mostrarPDA";
    // REG_REDE_GRUPO Table - Column names
    private static final String REG_REDE_GRUPO_ID = "idRegRedeGrupo";

    // REG_REDE_ACAO Table - Column names
    private static final String REG_REDE_ACAO_ID = "idRegRedeAcao";

    // MAT_MATERIAL_GRUPO Table - Column names
    private static final String MAT_MATERIAL_GRUPO_ID = "idMaterialGrupo";
    private static final String MAT_MATERIAL_GRUPO_NOME = KEY_NOME;

    // MAT_MATERIAL Table - Column names
    private static final String MAT_MATERIAL_ID = "idMaterial";
    private static final String MAT_MATERIAL_GUID = "materialGuid";
    /**
     * SQLite column names are case-insensitive, so LoteSerial and Quantidade can be queried in any
     * case; Quantidade is declared REAL in both material tables.
     */
    private static final String MAT_LOTE_SERIAL = "LoteSerial";
    private static final String MAT_QUANTIDADE = "Quantidade";
    /**
     * Shared by ATIVIDADE and MAT_MATERIAL, so both tables have a guidUnidadeEstoque text column.
     */
    private static final String KEY_GUID_UNIDADE_ESTOQUE = "guidUnidadeEstoque";
    private static final String MAT_MATERIAL_STATUS = "matStatus";

    // MAT_MATERIAL_MOVIMENTACAO Table - Column names
    private static final String KEY_GUID_UNIDADE_ESTOQUE_ORIGEM = "guidUnidadeEstoqueOrigem";
    private static final String KEY_GUID_UNIDADE_ESTOQUE_DESTINO = "guidUnidadeEstoqueDestino";

    // MAT_MATERIAL_APLICADO Table - Column names
    private static final String MAT_APLICADO_ID_ATIVIDADE = KEY_ID_ATIVIDADE;
    private static final String MAT_APLICADO_ID_MATERIAL = "idMaterial";
    private static final String MAT_APLICADO_DESC_MATERIAL = "descricaoMaterial";
    private static final String MAT_APLICADO_DESC_GRUPO = "descricaoGrupo";
    /**
     * Lower-case quantidade lives in MAT_MATERIAL_APLICADO, declared DOUBLE, which SQLite treats
     * as REAL affinity.
     */
    private static final String MAT_APLICADO_QUANTIDADE = "quantidade";
    private static final String MAT_APLICADO_SERIAL = "serialMaterial";
    private static final String MAT_APLICADO_DATA = "dataSolicitacao";
    private static final String MAT_APLICADO_OBS = "obs";
    /**
     * syncOff is a second INTEGER flag in MAT_MATERIAL_APLICADO; fresh installs get it from the
     * CREATE string and version 1 or 2 files get it from DATABASE_ALTER_2.
     */
    private static final String KEY_SYNC_OFF = "syncOff";

    // ATIVIDADE_SERVICOS_EXISTENTES Table - Column names
    private static final String ATIVIDADE_SERVICOS_EXISTENTES_NUMERO_OS = "numeroOS";
    private static final String ATIVIDADE_SERVICOS_EXISTENTES_COD_SERVICO = "codigoServico";
    private static final String ATIVIDADE_SERVICOS_EXISTENTES_ST = "st";
    private static final String ATIVIDADE_SERVICOS_EXISTENTES_DATA_ATENDIMENTO = "dataAtendimento";
    /**
     * header and footer are INTEGER columns of ATIVIDADE_SERVICOS_EXISTENTES; the insert methods
     * shown fill only idAtividade, json, guid and sync.
     */
    private static final String KEY_HEADER = "header";
    private static final String KEY_FOOTER = "footer";

    /**
     * Same text as ATIVIDADE_LATITUDE/ATIVIDADE_LONGITUDE and FOTO_LAT/FOTO_LONG; the history
     * table declares its coordinates through these.
     */
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";

    // VEICULO MARCACAO Table - Column names
    private static final String VEI_PLACA = "placa";
    private static final String VEI_MODELO = "modelo";

    // PARAMETRO Table - Column names
    private static final String KEY = "chave";
    private static final String KEY_VALOR = "valor";

    // TURNO Table - Column names
    private static final String TURNO_TIPO = "tipo";
    /**
     * diaSemana is the only INTEGER field of TURNO besides id and idFuncionario; the entry and
     * exit times are TEXT.
     */
    private static final String TURNO_DW = "diaSemana";
    private static final String TURNO_ENT1 = "entrada1";
    private static final String TURNO_ENT2 = "entrada2";
    private static final String TURNO_SAI1 = "saida1";
    private static final String TURNO_SAI2 = "saida2";

    // SERVICO_APLICADO Table - Column names
    private static final String SERVICO_ID_ATIVIDADE = "idAtividade";
    private static final String SERVICO_ID_LOCAL = "idLocal";
    private static final String SERVICO_ID_PAVIMENTACAO = "idPavimentacao";
    private static final String SERVICO_TRECHO = "trecho";
    private static final String SERVICO_LOCAL = "local";
    private static final String SERVICO_PAVIMENTACAO = "pavimentacao";
    private static final String SERVICO_COMPRIMENTO = "comprimento";
    private static final String SERVICO_LARGURA = "largura";
    private static final String SERVICO_PROFUNDIDADE = "profundidade";
    private static final String SERVICO_PROFUNDIDADE_PL = "profundidadePL";
    private static final String SERVICO_PROFUNDIDADE_PV = "profundidadePV";
    private static final String SERVICO_PROFUNDIDADE_REDE = "profundidadeREDE";
    private static final String SERVICO_REATERRO = "reaterro";
    private static final String SERVICO_OBS = "observacao";
    private static final String SERVICO_DATA = "data";

    // Table Create Statements
    // PONTO table create statement
    private static final String CREATE_TABLE_PONTO = "CREATE TABLE " + TABLE_PONTO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_PONTO + " INTEGER,"
            + KEY_DATA + " TEXT,"
            + KEY_DATA_SERVIDOR + " TEXT,"
            + KEY_TIME_OK + " TEXT,"
            + KEY_TIPO + " TEXT,"
            + KEY_STATUS + " TEXT,"
            + KEY_MOTIVO + " TEXT,"
            + KEY_ORDEM + " INTEGER,"
            + ATIVIDADE_LATITUDE + " TEXT,"
            + ATIVIDADE_LONGITUDE + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_JSON + " TEXT,"
            + KEY_SYNC + " INTEGER,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + COLUNA_PONTO_MOSTRAR + " INTEGER,"
            + COLUNA_PONTO_LIGACAO + " INTEGER"
            + ")";

    // Atividade table create statement
    private static final String CREATE_TABLE_ATIVIDADE = "CREATE TABLE " + TABLE_ATIVIDADE + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + ATIVIDADE_ID + " INTEGER,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + ATIVIDADE_ID_STATUS + " INTEGER,"
            + ATIVIDADE_TIPO_ID + " INTEGER,"
            + ATIVIDADE_VINCULADA_ID + " INTEGER,"
            + KEY_ORDEM + " INTEGER,"
            + ATIVIDADE_PRODUTO + " TEXT,"
            + ATIVIDADE_STATUS + " TEXT,"
            + ATIVIDADE_NR_DOCUMENTO + " TEXT,"
            + ATIVIDADE_BA + " TEXT,"
            + ATIVIDADE_TERMINAL_FISICO + " TEXT,"
            + ATIVIDADE_TERMINAL_PUBLICO + " TEXT,"
            + ATIVIDADE_DATA_PROMESSA + " TEXT,"
            + ATIVIDADE_DATA_INICIO_AGENDAMENTO + " TEXT,"
            + ATIVIDADE_DATA_FIM_AGENDAMENTO + " TEXT,"
            + ATIVIDADE_DATA_EXECUCAO_PREVISTA + " TEXT,"
            + ATIVIDADE_DATA_EXECUCAO + " TEXT,"
            + ATIVIDADE_DATA_CONCLUSAO_PREVISTA + " TEXT,"
            + ATIVIDADE_FLAG_FINALIZADO + " INTEGER,"
            + ATIVIDADE_DATA_CONCLUSAO + " TEXT,"
            + ATIVIDADE_LATITUDE + " TEXT,"
            + ATIVIDADE_LONGITUDE + " TEXT,"
            + ATIVIDADE_ENDERECO + " TEXT,"
            + ATIVIDADE_DESCRICAO + " TEXT,"
            + ATIVIDADE_RESUMO + " TEXT,"
            + ATIVIDADE_CLIENTE + " TEXT,"
            + ATIVIDADE_SOLICITANTE + " TEXT,"
            + ATIVIDADE_TELEFONE_SOLICITANTE + " TEXT,"
            + ATIVIDADE_CONTATO + " TEXT,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_GUID_UNIDADE_ESTOQUE + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Atividade Status table create statement
    private static final String CREATE_TABLE_ATIVIDADE_STATUS = "CREATE TABLE " + TABLE_ATIVIDADE_STATUS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + ATIVIDADE_STATUS_ID + " INTEGER,"
            + ATIVIDADE_STATUS_ID_EMPRESA + " INTEGER,"
            + ATIVIDADE_STATUS_NOME + " TEXT,"
            + ATIVIDADE_STATUS_NOME_PDA + " TEXT,"
            + ATIVIDADE_STATUS_SIGLA + " TEXT,"
            + ATIVIDADE_STATUS_SIGLA_PDA + " TEXT,"
            + ATIVIDADE_STATUS_COR + " TEXT,"
            + ATIVIDADE_STATUS_FLAG_EXEC + " INTEGER,"
            + ATIVIDADE_STATUS_FLAG_ENC + " INTEGER,"
            + ATIVIDADE_STATUS_FLAG_DESPACHO + " INTEGER,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Atividade Fluxo Transição create table statement
    private static final String CREATE_TABLE_ATIVIDADE_FLUXO_TRANSICAO = "CREATE TABLE " + TABLE_ATIVIDADE_FLUXO_TRANSICAO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + ATIVIDADE_FLUXO_TRANSICAO_ID + " INTEGER,"
            + ATIVIDADE_FLUXO_ID_TRANSICAO_STATUS_DE + " INTEGER,"
            + ATIVIDADE_FLUXO_ID_TRANSICAO_STATUS_PARA + " INTEGER,"
            + ATIVIDADE_FLUXO_TRANSICAO_EXIBIR + " INTEGER,"
            + ATIVIDADE_FLUXO_TRANSICAO_ORDEM + " INTEGER,"
            + ATIVIDADE_FLUXO_TRANSICAO_STATUS_DE + " TEXT,"
            + ATIVIDADE_FLUXO_TRANSICAO_STATUS_PARA + " TEXT,"
            + ATIVIDADE_FLUXO_NOME + " TEXT,"
            + KEY_DATA_REGISTRO + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Atividade Histórico Status table create statement
    private static final String CREATE_TABLE_ATIVIDADE_HISTORICO_STATUS = "CREATE TABLE " + TABLE_ATIVIDADE_HISTORICO_STATUS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_ATIVIDADE + " INTEGER,"
            + ATIVIDADE_ID_STATUS + " INTEGER,"
            + ATIVIDADE_HST_ID_STATUS_ANTERIOR + " INTEGER,"
            + KEY_DATA + " TEXT,"
            + KEY_LATITUDE + " TEXT,"
            + KEY_LONGITUDE + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_ID_FUNCIONARIO + " INTEGER, "
            + KEY_SYNC + " INTEGER"
            + ")";

    // CKL_TEMPLATE table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE = "CREATE TABLE " + TABLE_CKL_TEMPLATE + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ID + " INTEGER,"
            + CKL_TEMPLATE_ID_EMPRESA + " INTEGER,"
            + CKL_TEMPLATE_NOME + " TEXT,"
            + CKL_TEMPLATE_SIGLA + " TEXT,"
            + CKL_TEMPLATE_PRIORIDADE + " INTEGER, "
            + CKL_TEMPLATE_DATA + " TEXT"
            + ")";

    // CKL_TEMPLATE_ATIVIDADE_STATUS table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ATIVIDADE_STATUS = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ATIVIDADE_STATUS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ATIVIDADE_STATUS_ID + " INTEGER,"
            + CKL_ATIVIDADE_STATUS_ID + " INTEGER,"
            + ATIVIDADE_TIPO_ID + " INTEGER,"
            + CKL_TEMPLATE_ID + " INTEGER"
            + ")";

    // CKL_TEMPLATE_ATIVIDADE_TIPO table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ATIVIDADE_TIPO = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ATIVIDADE_TIPO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ATIVIDADE_TIPO_ID + " INTEGER,"
            + ATIVIDADE_TIPO_ID + " INTEGER,"
            + CKL_TEMPLATE_ID + " INTEGER"
            + ")";

    // CKL_TEMPLATE_ITEM table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ITEM = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ITEM + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ITEM_ID + " INTEGER,"
            + CKL_TEMPLATE_ID + " INTEGER,"
            + CKL_TEMPLATE_ITEM_ORDEM + " INTEGER,"
            + CKL_TEMPLATE_ITEM_LABEL + " TEXT,"
            + CKL_TEMPLATE_ITEM_TIPO + " TEXT,"
            + CKL_TEMPLATE_ITEM_ID_DEPENDENCIA + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VALOR_DEPENDENCIA + " TEXT,"
            + CKL_TEMPLATE_ITEM_OBRIGATORIO + " INTEGER ,"
            + CKL_TEMPLATE_ITEM_LIMITE_CARACTERES + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VALOR_MAXIMO + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VALOR_MINIMO + " INTEGER "
            + ")";

    // CKL_TEMPLATE_ITEM_EV table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ITEM_EV = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ITEM_EV + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ITEM_EV_ID + " INTEGER,"
            + CKL_TEMPLATE_ITEM_EV_ID_ENTIDADE + " INTEGER,"
            + CKL_TEMPLATE_ITEM_EV_VALOR + " TEXT,"
            + KEY_DATA + " TEXT,"
            + CKL_TEMPLATE_ITEM_ID + " INTEGER,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // CKL_TEMPLATE_ITEM_VP table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ITEM_VP = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ITEM_VP + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ITEM_VP_ID + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VP_ORDEM + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VP_VALOR + " TEXT,"
            + CKL_TEMPLATE_ITEM_ID + " INTEGER"
            + ")";

    // CKL_TEMPLATE_ITEM_FLUXO table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ITEM_FLUXO = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ITEM_FLUXO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ITEM_FLUXO_ID + " INTEGER,"
            + CKL_TEMPLATE_ITEM_FLUXO_ID_ATUAL + " INTEGER,"
            + CKL_TEMPLATE_ITEM_FLUXO_ID_PROXIMO + " INTEGER,"
            + CKL_TEMPLATE_ITEM_FLUXO_ORDEM + " TEXT,"
            + CKL_TEMPLATE_ITEM_FLUXO_PROXIMO_OBRIGATORIO + " INTEGER,"
            + CKL_TEMPLATE_ITEM_FLUXO_ID_ENTIDADE_AUX + " INTEGER,"
            + CKL_TEMPLATE_ITEM_FLUXO_ENTIDADE_AUX + " TEXT,"
            + CKL_TEMPLATE_ITEM_FLUXO_FLAG_PROXIMO_DISABLE + " INTEGER,"
            + CKL_TEMPLATE_ITEM_FLUXO_VALOR_DEPENDENCIA + " TEXT"
            + ")";

    // CKL_TEMPLATE_ITEM_VP_NOVO table create statement
    private static final String CREATE_TABLE_CKL_TEMPLATE_ITEM_VP_NOVO = "CREATE TABLE " + TABLE_CKL_TEMPLATE_ITEM_VP_NOVO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + CKL_TEMPLATE_ITEM_VP_NOVO_ID_TEMPLATE_ITEM + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VP_NOVO_ID_TEMPLATE + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VP_NOVO_ID_ATIVIDADE + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VP_NOVO_ID_CLIENTE + " INTEGER,"
            + CKL_TEMPLATE_ITEM_VP_NOVO_MATRICULA + " TEXT,"
            + CKL_TEMPLATE_ITEM_VP_NOVO_VALOR_PADRAO + " TEXT "
            + ")";

    // FOTO table create statement
    private static final String CREATE_TABLE_FOTO = "CREATE TABLE " + TABLE_FOTO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + FOTO_NOME + " TEXT,"
            + FOTO_DADOS + " TEXT,"
            + FOTO_DATA + " TEXT,"
            + FOTO_LAT + " TEXT,"
            + FOTO_LONG + " TEXT,"
            + FOTO_ID_ATIVIDADE + " INTEGER,"
            + FOTO_ID_FUNCIONARIO + " INTEGER,"
            + KEY_SYNC_META + " INTEGER,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // REG_REDE_STATUS table create statement
    private static final String CREATE_TABLE_REG_REDE_STATUS = "CREATE TABLE " + TABLE_REG_REDE_STATUS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + REG_REDE_STATUS_ID + " INTEGER,"
            + REG_REDE_STATUS_FLAG_MOSTRAR_PDA + " INTEGER,"
            + KEY_NOME + " TEXT,"
            + KEY_SIGLA + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // REG_REDE_GRUPO table create statement
    private static final String CREATE_TABLE_REG_REDE_GRUPO = "CREATE TABLE " + TABLE_REG_REDE_GRUPO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + REG_REDE_GRUPO_ID + " INTEGER,"
            + KEY_EMPRESA + " INTEGER,"
            + KEY_NOME + " TEXT,"
            + KEY_SIGLA + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // REG_REDE_ACAO table create statement
    private static final String CREATE_TABLE_REG_REDE_ACAO = "CREATE TABLE " + TABLE_REG_REDE_ACAO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + REG_REDE_ACAO_ID + " INTEGER,"
            + REG_REDE_GRUPO_ID + " INTEGER,"
            + KEY_NOME + " TEXT,"
            + KEY_SIGLA + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // REG_REDE table create statement
    private static final String CREATE_TABLE_REG_REDE = "CREATE TABLE IF NOT EXISTS " + TABLE_REG_REDE + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // GPS table create statement
    private static final String CREATE_TABLE_GPS = "CREATE TABLE IF NOT EXISTS " + TABLE_GPS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";
    // ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO table create statement
    private static final String CREATE_TABLE_ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO = "CREATE TABLE " + TABLE_ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + ATIVIDADE_FLUXO_TRANSICAO_ID + " INTEGER,"
            + ATIVIDADE_TIPO_ID + " INTEGER,"
            + KEY_DATA_REGISTRO + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Material Grupo table create statement
    private static final String CREATE_TABLE_MATERIAL_GRUPO = "CREATE TABLE IF NOT EXISTS " + TABLE_MATERIAL_GRUPO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + MAT_MATERIAL_GRUPO_ID + " INTEGER,"
            + MAT_MATERIAL_GRUPO_NOME + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Material table create statement
    private static final String CREATE_TABLE_MATERIAL = "CREATE TABLE IF NOT EXISTS " + TABLE_MATERIAL + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + MAT_MATERIAL_ID + " INTEGER,"
            + MAT_MATERIAL_GUID + " TEXT,"
            + MAT_LOTE_SERIAL + " TEXT,"
            + MAT_QUANTIDADE + " REAL,"
            + MAT_MATERIAL_STATUS + " TEXT,"
            + KEY_NOME + " TEXT,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID_UNIDADE_ESTOQUE + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Movimentacao table create statement
    private static final String CREATE_TABLE_MATERIAL_MOVIMENTACAO = "CREATE TABLE IF NOT EXISTS " + TABLE_MATERIAL_MOVIMENTACAO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + MAT_MATERIAL_ID + " INTEGER,"
            + MAT_MATERIAL_GUID + " TEXT,"
            + MAT_LOTE_SERIAL + " TEXT,"
            + MAT_QUANTIDADE + " REAL,"
            + KEY_GUID_UNIDADE_ESTOQUE_ORIGEM + " TEXT,"
            + KEY_GUID_UNIDADE_ESTOQUE_DESTINO + " TEXT,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Material Aplicado table create statement
    private static final String CREATE_TABLE_MATERIAL_APLICADO = "CREATE TABLE IF NOT EXISTS " + TABLE_MATERIAL_APLICADO + "("
            + KEY_ID + " INTEGER,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + MAT_APLICADO_ID_ATIVIDADE + " INTEGER,"
            + MAT_APLICADO_ID_MATERIAL + " INTEGER,"
            + MAT_APLICADO_DESC_MATERIAL + " TEXT,"
            + MAT_APLICADO_DESC_GRUPO + " TEXT,"
            + MAT_APLICADO_QUANTIDADE + " DOUBLE,"
            + MAT_APLICADO_SERIAL + " TEXT,"
            + MAT_APLICADO_DATA + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER,"
            + KEY_SYNC_OFF + " INTEGER,"
            + MAT_APLICADO_OBS + " TEXT,"
            + KEY_JSON + " TEXT"
            + ")";

    // VEICULO table create statement
    private static final String CREATE_TABLE_VEICULO = "CREATE TABLE " + TABLE_VEICULO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Ajuda table create statement
    private static final String CREATE_TABLE_AJUDA = "CREATE TABLE " + TABLE_AJUDA + "("
            + KEY_ID + " INTEGER,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_TITULO + " TEXT,"
            + KEY_DESCRICAO + " TEXT,"
            + "PRIMARY KEY (" + KEY_ID + "," + KEY_ID_FUNCIONARIO + ")"
            + ")";

    // Parâmetros table create statement
    private static final String CREATE_TABLE_PARAMETROS = "CREATE TABLE " + TABLE_PARAMETROS + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY + " TEXT,"
            + KEY_VALOR + " TEXT,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // LOG table create statement
    private static final String CREATE_TABLE_LOG = "CREATE TABLE IF NOT EXISTS " + TABLE_LOG + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_TIPO + " TEXT,"
            + KEY_DATA + " TEXT,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // VEICULO MARCACAO table create statement
    private static final String CREATE_TABLE_VEICULO_MARCACAO = "CREATE TABLE " + TABLE_VEICULO_MARCACAO + "("
            + KEY_ID + " INTEGER,"
            + VEI_PLACA + " TEXT,"
            + VEI_MODELO + " TEXT,"
            + "PRIMARY KEY (" + KEY_ID + ")"
            + ")";

    // Paralisação table create statement
    private static final String CREATE_TABLE_PARALISACAO = "CREATE TABLE " + TABLE_PARALISACAO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // Mensagem table create statement
    private static final String CREATE_TABLE_MENSAGEM = "CREATE TABLE " + TABLE_MENSAGEM + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_ID_MENSAGEM + " INTEGER,"
            + KEY_ID_ATIVIDADE + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // ProducaoHtml table create statement
    private static final String CREATE_TABLE_PRODUCAOHTML = "CREATE TABLE " + TABLE_PRODUCAOHTML + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + KEY_TEXT + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // TURNO table create statement
    private static final String CREATE_TABLE_TURNO = "CREATE TABLE IF NOT EXISTS " + TABLE_TURNO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + TURNO_TIPO + " TEXT,"
            + TURNO_DW + " INTEGER,"
            + TURNO_ENT1 + " TEXT,"
            + TURNO_ENT2 + " TEXT,"
            + TURNO_SAI1 + " TEXT,"
            + TURNO_SAI2 + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_JSON + " TEXT"
            + ")";

    // ATIVIDADE_SERVICOS_EXISTENTES table create statement
    private static final String CREATE_TABLE_ATIVIDADE_SERVICOS_EXISTENTES = "CREATE TABLE " + TABLE_ATIVIDADE_SERVICOS_EXISTENTES + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_ATIVIDADE + " INTEGER,"
            + ATIVIDADE_SERVICOS_EXISTENTES_NUMERO_OS + " TEXT,"
            + ATIVIDADE_SERVICOS_EXISTENTES_COD_SERVICO + " TEXT,"
            + ATIVIDADE_SERVICOS_EXISTENTES_ST + " TEXT,"
            + ATIVIDADE_SERVICOS_EXISTENTES_DATA_ATENDIMENTO + " TEXT,"
            + KEY_HEADER + " INTEGER,"
            + KEY_FOOTER + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    //ATIVIDADE_HISTORICO_CONSUMO table create statement
    private static final String CREATE_TABLE_ATIVIDADE_HISTORICO_CONSUMO = "CREATE TABLE " + TABLE_ATIVIDADE_HISTORICO_CONSUMO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_ATIVIDADE + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    //ATIVIDADE_DADOS_INSTALACAO_TIPO table create statement
    private static final String CREATE_TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO = "CREATE TABLE " + TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_ATIVIDADE + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    //ATIVIDADE_DADOS_INSTALACAO table create statement
    private static final String CREATE_TABLE_ATIVIDADE_DADOS_INSTALACAO = "CREATE TABLE " + TABLE_ATIVIDADE_DADOS_INSTALACAO + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_ID_ATIVIDADE + " INTEGER,"
            + KEY_JSON + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER"
            + ")";

    // SERVIÇO_APLICADO table create statement
    private static final String CREATE_TABLE_SERVICO_APLICADO = "CREATE TABLE IF NOT EXISTS " + TABLE_SERVICO_APLICADO + "("
            + KEY_ID + " INTEGER,"
            + KEY_ID_FUNCIONARIO + " INTEGER,"
            + SERVICO_ID_ATIVIDADE + " INTEGER,"
            + SERVICO_ID_LOCAL + " INTEGER,"
            + SERVICO_ID_PAVIMENTACAO + " INTEGER,"
            + SERVICO_TRECHO + " TEXT,"
            + SERVICO_LOCAL + " TEXT,"
            + SERVICO_PAVIMENTACAO + " TEXT,"
            + SERVICO_COMPRIMENTO + " DOUBLE,"
            + SERVICO_LARGURA + " DOUBLE,"
            + SERVICO_PROFUNDIDADE + " DOUBLE,"
            + SERVICO_PROFUNDIDADE_PL + " DOUBLE,"
            + SERVICO_PROFUNDIDADE_PV + " DOUBLE,"
            + SERVICO_PROFUNDIDADE_REDE + " DOUBLE,"
            + SERVICO_REATERRO + " TEXT,"
            + SERVICO_OBS + " TEXT,"
            + SERVICO_DATA + " TEXT,"
            + KEY_GUID + " TEXT,"
            + KEY_SYNC + " INTEGER,"
            + KEY_JSON + " TEXT"
            + ")";

    /**
     * Drops the history table with all its rows; onUpgrade runs it only before recreating the
     * table from CREATE_TABLE_ATIVIDADE_HISTORICO_STATUS, so a version 1 file leaves this step
     * with an empty history table.
     */
    private static final String DATABASE_ALTER_1 = "DROP TABLE " + TABLE_ATIVIDADE_HISTORICO_STATUS;
    /**
     * Adds syncOff to an existing MAT_MATERIAL_APLICADO; rows already present get NULL in it. The
     * trailing semicolon is accepted by execSQL for a single statement.
     */
    private static final String DATABASE_ALTER_2 = "ALTER TABLE " + TABLE_MATERIAL_APLICADO + " ADD COLUMN " + KEY_SYNC_OFF + " INTEGER;";

    /**
     * Shared instance handed out by getInstanceSync; the public constructor can still build
     * separate helpers, each with its own counter and connection.
     */
    private static DatabaseHelper instance;
    /**
     * The one writable handle returned by openDatabase; it is meant for use only while
     * mOpenCounter is above zero, and closeDatabase closes it when the count returns to zero.
     */
    private SQLiteDatabase mDatabase;

    /**
     * Counts openDatabase calls not yet matched by closeDatabase; the transitions 0 to 1 and 1 to
     * 0 open and close mDatabase.
     */
    private final AtomicInteger mOpenCounter = new AtomicInteger(0);

    /**
     * Passes the fixed file name and DATABASE_VERSION with no cursor factory; the file is not
     * opened until the first getWritableDatabase call in openDatabase.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lazily creates the shared helper under the class lock, so two threads calling at once get
     * the same instance. It stores the application context, not the caller's, so the long-lived
     * instance does not hold onto a short-lived context.
     */
    public static synchronized DatabaseHelper getInstanceSync(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Deleta os movimentação sincronizados
     */
    public boolean deleteMovimentacaoSync() {
        // Removes every movement row whose sync is 1 and returns true when at least one row was
        // removed, false when none matched.
        boolean ret;
        SQLiteDatabase db = this.openDatabase();
        ret = db.delete(TABLE_MATERIAL_MOVIMENTACAO, KEY_SYNC + "= 1", null) > 0;
        this.closeDatabase();
        return ret;
    }

    /**
     * Deleta os movimentação
     */
    public boolean deleteMovimentacao(MovimentacaoEntry movimentacaoEntry) {
        boolean ret;
        SQLiteDatabase db = this.openDatabase();
        // Deletes by guid alone, so every movement row sharing the entry's guid goes; returns true
        // if any row matched.
        ret = db.delete(TABLE_MATERIAL_MOVIMENTACAO, KEY_GUID + " = ?",
                new String[]{String.valueOf(movimentacaoEntry.getGuid())}) > 0;
        this.closeDatabase();
        return ret;
    }

    // AtividadeFluxoTransicaoAtvTipo Table methods

    public boolean insertAtividadeFluxoTransicaoAtvTipo(AtividadeFluxoTransicaoAtvTipoEntry atividadeFluxoTransicaoAtvTipoEntry) {
        // Writes the transition id, activity type id, guid and sync flag; dataRegistro is left
        // NULL and id is assigned by SQLite.
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(ATIVIDADE_FLUXO_TRANSICAO_ID, atividadeFluxoTransicaoAtvTipoEntry.getIdAtividadeFluxoTransicao());
        values.put(ATIVIDADE_TIPO_ID, atividadeFluxoTransicaoAtvTipoEntry.getIdAtividadeTipo());
        values.put(KEY_SYNC, atividadeFluxoTransicaoAtvTipoEntry.isSync() ? 1 : 0);
        values.put(KEY_GUID, atividadeFluxoTransicaoAtvTipoEntry.getGuid());

        // The row id returned by insert is not consulted, so the method returns true once the call
        // completes, including when insert reports -1.
        db.insert(TABLE_ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO, null, values);
        this.closeDatabase();
        return true;
    }

    /**
     * Reads every row of ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO into entries built from the columns,
     * not from JSON; id and dataRegistro are not copied onto the entries.
     */
    public List<AtividadeFluxoTransicaoAtvTipoEntry> getAtividadesFluxoAtvTipo() {
        List<AtividadeFluxoTransicaoAtvTipoEntry> atividadeFluxoAtvTipoEntries = new ArrayList<>();
        String query = "select * from " + TABLE_ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO + " tp ";
        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, null);
        Gson gson = new Gson();
        // On an empty result moveToFirst returns false and isAfterLast is already true, so the
        // loop below never runs and an empty list comes back.
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            AtividadeFluxoTransicaoAtvTipoEntry atividadeFluxoTransicaoAtvTipoEntry = new AtividadeFluxoTransicaoAtvTipoEntry();

            // getColumnIndex is looked up per row by name, so the column order of select * does
            // not matter.
            atividadeFluxoTransicaoAtvTipoEntry.setIdAtividadeFluxoTransicao(c.getInt(c.getColumnIndex(ATIVIDADE_FLUXO_TRANSICAO_ID)));
            atividadeFluxoTransicaoAtvTipoEntry.setIdAtividadeTipo(c.getInt(c.getColumnIndex(ATIVIDADE_TIPO_ID)));
            atividadeFluxoTransicaoAtvTipoEntry.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            atividadeFluxoTransicaoAtvTipoEntry.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);

            atividadeFluxoAtvTipoEntries.add(atividadeFluxoTransicaoAtvTipoEntry);
            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return atividadeFluxoAtvTipoEntries;
    }

    // Atividades Serviços Existentes Table methods

    public boolean insertAtividadeServicosExistentes(AtividadeServicoExistenteEntry item) {
        // Serializes the whole entry into json and copies idAtividade out into its own column so
        // reads can filter without parsing JSON.
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID_ATIVIDADE, item.getIdAtividade());
        values.put(KEY_JSON, gson.toJson(item));
        values.put(KEY_SYNC, item.isSync() ? 1 : 0);
        values.put(KEY_GUID, item.getGuid());


        db.insert(TABLE_ATIVIDADE_SERVICOS_EXISTENTES, null, values);
        this.closeDatabase();
        return true;
    }

    /**
     * Inserts the list inside one transaction: all rows commit together when
     * setTransactionSuccessful runs, and an exception inside the loop makes endTransaction roll
     * back every row of this call. An empty list commits nothing and still returns true.
     */
    public boolean insertAtividadeServicosExistentes(List<AtividadeServicoExistenteEntry> list) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();
        try {
            for (AtividadeServicoExistenteEntry item : list) {
                ContentValues values = new ContentValues();
                values.put(KEY_ID_ATIVIDADE, item.getIdAtividade());
                // One Gson instance serves the whole batch; each item becomes one row with its own
                // JSON.
                values.put(KEY_JSON, gson.toJson(item));
                values.put(KEY_GUID, item.getGuid());
                values.put(KEY_SYNC, item.isSync() ? 1 : 0);

                db.insert(TABLE_ATIVIDADE_SERVICOS_EXISTENTES, null, values);
            }
            // Must follow the last insert; endTransaction commits only if this flag was set,
            // otherwise it rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Closing after endTransaction releases this method's hold on the shared handle; other
        // holders keep it open.
        this.closeDatabase();
        return true;
    }

    /**
     * Returns the rows for the given activity plus every row stored with idAtividade 0. For
     * idAtividade 57, rows with 57 and rows with 0 come back; rows with any other id do not.
     */
    public List<AtividadeServicoExistenteEntry> getAtividadeServicosExistentesByAtividade(long idAtividade) {
        List<AtividadeServicoExistenteEntry> items = new ArrayList<>();

        // The bound argument is text, but the column's INTEGER affinity makes SQLite compare it as
        // a number, so the text 57 matches an integer 57.
        String query = "select * from " + TABLE_ATIVIDADE_SERVICOS_EXISTENTES + " tp where tp." + KEY_ID_ATIVIDADE + "= ? OR  tp." + KEY_ID_ATIVIDADE + "=0";


        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(idAtividade)});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            // The entry is rebuilt from its JSON first; the setters that follow replace id, guid
            // and sync with the column values.
            AtividadeServicoExistenteEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), AtividadeServicoExistenteEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);
            items.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return items;
    }

    /**
     * Deletes every row regardless of sync state and returns true only if the table held at least
     * one row.
     */
    public boolean deleteAllAtividadeServicosExistentes() {
        SQLiteDatabase db = this.openDatabase();
        boolean result = db.delete(TABLE_ATIVIDADE_SERVICOS_EXISTENTES, null, null) > 0;
        this.closeDatabase();
        return result;
    }

    // Atividades Historico Consumo Table methods

    public boolean insertAtividadeHistoricoConsumo(AtividadeHistoricoConsumoEntry item) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID_ATIVIDADE, item.getIdAtividade());
        values.put(KEY_JSON, gson.toJson(item));
        values.put(KEY_SYNC, item.isSync() ? 1 : 0);
        values.put(KEY_GUID, item.getGuid());


        db.insert(TABLE_ATIVIDADE_HISTORICO_CONSUMO, null, values);
        this.closeDatabase();
        return true;
    }

    /**
     * Same one-transaction batch as insertAtividadeServicosExistentes, but into
     * ATIVIDADE_HISTORICO_CONSUMO; the whole list commits together or, on an exception, none of it
     * does.
     */
    public boolean insertAtividadeHistoricoConsumo(List<AtividadeHistoricoConsumoEntry> list) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();
        try {
            for (AtividadeHistoricoConsumoEntry item : list) {
                ContentValues values = new ContentValues();
                values.put(KEY_ID_ATIVIDADE, item.getIdAtividade());
                values.put(KEY_JSON, gson.toJson(item));
                values.put(KEY_GUID, item.getGuid());
                values.put(KEY_SYNC, item.isSync() ? 1 : 0);

                db.insert(TABLE_ATIVIDADE_HISTORICO_CONSUMO, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        this.closeDatabase();
        return true;
    }

    /**
     * Same selection rule as the servicos existentes query: rows for idAtividade plus rows stored
     * with idAtividade 0, each rebuilt from JSON with id, guid and sync taken from the columns.
     */
    public List<AtividadeHistoricoConsumoEntry> getAtividadeHistoricoConsumoByAtividade(long idAtividade) {
        List<AtividadeHistoricoConsumoEntry> items = new ArrayList<>();

        String query = "select * from " + TABLE_ATIVIDADE_HISTORICO_CONSUMO + " tp where tp." + KEY_ID_ATIVIDADE + "= ? OR  tp." + KEY_ID_ATIVIDADE + "=0";


        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(idAtividade)});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            AtividadeHistoricoConsumoEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), AtividadeHistoricoConsumoEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);
            items.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return items;
    }

    /**
     * Empties ATIVIDADE_HISTORICO_CONSUMO; true when at least one row was deleted.
     */
    public boolean deleteAllAtividadeHistoricoConsumo() {
        SQLiteDatabase db = this.openDatabase();
        boolean result = db.delete(TABLE_ATIVIDADE_HISTORICO_CONSUMO, null, null) > 0;
        this.closeDatabase();
        return result;
    }

    // Atividades Dados Instalação Table methods
    public boolean insertAtividadeDadosInstalacao(List<AtividadeDadosInstalacaoNovoEntry> list) {
        // Batch insert into ATIVIDADE_DADOS_INSTALACAO in a single transaction; there is no
        // single-item overload for this table.
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();
        try {
            for (AtividadeDadosInstalacaoNovoEntry item : list) {
                ContentValues values = new ContentValues();
                values.put(KEY_ID_ATIVIDADE, item.getIdAtividade());
                values.put(KEY_JSON, gson.toJson(item));
                values.put(KEY_GUID, item.getGuid());
                values.put(KEY_SYNC, item.isSync() ? 1 : 0);

                db.insert(TABLE_ATIVIDADE_DADOS_INSTALACAO, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        this.closeDatabase();
        return true;
    }

    /**
     * Returns installation data for the activity together with rows whose idAtividade is 0, in the
     * order SQLite returns them, since the query has no ORDER BY.
     */
    public List<AtividadeDadosInstalacaoNovoEntry> getAtividadeDadosInstalacaoByAtividade(long idAtividade) {
        List<AtividadeDadosInstalacaoNovoEntry> items = new ArrayList<>();

        String query = "select * from " + TABLE_ATIVIDADE_DADOS_INSTALACAO + " tp where tp." + KEY_ID_ATIVIDADE + "= ? OR  tp." + KEY_ID_ATIVIDADE + "=0";


        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(idAtividade)});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            AtividadeDadosInstalacaoNovoEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), AtividadeDadosInstalacaoNovoEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);
            items.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return items;
    }

    /**
     * Clears ATIVIDADE_DADOS_INSTALACAO whatever the sync state of its rows.
     */
    public boolean deleteAllAtividadeDadosInstalacao() {
        SQLiteDatabase db = this.openDatabase();
        boolean result = db.delete(TABLE_ATIVIDADE_DADOS_INSTALACAO, null, null) > 0;
        this.closeDatabase();
        return result;
    }

    // Atividades Dados Instalação Tipo Table methods
    public boolean insertAtividadeDadosInstalacaoTipo(List<AtividadeDadosInstalacaoTipoEntry> list) {
        // Batch insert into ATIVIDADE_DADOS_INSTALACAO_TIPO, committed as one transaction.
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();
        try {
            for (AtividadeDadosInstalacaoTipoEntry item : list) {
                ContentValues values = new ContentValues();
                values.put(KEY_ID_ATIVIDADE, item.getIdAtividade());
                values.put(KEY_JSON, gson.toJson(item));
                values.put(KEY_GUID, item.getGuid());
                values.put(KEY_SYNC, item.isSync() ? 1 : 0);

                db.insert(TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        this.closeDatabase();
        return true;
    }

    /**
     * Same idAtividade-or-0 selection and JSON rebuild as the other per-activity readers, applied
     * to ATIVIDADE_DADOS_INSTALACAO_TIPO.
     */
    public List<AtividadeDadosInstalacaoTipoEntry> getAtividadeDadosInstalacaoTipoByAtividade(long idAtividade) {
        List<AtividadeDadosInstalacaoTipoEntry> items = new ArrayList<>();

        String query = "select * from " + TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO + " tp where tp." + KEY_ID_ATIVIDADE + "= ? OR  tp." + KEY_ID_ATIVIDADE + "=0";


        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(idAtividade)});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            AtividadeDadosInstalacaoTipoEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), AtividadeDadosInstalacaoTipoEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);
            items.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return items;
    }

    /**
     * Removes all rows of ATIVIDADE_DADOS_INSTALACAO_TIPO; false when the table was already empty.
     */
    public boolean deleteAllAtividadeDadosInstalacaoTipo() {
        SQLiteDatabase db = this.openDatabase();
        boolean result = db.delete(TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO, null, null) > 0;
        this.closeDatabase();
        return result;
    }

    // Paralisação Table methods

    public boolean insertParalisacao(ParalisacaoEntry paralisacaoEntry) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();
        // A transaction around one insert; the row is written only if setTransactionSuccessful is
        // reached before endTransaction.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            // The employee id is stored in its own column as well as inside the JSON.
            values.put(KEY_ID_FUNCIONARIO, paralisacaoEntry.getId_funcionario());
            values.put(KEY_JSON, gson.toJson(paralisacaoEntry));
            values.put(KEY_GUID, paralisacaoEntry.getGuid());
            values.put(KEY_SYNC, paralisacaoEntry.isSync() ? 1 : 0);

            db.insert(TABLE_PARALISACAO, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        this.closeDatabase();
        return true;
    }

    /**
     * Counts COP_VEICULO rows with sync 0 by fetching them and reading the cursor's row count; the
     * rows themselves are not read.
     */
    public int getCountAllVeiculoNotSync() {
        // Comparing with the text 0 works because the sync column's INTEGER affinity turns the
        // literal into the number 0.
        String query = "select * from " + TABLE_VEICULO + " tp where tp." + KEY_SYNC + " = '0'";
        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, null);
        int response = 0;
        if (c != null) {
            // Returns 0 both when no rows match and when the cursor is null.
            response = c.getCount();
            c.close();
        }
        this.closeDatabase();
        return response;
    }

    /**
     * Despite the name, the condition limits the delete to COP_VEICULO rows with sync 1, the same
     * as deleteVeiculoSync; rows with sync 0 remain.
     */
    public boolean deleteAllVeiculo() {
        SQLiteDatabase db = this.openDatabase();
        boolean result = db.delete(TABLE_VEICULO, KEY_SYNC + " = '1'", null) > 0;
        this.closeDatabase();
        return result;
    }

    /**
     * Deletes COP_VEICULO rows already flagged sync 1; true when at least one was removed.
     */
    public boolean deleteVeiculoSync() {
        boolean ret;
        SQLiteDatabase db = this.openDatabase();
        ret = db.delete(TABLE_VEICULO, KEY_SYNC + " = '1'", null) > 0;
        this.closeDatabase();
        return ret;
    }

    /**
     * Deletes PARALISACAO rows flagged sync 1; rows still at 0 are kept.
     */
    public boolean deleteParalisacaoSync() {
        boolean ret;
        SQLiteDatabase db = this.openDatabase();
        ret = db.delete(TABLE_PARALISACAO, KEY_SYNC + " = '1'", null) > 0;
        this.closeDatabase();
        return ret;
    }

    /**
     * Sets sync to 1 on every PARALISACAO row with the entry's guid and returns how many rows
     * changed; 0 means no row had that guid. The json column is left as it was.
     */
    public int updateParalisacaoSync(ParalisacaoEntry paralisacaoEntry) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SYNC, 1);


        // Marca a paralisação como sincronizada
        int ret = db.update(TABLE_PARALISACAO, values, KEY_GUID + " = ?",
                new String[]{String.valueOf(paralisacaoEntry.getGuid())});

        this.closeDatabase();
        return ret;
    }

    /**
     * Sets sync to 1 on every SERVICO_APLICADO row with the entry's guid and returns the number of
     * rows changed.
     */
    public int updateServicoAplicadoSync(ServicoAplicadoEntry servicoAplicadoEntry) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SYNC, 1);

        // Marca o serviço aplicado como sincronizado
        int ret = db.update(TABLE_SERVICO_APLICADO, values, KEY_GUID + " = ?",
                new String[]{String.valueOf(servicoAplicadoEntry.getGuid())});

        this.closeDatabase();
        return ret;
    }

    // Parametros Table methods

    public boolean insertParametros(List<ParametroEntry> list) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        // All parameters in the list are inserted in one transaction, so a failure part way leaves
        // none of them stored.
        db.beginTransaction();

        try {
            for (ParametroEntry item : list) {
                ContentValues values = new ContentValues();
                // Each parameter is stored as separate idFuncionario, chave and valor columns plus
                // the full JSON; the getParametro overloads filter on chave, idFuncionario and
                // guid.
                values.put(KEY_ID_FUNCIONARIO, item.getIdFuncionario());
                values.put(KEY, item.getChave());
                values.put(KEY_VALOR, item.getValor());

                values.put(KEY_JSON, gson.toJson(item));
                values.put(KEY_GUID, item.getGuid());

                values.put(KEY_SYNC, item.isSync() ? 1 : 0);


                db.insert(TABLE_PARAMETROS, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        this.closeDatabase();
        return true;
    }

    /**
     * Deletes the PARAMETROS rows whose chave equals the fixed literal in the condition; true when
     * at least one was removed.
     */
    public boolean deleteParametroSenha() {
        SQLiteDatabase db = this.openDatabase();
        boolean result = db.delete(TABLE_PARAMETROS, KEY + "=" + "'ofps'", null) > 0;
        this.closeDatabase();
        return result;
    }

    /**
     * Rewrites every stored column of the row whose id equals item.getId(), including a fresh JSON
     * of the item; returns the number of rows changed, 0 when no row has that id.
     */
    public int updateParametro(ParametroEntry item) {
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID_FUNCIONARIO, item.getIdFuncionario());
        values.put(KEY, item.getChave());
        values.put(KEY_VALOR, item.getValor());

        values.put(KEY_JSON, gson.toJson(item));
        values.put(KEY_GUID, item.getGuid());

        values.put(KEY_SYNC, item.isSync() ? 1 : 0);

        // Atualiza o parâmetro pelo id
        int ret = db.update(TABLE_PARAMETROS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(item.getId())});

        this.closeDatabase();
        return ret;
    }



    /**
     * Finds parameters by key alone and returns the first row the cursor yields, or null when the
     * key is absent. With several rows for the same key, such as one per employee, the query has
     * no ORDER BY, so which one comes first is not fixed.
     */
    public ParametroEntry getParametro(String chave) {
        List<ParametroEntry> parEntries = new ArrayList<>();
        String query = "select * from " + TABLE_PARAMETROS + " tp where tp." + KEY + "= ? ";
        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{chave});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            ParametroEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), ParametroEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);

            parEntries.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        // Every matching row is parsed before the first is returned, so duplicates cost a JSON
        // parse each but do not change the result.
        return parEntries.size() > 0 ? parEntries.get(0) : null;
    }

    /**
     * Narrows the lookup to one employee by also matching idFuncionario; returns the first match
     * or null.
     */
    public ParametroEntry getParametro(String chave, int idFuncionario) {
        List<ParametroEntry> parEntries = new ArrayList<>();
        // Both values are bound as text; idFuncionario's INTEGER affinity lets the text form of
        // the int match the stored number.
        String query = "select * from " + TABLE_PARAMETROS + " tp where tp." + KEY + "= ?  and tp." + KEY_ID_FUNCIONARIO + " = ?";
        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{chave, String.valueOf(idFuncionario)});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            ParametroEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), ParametroEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);

            parEntries.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return parEntries.size() > 0 ? parEntries.get(0) : null;
    }

    /**
     * Looks up a parameter by key and guid; unlike the other overloads it also replaces valor with
     * the column value after parsing the JSON.
     */
    public ParametroEntry getParametro(String chave, String guid) {
        List<ParametroEntry> parEntries = new ArrayList<>();
        String query = "select * from " + TABLE_PARAMETROS + " tp where tp." + KEY + "= ? and tp." + KEY_GUID + " = ?";
        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, new String[]{chave, guid});
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            ParametroEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), ParametroEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);
            // The valor column is copied over the JSON value, so an update that changed only the
            // column still shows through here.
            item.setValor(c.getString(c.getColumnIndex(KEY_VALOR)));

            parEntries.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return parEntries.size() > 0 ? parEntries.get(0) : null;
    }

    // LOG Table methods

    public boolean insertLog(List<LogEntry> list) {
        // Inserts the log entries in one transaction, storing idFuncionario, tipo and data as
        // columns next to the full JSON.
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();
        db.beginTransaction();
        try {
            for (LogEntry item : list) {
                ContentValues values = new ContentValues();
                values.put(KEY_ID_FUNCIONARIO, item.getIdFuncionario());
                values.put(KEY_TIPO, item.getTipo());
                values.put(KEY_DATA, item.getData());
                values.put(KEY_JSON, gson.toJson(item));
                values.put(KEY_GUID, item.getGuid());
                values.put(KEY_SYNC, item.isSync() ? 1 : 0);

                db.insert(TABLE_LOG, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        this.closeDatabase();
        return true;
    }

    /**
     * Returns the LOG rows with sync 0, each rebuilt from its JSON with id, guid and sync taken
     * from the columns; an empty list when all are synced.
     */
    public List<LogEntry> getLogNotSync() {
        List<LogEntry> list = new ArrayList<>();
        // The text 0 compares as the number 0 because of the sync column's INTEGER affinity.
        String query = "select * from " + TABLE_LOG + " tp where tp." + KEY_SYNC + " = '0'";
        SQLiteDatabase db = this.openDatabase();
        Cursor c = db.rawQuery(query, null);
        Gson gson = new Gson();
        if (c != null)
            c.moveToFirst();

        while (c != null && !c.isAfterLast()) {
            LogEntry item = gson.fromJson(c.getString(c.getColumnIndex(KEY_JSON)), LogEntry.class);

            item.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            item.setGuid(c.getString(c.getColumnIndex(KEY_GUID)));
            item.setSync(c.getInt(c.getColumnIndex(KEY_SYNC)) == 1);

            list.add(item);

            c.moveToNext();
        }

        if (c != null)
            c.close();

        this.closeDatabase();

        return list;
    }

    /**
     * Deleta os logs sincronizados
     */
    public boolean deleteLogSync() {
        // Removes LOG rows whose sync is 1; true when at least one row went.
        boolean ret;
        SQLiteDatabase db = this.openDatabase();
        ret = db.delete(TABLE_LOG, KEY_SYNC + "= 1", null) > 0;
        this.closeDatabase();
        return ret;
    }

    /**
     * Atualiza o log para o syncronizado
     */
    public int updateLog(LogEntry item) {
        // Updates LOG rows by guid with the item's employee id, JSON and sync flag; tipo and data
        // columns are not touched. Returns the number of rows changed.
        Gson gson = new Gson();
        SQLiteDatabase db = this.openDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_ID_FUNCIONARIO, item.getIdFuncionario());
        values.put(KEY_JSON, gson.toJson(item));
        values.put(KEY_GUID, item.getGuid());
        values.put(KEY_SYNC, item.isSync() ? 1 : 0);

        // Atualiza o log pelo guid
        int ret = db.update(TABLE_LOG, values, KEY_GUID
                        + " = ?",
                new String[]{String.valueOf(item.getGuid())});

        this.closeDatabase();
        return ret;
    }

    /**
     * Runs once, inside the first getWritableDatabase call, when the database file does not yet
     * exist, and must create the full current schema, since onUpgrade is not called for a new
     * file. Each new table added to the schema needs a line here and a matching branch in
     * onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // creating required tables
        db.execSQL(CREATE_TABLE_PONTO);
        db.execSQL(CREATE_TABLE_ATIVIDADE);
        db.execSQL(CREATE_TABLE_ATIVIDADE_FLUXO_TRANSICAO);
        // Creates the history table with its final layout; on upgrades the same statement is
        // reused after DATABASE_ALTER_1 drops the old table.
        db.execSQL(CREATE_TABLE_ATIVIDADE_HISTORICO_STATUS);
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE);
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ATIVIDADE_STATUS);
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ATIVIDADE_TIPO);
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ITEM);
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ITEM_EV);
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ITEM_VP);
        // Also created by onUpgrade for files older than version 4, so this line and that branch
        // must stay in step.
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ITEM_VP_NOVO);
        // The ordem column here is TEXT, unlike the other checklist tables, which affects how it
        // sorts.
        db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ITEM_FLUXO);
        db.execSQL(CREATE_TABLE_FOTO);
        db.execSQL(CREATE_TABLE_REG_REDE_STATUS);
        db.execSQL(CREATE_TABLE_REG_REDE_GRUPO);
        db.execSQL(CREATE_TABLE_REG_REDE_ACAO);
        db.execSQL(CREATE_TABLE_ATIVIDADE_STATUS);
        // REG_REDE, GPS, the material tables, LOG, TURNO and SERVICO_APLICADO use CREATE TABLE IF
        // NOT EXISTS, so their statements succeed when the table is already present; the others
        // fail if the table exists.
        db.execSQL(CREATE_TABLE_REG_REDE);
        db.execSQL(CREATE_TABLE_GPS);
        db.execSQL(CREATE_TABLE_ATIVIDADE_FLUXO_TRANSICAO_ATV_TIPO);
        db.execSQL(CREATE_TABLE_MATERIAL_GRUPO);
        // MAT_MATERIAL declares Quantidade as REAL, so fractional quantities are kept as floating
        // point.
        db.execSQL(CREATE_TABLE_MATERIAL);
        db.execSQL(CREATE_TABLE_MATERIAL_MOVIMENTACAO);
        db.execSQL(CREATE_TABLE_ATIVIDADE_SERVICOS_EXISTENTES);
        db.execSQL(CREATE_TABLE_ATIVIDADE_HISTORICO_CONSUMO);
        db.execSQL(CREATE_TABLE_ATIVIDADE_DADOS_INSTALACAO_TIPO);
        db.execSQL(CREATE_TABLE_ATIVIDADE_DADOS_INSTALACAO);
        // Creates COP_VEICULO, the table behind TABLE_VEICULO and its count and delete methods.
        db.execSQL(CREATE_TABLE_VEICULO);
        // AJUDA's key is the pair (id, idFuncionario), so the same id can appear once per
        // employee.
        db.execSQL(CREATE_TABLE_AJUDA);
        db.execSQL(CREATE_TABLE_PARAMETROS);
        db.execSQL(CREATE_TABLE_LOG);
        // The table-level PRIMARY KEY on the single INTEGER id column still makes id the rowid
        // alias.
        db.execSQL(CREATE_TABLE_VEICULO_MARCACAO);
        db.execSQL(CREATE_TABLE_PARALISACAO);
        db.execSQL(CREATE_TABLE_MENSAGEM);
        db.execSQL(CREATE_TABLE_PRODUCAOHTML);
        // This table's id is a plain INTEGER without PRIMARY KEY, so SQLite neither fills it nor
        // keeps it unique, and rows are told apart by rowid or guid.
        db.execSQL(CREATE_TABLE_MATERIAL_APLICADO);
        // TURNO has guid and json columns but no sync column, so it cannot take part in the
        // sync-flag queries.
        db.execSQL(CREATE_TABLE_TURNO);
        // SERVICO_APLICADO, like MAT_MATERIAL_APLICADO, has a non-key id column;
        // updateServicoAplicadoSync finds its rows by guid.
        db.execSQL(CREATE_TABLE_SERVICO_APLICADO);
    }

    /**
     * Runs inside getWritableDatabase when the stored version is below DATABASE_VERSION. The
     * branches are cumulative, not exclusive, so a file at version 1 runs all three steps in
     * order, while a file at version 3 runs only the last. newVersion is not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 to 2: the history table is dropped and recreated, losing its rows, so it has
        // the current columns.
        if (oldVersion < 2) {
            db.execSQL(DATABASE_ALTER_1);
            db.execSQL(CREATE_TABLE_ATIVIDADE_HISTORICO_STATUS);
        }
        // Version 2 to 3: adds syncOff to MAT_MATERIAL_APLICADO.
        if (oldVersion < 3)
            db.execSQL(DATABASE_ALTER_2);
        // Version 3 to 4: creates CKL_TEMPLATE_ITEM_VP_NOVO with plain CREATE TABLE.
        if (oldVersion < 4)
            db.execSQL(CREATE_TABLE_CKL_TEMPLATE_ITEM_VP_NOVO);
    }

    /**
     * Opens the database
     */
    public synchronized SQLiteDatabase openDatabase() {
        // Only the call that moves the counter from 0 to 1 opens the file; on a new or older file
        // that first getWritableDatabase call is also when onCreate or onUpgrade run. Later calls
        // share the handle until the count drops back to zero. Trace: open (count 1, opens), open
        // (2, reuses), close (1), close (0, closes).
        if (mOpenCounter.incrementAndGet() == 1)
            mDatabase = this.getWritableDatabase();

        // Callers must not close this handle themselves; each call must be matched by exactly one
        // closeDatabase so the counter reaches zero only when the last user is done.
        return mDatabase;
    }

    /**
     * Closes the database
     */
    public synchronized void closeDatabase() {
        // Decrements the shared count and closes the handle only at zero, so a close from one
        // caller does not invalidate the handle another caller still holds. Both methods are
        // synchronized on the helper, so the count check and the open or close happen as one step.
        if (mOpenCounter.decrementAndGet() == 0)
            mDatabase.close();
    }
}
