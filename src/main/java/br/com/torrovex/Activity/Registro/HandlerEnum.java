/*
 * Defines a fixed set of constants, each carrying its own integer code in valor; the codes are all
 * distinct but do not follow declaration order, so ordinal() and valor differ.
 */
package br.com.torrovex.Activity.Registro;

enum HandlerEnum {
    FALHA(0x02),
    ENVIADO(0x03),
    ENVIADO_TOAST(0x04),
    ATUALIZAR_PROGRESS(0x05),
    ENVIADO_COM_ALERTA(0x06),
    AVISO_ALERTA(0x07),
    TOAST_ERRO(0x0A),
    SET_ADAPTER_PROGRESS(0x64),
    SET_ADAPTER(0x65),
    ABRIR_SETTINGS(0x6A),
    FECHAR_PROGRESS(0x6B),
    ENVIAR_PONTO(0x6C),
    ABRIR_LOCATION_SETTINGS(0x6D),
    AGUARDE(0x6E),
    ENVIAR_PONTO_RETORNO(0x6F),
    ENVIAR_ESTENDER(0x70),
    FINALIZA(0x71),
    ENVIADO_RETORNO(0x72),
    ENVIADO_INTERVALO(0x75),
    ENVIADO_INTERVALO_FIM(0x76),
    ENVIAR_INICIOREF(0x73),
    ENVIAR_FIMREF(0x74),
    SHOW_MESSAGE(0xC8),
    ;
    public int valor;

    HandlerEnum(int i) {
        valor = i;
    }
}
