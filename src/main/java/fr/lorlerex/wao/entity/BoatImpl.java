/*
 * Concrete boat entity adding two derived values: the district's code, null without a district,
 * and "name (immatriculation)".
 */
package fr.lorlerex.wao.entity;

public class BoatImpl extends BoatAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public String getDistrictCode() {
        return getDistrict() == null ? null : getDistrict().getDistrictCode();
    }

    @Override
    public String getDescription() {
        return getName() + " (" + getImmatriculation() + ")";
    }

}
