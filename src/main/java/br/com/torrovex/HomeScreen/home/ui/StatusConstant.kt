/*
 * Holds the Portuguese user messages for sync, connection, presence, vehicle, checklist, loading
 * and error states, kept as constants in the home UI package.
 */
package br.com.torrovex.HomeScreen.home.ui

const val SYNC_OK = "Todos os dados já foram enviados!"
const val SEM_CONEXAO = "Verifique sua conexão com a internet."
const val SEM_PRESENCA = "Você precisa registrar a sua presença."
const val SEM_VEICULO = "É necessário o registro de um veículo!"
const val CKL_CHECK = "Identificamos que a Check-List está desatualizada"
const val CKL_OK = "Check-List atualizada com sucesso."
const val FALTA_DE_DADOS = "Existe dados para serem sincronizados."
const val TUDO_OK = "Todos os arquivos estão na núvem."
const val CARREGANDO = "Aguarde..."
const val GENERIC_ERROR = "Houve um erro ao acessar, tente novamente mais tarde."
