package fr.lorlerex.wao.entity;

import java.util.List;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Donnée relative à la description de l'activité d'un métier.
 *
 *
 */
public interface ActivityProfession extends TopiaEntity {

    /**
     * PROPERTY_ constants name the persistent properties in change events and DAO queries. They
     * must match the field names.
     */
    String PROPERTY_CODE = "code";

    /** Libellé du métier (utilisé comme code par les enquêteurs pendant la saisie de l'activité) */
    void setCode(String code);

    /** Libellé du métier (utilisé comme code par les enquêteurs pendant la saisie de l'activité) */
    String getCode();

    String PROPERTY_LIBELLE = "libelle";

    /** Libellé du métier (utilisé comme code par les enquêteurs pendant la saisie de l'activité) */
    void setLibelle(String libelle);

    /** Libellé du métier (utilisé comme code par les enquêteurs pendant la saisie de l'activité) */
    String getLibelle();

    String PROPERTY_ID = "id";

    /** Identifiant */
    void setId(int id);

    /** Identifiant */
    int getId();

    String PROPERTY_PROFESSION_ORDER = "professionOrder";

    /** Order for profession */
    void setProfessionOrder(int professionOrder);

    /** Order for profession */
    int getProfessionOrder();

    /**
     * Used by the ActivityMonth DAO to find the professions to detach before deleting a month.
     */
    String PROPERTY_ACTIVITY_MONTH = "activityMonth";

    /** Activité relative au métier. */
    void setActivityMonth(ActivityMonth activityMonth);

    /** Activité relative au métier. */
    ActivityMonth getActivityMonth();

    /**
     * Zones are owned by the profession. Adding or removing one updates the zone's back-reference
     * to it.
     */
    String PROPERTY_ACTIVITY_ZONE = "activityZone";

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    void addActivityZone(ActivityZone activityZone);

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    void addAllActivityZone(List<ActivityZone> activityZone);

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    void setActivityZone(List<ActivityZone> activityZone);

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    void removeActivityZone(ActivityZone activityZone);

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    void clearActivityZone();

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    List<ActivityZone> getActivityZone();

    /**
     * Looks up a zone in this profession's list by its topiaId.
     */
    ActivityZone getActivityZoneByTopiaId(String topiaId);

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    int sizeActivityZone();

    /** Donnée relative aux zones dans lequelles un métier s'est réalisé. */
    boolean isActivityZoneEmpty();

    ActivityZone getActivityZone(String id);
}
