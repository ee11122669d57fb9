/*
 * Builds a fixed list of three CklDAO items that all belong to one template, without touching the
 * database.
 */
package br.com.torrovex.checklist

// Fixed set of checklist items used as sample data
fun getSample(): List<CklDAO> {
    // The items are listed with ordem 2, 3 and 1, so callers that need display order must sort by
    // ordem. Each item's id equals its idTemplateItem, and only the Foto item has a preset valor.
    return listOf<CklDAO>(
        CklDAO(
            id = 368366,
            idTemplateItem = 368366,
            idTemplate = 34941,
            ordem = 2,
            isObrigatorio = true,
            tipo = "Texto Multiline",
            label = "Observação (100 caracteres)",
            limiteCaracteres = 100,
            valorMinimo = 0,
            valorMaximo = 0,
            prioridade = "1"
        ),
        CklDAO(
            id = 368367,
            idTemplateItem = 368367,
            idTemplate = 34941,
            ordem = 3,
            isObrigatorio = true,
            tipo = "Foto",
            label = "Foto 2",
            limiteCaracteres = 50,
            valorMinimo = 0,
            valorMaximo = 0,
            valor = "https://cdn.aquelamaquina.pt/images/2020-04/img_1200x676\$2020_04_08_17_23_09_182286.jpg",
            prioridade = "1"
        ),
        CklDAO(
            id = 368365,
            idTemplateItem = 368365,
            idTemplate = 34941,
            ordem = 1,
            isObrigatorio = false,
            tipo = "DropDown",
            label = "Observação (100 caracteres)",
            limiteCaracteres = 100,
            valorMinimo = 0,
            valorMaximo = 0,
            prioridade = "1"
        )
    )
}
