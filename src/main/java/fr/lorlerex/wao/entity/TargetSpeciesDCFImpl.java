/*
 * The translation key is the interface's full name, a dot and the code, so code "A" gives
 * fr.lorlerex.wao.entity.TargetSpeciesDCF.A and a null code gives a key ending in ".null";
 * getDescription passes that key to WaoUtils.__.
 */
package fr.lorlerex.wao.entity;

import fr.lorlerex.wao.WaoUtils;

public class TargetSpeciesDCFImpl extends TargetSpeciesDCFAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public String getI18nKey() {
        return TargetSpeciesDCF.class.getName() + "." + getCode();
    }

    @Override
    public String getDescription() {
        return WaoUtils.__(getI18nKey());
    }
}
