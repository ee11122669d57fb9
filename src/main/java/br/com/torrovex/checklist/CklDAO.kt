/*
 * Describes one checklist item as a Room entity stored in the cklItems table, with each property
 * mapped to a named column through its field annotation. A row carries its identity (item,
 * template item, template and entity ids), how it is displayed (type, label, order, level,
 * visibility), the answer value with its default, validation limits, dependency data and flags.
 * Boolean properties use INTEGER affinity, so they are stored as 0 or 1.
 */
package br.com.torrovex.checklist

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is the combination of three ids, so two rows may share an id as long as the
 * template item or template id differs. Inserting the same triple twice is a key conflict.
 */
@Entity(
    tableName = "cklItems",
    primaryKeys = ["id", "idTemplateItem", "idTemplate"]
)
/**
 * Every parameter has a default, so CklDAO() is valid and builds a blank item. Numbers start at 0
 * and text at null, while isVisivel starts true, so a new item is visible unless it is hidden on
 * purpose. The creation date is stored as text in the DataCriacao column under the property name
 * data.
 */
data class CklDAO(
    @field: ColumnInfo(name = "Id") var id: Int = 0,
    @field: ColumnInfo(name = "IdTemplateItem") var idTemplateItem: Int = 0,
    @field: ColumnInfo(name = "IdTemplate") var idTemplate: Int = 0,
    @field: ColumnInfo(
        name = "Ordem",
        typeAffinity = ColumnInfo.INTEGER
    ) var ordem: Int = 0,
    @field: ColumnInfo(
        name = "IsObrigatorio",
        typeAffinity = ColumnInfo.INTEGER
    ) var isObrigatorio: Boolean = false,
    @field: ColumnInfo(
        name = "IsDisable",
        typeAffinity = ColumnInfo.INTEGER
    ) var isDisable: Boolean = false,
    @field: ColumnInfo(name = "Tipo") var tipo: String? = null,
    @field: ColumnInfo(name = "Label") var label: String? = null,
    @field: ColumnInfo(name = "OrdemString") var ordemString: String? = null,
    @field: ColumnInfo(name = "DataCriacao") var data: String? = null,
    @field: ColumnInfo(name = "IdEntidade") var idEntidade: Long = 0,
    @field: ColumnInfo(name = "Valor") var valor: String? = null,
    @field: ColumnInfo(name = "ValorPadrao") var valorPadrao: String? = null,
    @field: ColumnInfo(
        name = "IsSync",
        typeAffinity = ColumnInfo.INTEGER
    ) var isSync: Boolean = false,
    @ColumnInfo(name = "guid") var guid: String? = null,
    @field: ColumnInfo(name = "IdDependencia") var idDependencia: Int = 0,
    @field: ColumnInfo(name = "ValorDependencia") var valorDependencia: String? = null,
    @field: ColumnInfo(name = "Nivel") var nivel: Int = 0,
    @field: ColumnInfo(
        name = "IsVisivel",
        typeAffinity = ColumnInfo.INTEGER
    ) var isVisivel: Boolean = true,
    @field: ColumnInfo(name = "IdEntidadeAux") var idEntidadeAux: Long = 0,
    @field: ColumnInfo(name = "EntidadeAux") var entidadeAux: String? = null,
    @field: ColumnInfo(
        name = "LimiteCaracteres",
        typeAffinity = ColumnInfo.INTEGER
    ) var limiteCaracteres: Int = 0,
    @field: ColumnInfo(
        name = "ValorMinimo",
        typeAffinity = ColumnInfo.INTEGER
    ) var valorMinimo: Int = 0,
    @field: ColumnInfo(
        name = "ValorMaximo",
        typeAffinity = ColumnInfo.INTEGER
    ) var valorMaximo: Int = 0,
    @field: ColumnInfo(
        name = "IsFlagSicom",
        typeAffinity = ColumnInfo.INTEGER
    ) var isFlagSicom: Boolean = false,
    @field: ColumnInfo(
        name = "IsFlagOcorrencia",
        typeAffinity = ColumnInfo.INTEGER
    ) var isFlagOcorrencia: Boolean = false,
    @field: ColumnInfo(name = "Prioridade") var prioridade: String? = null
)
