package fr.lorlerex.wao.entity;

import java.util.Date;
import java.util.List;

/**
 * Implantation du DAO de l'entité {@link SampleRow}.
 *
 * @see SampleRow
 */
public class SampleRowTopiaDao extends AbstractSampleRowTopiaDao<SampleRow> {

    /**
     * @return the sample rows of the program that have a sample month in the period, by code
     */
    public List<SampleRow> findAllWithSampleMonthIn(ObsProgram obsProgram, Date periodFrom, Date periodTo) {
        return getHibernateSession().createQuery(
                "select distinct r from " + SampleRowImpl.class.getName() + " r join r.sampleMonth m"
                + " where r.obsProgram = :obsProgram and m.periodDate between :periodFrom and :periodTo"
                + " order by r.code", SampleRow.class)
                .setParameter("obsProgram", obsProgram)
                .setParameter("periodFrom", periodFrom)
                .setParameter("periodTo", periodTo)
                .list();
    }
}
