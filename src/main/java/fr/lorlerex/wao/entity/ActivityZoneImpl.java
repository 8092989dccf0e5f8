package fr.lorlerex.wao.entity;

/**
 * Implantation concrete de l'entité : {@link ActivityZone}.
 */
public class ActivityZoneImpl extends ActivityZoneAbstract {

    /**
     * Changing this breaks deserializing instances stored with the current value.
     */
    private static final long serialVersionUID = 7306635443367929139L;
}
