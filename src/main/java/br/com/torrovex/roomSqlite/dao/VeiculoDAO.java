/*
 * Holds one vehicle as a plain Serializable record of id, plate and model, each with its own
 * getter and setter.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A vehicle that the technician may check out.
 */
public class VeiculoDAO implements Serializable {
    /**
     * The key is named idVeiculo rather than id, unlike the other records in this package.
     */
    private int idVeiculo;
    private String placa;
    private String modelo;

    public int getIdVeiculo() {
        return idVeiculo;
    }

    public void setIdVeiculo(int idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }
}
