package br.com.torrovex.model;

/**
 * Reply of api/mobile/SalvarCheckListErro. The app only checks that the call went through, so no
 * field of the body is kept.
 */
public class Retorno {
}
