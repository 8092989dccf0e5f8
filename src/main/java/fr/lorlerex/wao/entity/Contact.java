/*
 * Declares the persistent Contact entity. It defines a string constant for each property name and
 * a getter and setter per property. It also declares collection helpers for secondary observers
 * and typed accessors for several values held as ints. The constants give queries a single
 * spelling for each property; BoatDAOAbstract passes PROPERTY_BOAT when it searches contacts by
 * boat. Implementations must provide every declared accessor, including both is and get forms for
 * some flags.
 */
package fr.lorlerex.wao.entity;


import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

public interface Contact extends TopiaEntity {

    /**
     * Each constant's string must equal the persisted property name, because property-based
     * queries such as findAllByProperties match on that name.
     */
    public static final String PROPERTY_OBS_PROGRAM_ORDINAL = "obsProgramOrdinal";

    public static final String PROPERTY_OBSERVATION_BEGIN_DATE = "observationBeginDate";

    public static final String PROPERTY_OBSERVATION_END_DATE = "observationEndDate";

    public static final String PROPERTY_NB_OBSERVANTS = "nbObservants";

    public static final String PROPERTY_MAMMALS_OBSERVATION = "mammalsObservation";

    public static final String PROPERTY_MAMMALS_CAPTURE = "mammalsCapture";

    public static final String PROPERTY_MAMMALS_INFO = "mammalsInfo";

    public static final String PROPERTY_VALIDATION_PROGRAM = "validationProgram";

    public static final String PROPERTY_VALIDATION_COMPANY = "validationCompany";

    public static final String PROPERTY_DATA_INPUT_DATE = "dataInputDate";

    public static final String PROPERTY_COMMENT = "comment";

    public static final String PROPERTY_STATE = "state";

    public static final String PROPERTY_TIDE_NB_DAYS = "tideNbDays";

    public static final String PROPERTY_COMMENT_ADMIN = "commentAdmin";

    public static final String PROPERTY_COMMENT_COORDINATOR = "commentCoordinator";

    public static final String PROPERTY_EMAIL_SENT = "emailSent";

    public static final String PROPERTY_DATA_RELIABILITY_ORDINAL = "dataReliabilityOrdinal";

    public static final String PROPERTY_SAMPLING_STRATEGY_ORDINAL = "samplingStrategyOrdinal";

    public static final String PROPERTY_COMPLETE_SAMPLING = "completeSampling";

    public static final String PROPERTY_CREATION_DATE = "creationDate";

    public static final String PROPERTY_LANDING_DATE = "landingDate";

    public static final String PROPERTY_OBSERVATION_TYPE_ORDINAL = "observationTypeOrdinal";

    public static final String PROPERTY_RESTITUTION = "restitution";

    public static final String PROPERTY_MAIN_OBSERVER = "mainObserver";

    /**
     * Names the collection-valued property behind the secondaryObservers methods below, unlike
     * mainObserver, which holds a single user.
     */
    public static final String PROPERTY_SECONDARY_OBSERVERS = "secondaryObservers";

    public static final String PROPERTY_TERRESTRIAL_LOCATION = "terrestrialLocation";

    public static final String PROPERTY_CONTACT_STATE_MOTIF = "contactStateMotif";

    public static final String PROPERTY_OBS_DEB_CODE = "obsDebCode";

    public static final String PROPERTY_SAMPLE_ROW = "sampleRow";

    /**
     * BoatDAOAbstract.delete uses this name to find a boat's contacts before the boat is removed.
     */
    public static final String PROPERTY_BOAT = "boat";

    /**
     * Program is held as an int ordinal. getObsProgram and setObsProgram below declare an
     * ObsProgram-typed pair alongside it, so both views exist for this one property name.
     */
    void setObsProgramOrdinal(int obsProgramOrdinal);

    int getObsProgramOrdinal();

    void setObservationBeginDate(Date observationBeginDate);

    Date getObservationBeginDate();

    void setObservationEndDate(Date observationEndDate);

    Date getObservationEndDate();

    void setNbObservants(int nbObservants);

    int getNbObservants();

    /**
     * Both isMammalsObservation and getMammalsObservation are declared for this primitive boolean,
     * so an implementation has to provide both forms.
     */
    void setMammalsObservation(boolean mammalsObservation);

    boolean isMammalsObservation();

    boolean getMammalsObservation();

    void setMammalsCapture(boolean mammalsCapture);

    boolean isMammalsCapture();

    boolean getMammalsCapture();

    void setMammalsInfo(String mammalsInfo);

    String getMammalsInfo();

    /**
     * Boxed Boolean, so unlike the primitive flags it can also be null, giving a third state
     * besides true and false; validationCompany and completeSampling are declared the same way.
     */
    void setValidationProgram(Boolean validationProgram);

    Boolean getValidationProgram();

    void setValidationCompany(Boolean validationCompany);

    Boolean getValidationCompany();

    void setDataInputDate(Date dataInputDate);

    Date getDataInputDate();

    void setComment(String comment);

    String getComment();

    /**
     * state is a raw int. getContactState and setContactState below declare a ContactState-typed
     * pair under a different name.
     */
    void setState(int state);

    int getState();

    void setTideNbDays(int tideNbDays);

    int getTideNbDays();

    void setCommentAdmin(String commentAdmin);

    String getCommentAdmin();

    void setCommentCoordinator(String commentCoordinator);

    String getCommentCoordinator();

    void setEmailSent(boolean emailSent);

    boolean isEmailSent();

    boolean getEmailSent();

    /**
     * Int ordinal paired with the DataReliability-typed getter and setter declared further down;
     * samplingStrategyOrdinal has a matching SamplingStrategy pair.
     */
    void setDataReliabilityOrdinal(int dataReliabilityOrdinal);

    int getDataReliabilityOrdinal();

    void setSamplingStrategyOrdinal(int samplingStrategyOrdinal);

    int getSamplingStrategyOrdinal();

    void setCompleteSampling(Boolean completeSampling);

    Boolean getCompleteSampling();

    void setCreationDate(Date creationDate);

    Date getCreationDate();

    void setLandingDate(Date landingDate);

    Date getLandingDate();

    /**
     * Boxed Integer, unlike the other ordinals, so this one can hold null; getObservationType and
     * setObservationType below declare its typed pair.
     */
    void setObservationTypeOrdinal(Integer observationTypeOrdinal);

    Integer getObservationTypeOrdinal();

    void setRestitution(Date restitution);

    Date getRestitution();

    void setMainObserver(WaoUser mainObserver);

    WaoUser getMainObserver();

    /**
     * A contact has one main observer but any number of secondary observers. These methods add,
     * remove, clear, replace and count the secondary observers.
     */
    void addSecondaryObservers(WaoUser secondaryObservers);

    void addAllSecondaryObservers(Collection<WaoUser> secondaryObservers);

    void setSecondaryObservers(Collection<WaoUser> secondaryObservers);

    void removeSecondaryObservers(WaoUser secondaryObservers);

    void clearSecondaryObservers();

    Collection<WaoUser> getSecondaryObservers();

    /**
     * Looks up one secondary observer by its Topia id string.
     */
    WaoUser getSecondaryObserversByTopiaId(String topiaId);

    int sizeSecondaryObservers();

    boolean isSecondaryObserversEmpty();

    void setTerrestrialLocation(TerrestrialLocation terrestrialLocation);

    TerrestrialLocation getTerrestrialLocation();

    void setContactStateMotif(ContactStateMotif contactStateMotif);

    ContactStateMotif getContactStateMotif();

    void setObsDebCode(ObsDebCode obsDebCode);

    ObsDebCode getObsDebCode();

    void setSampleRow(SampleRow sampleRow);

    SampleRow getSampleRow();

    void setBoat(Boat boat);

    Boat getBoat();

    /**
     * None of the accessors from here on has a PROPERTY_ constant above.
     */
    public Date getReferenceDate();

    public ContactState getContactState();

    public void setContactState(ContactState value);

    public String getId();

    public DataReliability getDataReliability();

    public void setDataReliability(DataReliability value);

    public ObsProgram getObsProgram();

    public void setObsProgram(ObsProgram value);

    public SamplingStrategy getSamplingStrategy();

    public void setSamplingStrategy(SamplingStrategy value);

    public ObservationType getObservationType();

    public void setObservationType(ObservationType value);

}
