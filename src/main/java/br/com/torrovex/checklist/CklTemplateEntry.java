package br.com.torrovex.checklist;

/**
 * A checklist template as the screens see it. The buttons carry the stored template
 * (roomSqlite.dao.CklTemplateDAO) in their tag and read it back through this type.
 */
public interface CklTemplateEntry {

    int getIdTemplate();

    String getNome();
}
