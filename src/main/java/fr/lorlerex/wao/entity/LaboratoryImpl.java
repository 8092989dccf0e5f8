package fr.lorlerex.wao.entity;

public class LaboratoryImpl extends LaboratoryAbstract {

    private static final long serialVersionUID = 1L;

    /**
     * @return the laboratory's name followed by its company's name in brackets
     */
    @Override
    public String getFullName() {
        return getName() + " (" + getCompany().getName() + ")";
    }
}
