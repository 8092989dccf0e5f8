/*
 * Abstract persistent entity that holds a contact's scalar fields and its links to users,
 * locations, codes, a sample row and a boat, built on AbstractTopiaEntity. Every setter takes the
 * old value, fires a pre-write event, assigns, then fires a post-write event; every scalar or
 * single-reference getter wraps the read in pre-read and post-read events. The secondaryObservers
 * collection is handled apart: its add, remove, set and clear helpers create the list lazily and
 * fire collection-style events, while its getter fires none. accept walks the instance fields in a
 * fixed order for a TopiaEntityVisitor, between start and end calls, and a concrete subclass must
 * provide calculTideNbDays.
 */
package fr.lorlerex.wao.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Cannot be instantiated directly: a subclass must implement calculTideNbDays before a Contact can
 * exist, and the listener plumbing behind the fireOn calls comes from AbstractTopiaEntity.
 */
public abstract class ContactAbstract extends AbstractTopiaEntity implements Contact {

/**
 * Kept as a primitive int, so a new entity holds 0 until the setter runs, and 0 cannot be told
 * apart from "never set".
 */
protected int obsProgramOrdinal;

protected Date observationBeginDate;

protected Date observationEndDate;

protected int nbObservants;

protected boolean mammalsObservation;

protected boolean mammalsCapture;

protected String mammalsInfo;

/**
 * Wrapper Boolean, so null is a third state besides true and false, and the getter hands it back
 * unchanged; callers that unbox it get a NullPointerException on null.
 */
protected Boolean validationProgram;

protected Boolean validationCompany;

protected Date dataInputDate;

protected String comment;

/**
 * Primitive int with no range check in its setter, so any int value is stored as given.
 */
protected int state;

/**
 * Plain int that its setter stores without checks, like the other primitive fields.
 */
protected int tideNbDays;

protected String commentAdmin;

protected String commentCoordinator;

protected boolean emailSent;

protected int dataReliabilityOrdinal;

protected int samplingStrategyOrdinal;

/**
 * Wrapper Boolean like the validation flags, so null stays distinct from false.
 */
protected Boolean completeSampling;

protected Date creationDate;

protected Date landingDate;

/**
 * The only ordinal held as an Integer, so unlike the int ordinals above it can be null, and
 * visitors are told its type is Integer.class.
 */
protected Integer observationTypeOrdinal;

protected Date restitution;

protected WaoUser mainObserver;

/**
 * Stays null until the first add or set call; sizeSecondaryObservers and isSecondaryObserversEmpty
 * treat null as an empty collection.
 */
protected Collection<WaoUser> secondaryObservers;

protected TerrestrialLocation terrestrialLocation;

protected ContactStateMotif contactStateMotif;

protected ObsDebCode obsDebCode;

protected SampleRow sampleRow;

protected Boat boat;
/**
 * Fixed serialization id; it is static, so accept does not visit it.
 */
private static final long serialVersionUID = 7149798871398561333L;

    /**
     * Visits the instance fields in declaration order, so a visitor that relies on position sees
     * the same sequence every time. If any visit throws TopiaException, the exception propagates
     * and visitor.end is never reached.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "obsProgramOrdinal", int.class,  obsProgramOrdinal);
        visitor.visit(this, "observationBeginDate", Date.class,  observationBeginDate);
        visitor.visit(this, "observationEndDate", Date.class,  observationEndDate);
        visitor.visit(this, "nbObservants", int.class,  nbObservants);
        visitor.visit(this, "mammalsObservation", boolean.class,  mammalsObservation);
        visitor.visit(this, "mammalsCapture", boolean.class,  mammalsCapture);
        visitor.visit(this, "mammalsInfo", String.class,  mammalsInfo);
        visitor.visit(this, "validationProgram", Boolean.class,  validationProgram);
        visitor.visit(this, "validationCompany", Boolean.class,  validationCompany);
        visitor.visit(this, "dataInputDate", Date.class,  dataInputDate);
        visitor.visit(this, "comment", String.class,  comment);
        visitor.visit(this, "state", int.class,  state);
        visitor.visit(this, "tideNbDays", int.class,  tideNbDays);
        visitor.visit(this, "commentAdmin", String.class,  commentAdmin);
        visitor.visit(this, "commentCoordinator", String.class,  commentCoordinator);
        visitor.visit(this, "emailSent", boolean.class,  emailSent);
        visitor.visit(this, "dataReliabilityOrdinal", int.class,  dataReliabilityOrdinal);
        visitor.visit(this, "samplingStrategyOrdinal", int.class,  samplingStrategyOrdinal);
        visitor.visit(this, "completeSampling", Boolean.class,  completeSampling);
        visitor.visit(this, "creationDate", Date.class,  creationDate);
        visitor.visit(this, "landingDate", Date.class,  landingDate);
        visitor.visit(this, "observationTypeOrdinal", Integer.class,  observationTypeOrdinal);
        visitor.visit(this, "restitution", Date.class,  restitution);
        visitor.visit(this, "mainObserver", WaoUser.class,  mainObserver);
        // The collection uses the visit overload that also passes the element type WaoUser, so
        // visitors can handle the contents and not only the container.
        visitor.visit(this, "secondaryObservers", Collection.class, WaoUser.class,  secondaryObservers);
        visitor.visit(this, "terrestrialLocation", TerrestrialLocation.class,  terrestrialLocation);
        visitor.visit(this, "contactStateMotif", ContactStateMotif.class,  contactStateMotif);
        visitor.visit(this, "obsDebCode", ObsDebCode.class,  obsDebCode);
        visitor.visit(this, "sampleRow", SampleRow.class,  sampleRow);
        visitor.visit(this, "boat", Boat.class,  boat);
        visitor.end(this);
    }

    /**
     * Setters share one pattern: oldValue is read before assignment so listeners receive both
     * values, and post-write fires only after the field holds the new value. No equality check is
     * made, so setting the same value still fires both events.
     */
    public void setObsProgramOrdinal(int obsProgramOrdinal) {
        int oldValue = this.obsProgramOrdinal;
        fireOnPreWrite("obsProgramOrdinal", oldValue, obsProgramOrdinal);
        this.obsProgramOrdinal = obsProgramOrdinal;
        fireOnPostWrite("obsProgramOrdinal", oldValue, obsProgramOrdinal);
        
    }
    
    /**
     * Getters share one pattern: the value is copied into result between the pre-read and
     * post-read events, so a post-read listener that changes the field does not change what this
     * call returns.
     */
    public int getObsProgramOrdinal() {
        fireOnPreRead("obsProgramOrdinal", this.obsProgramOrdinal);
        int result = this.obsProgramOrdinal;
        fireOnPostRead("obsProgramOrdinal", this.obsProgramOrdinal);
        return result;

    }
    /**
     * The Date is stored by reference; a caller that later mutates the same Date object changes
     * this entity without any write event.
     */
    public void setObservationBeginDate(Date observationBeginDate) {
        Date oldValue = this.observationBeginDate;
        fireOnPreWrite("observationBeginDate", oldValue, observationBeginDate);
        this.observationBeginDate = observationBeginDate;
        fireOnPostWrite("observationBeginDate", oldValue, observationBeginDate);
        
    }
    
    /**
     * Returns the stored Date instance itself, so mutating the result changes the entity's field
     * without firing events.
     */
    public Date getObservationBeginDate() {
        fireOnPreRead("observationBeginDate", this.observationBeginDate);
        Date result = this.observationBeginDate;
        fireOnPostRead("observationBeginDate", this.observationBeginDate);
        return result;

    }
    public void setObservationEndDate(Date observationEndDate) {
        Date oldValue = this.observationEndDate;
        fireOnPreWrite("observationEndDate", oldValue, observationEndDate);
        this.observationEndDate = observationEndDate;
        fireOnPostWrite("observationEndDate", oldValue, observationEndDate);
        
    }
    
    public Date getObservationEndDate() {
        fireOnPreRead("observationEndDate", this.observationEndDate);
        Date result = this.observationEndDate;
        fireOnPostRead("observationEndDate", this.observationEndDate);
        return result;

    }
    public void setNbObservants(int nbObservants) {
        int oldValue = this.nbObservants;
        fireOnPreWrite("nbObservants", oldValue, nbObservants);
        this.nbObservants = nbObservants;
        fireOnPostWrite("nbObservants", oldValue, nbObservants);
        
    }
    
    public int getNbObservants() {
        fireOnPreRead("nbObservants", this.nbObservants);
        int result = this.nbObservants;
        fireOnPostRead("nbObservants", this.nbObservants);
        return result;

    }
    public void setMammalsObservation(boolean mammalsObservation) {
        boolean oldValue = this.mammalsObservation;
        fireOnPreWrite("mammalsObservation", oldValue, mammalsObservation);
        this.mammalsObservation = mammalsObservation;
        fireOnPostWrite("mammalsObservation", oldValue, mammalsObservation);
        
    }
    
    /**
     * isMammalsObservation and getMammalsObservation have identical bodies, and both fire the read
     * events; the is and get forms give the same value.
     */
    public boolean isMammalsObservation() {
        fireOnPreRead("mammalsObservation", this.mammalsObservation);
        boolean result = this.mammalsObservation;
        fireOnPostRead("mammalsObservation", this.mammalsObservation);
        return result;

    }
    
    /**
     * Same body as isMammalsObservation, read events included.
     */
    public boolean getMammalsObservation() {
        fireOnPreRead("mammalsObservation", this.mammalsObservation);
        boolean result = this.mammalsObservation;
        fireOnPostRead("mammalsObservation", this.mammalsObservation);
        return result;

    }
    public void setMammalsCapture(boolean mammalsCapture) {
        boolean oldValue = this.mammalsCapture;
        fireOnPreWrite("mammalsCapture", oldValue, mammalsCapture);
        this.mammalsCapture = mammalsCapture;
        fireOnPostWrite("mammalsCapture", oldValue, mammalsCapture);
        
    }
    
    /**
     * Identical to getMammalsCapture below; either name returns the field and fires both read
     * events.
     */
    public boolean isMammalsCapture() {
        fireOnPreRead("mammalsCapture", this.mammalsCapture);
        boolean result = this.mammalsCapture;
        fireOnPostRead("mammalsCapture", this.mammalsCapture);
        return result;

    }
    
    public boolean getMammalsCapture() {
        fireOnPreRead("mammalsCapture", this.mammalsCapture);
        boolean result = this.mammalsCapture;
        fireOnPostRead("mammalsCapture", this.mammalsCapture);
        return result;

    }
    public void setMammalsInfo(String mammalsInfo) {
        String oldValue = this.mammalsInfo;
        fireOnPreWrite("mammalsInfo", oldValue, mammalsInfo);
        this.mammalsInfo = mammalsInfo;
        fireOnPostWrite("mammalsInfo", oldValue, mammalsInfo);
        
    }
    
    public String getMammalsInfo() {
        fireOnPreRead("mammalsInfo", this.mammalsInfo);
        String result = this.mammalsInfo;
        fireOnPostRead("mammalsInfo", this.mammalsInfo);
        return result;

    }
    /**
     * Accepts null, and null is passed to the write listeners as the new value like any other.
     */
    public void setValidationProgram(Boolean validationProgram) {
        Boolean oldValue = this.validationProgram;
        fireOnPreWrite("validationProgram", oldValue, validationProgram);
        this.validationProgram = validationProgram;
        fireOnPostWrite("validationProgram", oldValue, validationProgram);
        
    }
    
    public Boolean getValidationProgram() {
        fireOnPreRead("validationProgram", this.validationProgram);
        Boolean result = this.validationProgram;
        fireOnPostRead("validationProgram", this.validationProgram);
        return result;

    }
    public void setValidationCompany(Boolean validationCompany) {
        Boolean oldValue = this.validationCompany;
        fireOnPreWrite("validationCompany", oldValue, validationCompany);
        this.validationCompany = validationCompany;
        fireOnPostWrite("validationCompany", oldValue, validationCompany);
        
    }
    
    public Boolean getValidationCompany() {
        fireOnPreRead("validationCompany", this.validationCompany);
        Boolean result = this.validationCompany;
        fireOnPostRead("validationCompany", this.validationCompany);
        return result;

    }
    public void setDataInputDate(Date dataInputDate) {
        Date oldValue = this.dataInputDate;
        fireOnPreWrite("dataInputDate", oldValue, dataInputDate);
        this.dataInputDate = dataInputDate;
        fireOnPostWrite("dataInputDate", oldValue, dataInputDate);
        
    }
    
    public Date getDataInputDate() {
        fireOnPreRead("dataInputDate", this.dataInputDate);
        Date result = this.dataInputDate;
        fireOnPostRead("dataInputDate", this.dataInputDate);
        return result;

    }
    public void setComment(String comment) {
        String oldValue = this.comment;
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
        
    }
    
    public String getComment() {
        fireOnPreRead("comment", this.comment);
        String result = this.comment;
        fireOnPostRead("comment", this.comment);
        return result;

    }
    /**
     * Stores any int with no validation.
     */
    public void setState(int state) {
        int oldValue = this.state;
        fireOnPreWrite("state", oldValue, state);
        this.state = state;
        fireOnPostWrite("state", oldValue, state);
        
    }
    
    public int getState() {
        fireOnPreRead("state", this.state);
        int result = this.state;
        fireOnPostRead("state", this.state);
        return result;

    }
    /**
     * Writes tideNbDays directly through the usual event pattern.
     */
    public void setTideNbDays(int tideNbDays) {
        int oldValue = this.tideNbDays;
        fireOnPreWrite("tideNbDays", oldValue, tideNbDays);
        this.tideNbDays = tideNbDays;
        fireOnPostWrite("tideNbDays", oldValue, tideNbDays);
        
    }
    
    public int getTideNbDays() {
        fireOnPreRead("tideNbDays", this.tideNbDays);
        int result = this.tideNbDays;
        fireOnPostRead("tideNbDays", this.tideNbDays);
        return result;

    }
    public void setCommentAdmin(String commentAdmin) {
        String oldValue = this.commentAdmin;
        fireOnPreWrite("commentAdmin", oldValue, commentAdmin);
        this.commentAdmin = commentAdmin;
        fireOnPostWrite("commentAdmin", oldValue, commentAdmin);
        
    }
    
    public String getCommentAdmin() {
        fireOnPreRead("commentAdmin", this.commentAdmin);
        String result = this.commentAdmin;
        fireOnPostRead("commentAdmin", this.commentAdmin);
        return result;

    }
    public void setCommentCoordinator(String commentCoordinator) {
        String oldValue = this.commentCoordinator;
        fireOnPreWrite("commentCoordinator", oldValue, commentCoordinator);
        this.commentCoordinator = commentCoordinator;
        fireOnPostWrite("commentCoordinator", oldValue, commentCoordinator);
        
    }
    
    public String getCommentCoordinator() {
        fireOnPreRead("commentCoordinator", this.commentCoordinator);
        String result = this.commentCoordinator;
        fireOnPostRead("commentCoordinator", this.commentCoordinator);
        return result;

    }
    public void setEmailSent(boolean emailSent) {
        boolean oldValue = this.emailSent;
        fireOnPreWrite("emailSent", oldValue, emailSent);
        this.emailSent = emailSent;
        fireOnPostWrite("emailSent", oldValue, emailSent);
        
    }
    
    /**
     * isEmailSent and getEmailSent return the same field and both fire the read events.
     */
    public boolean isEmailSent() {
        fireOnPreRead("emailSent", this.emailSent);
        boolean result = this.emailSent;
        fireOnPostRead("emailSent", this.emailSent);
        return result;

    }
    
    public boolean getEmailSent() {
        fireOnPreRead("emailSent", this.emailSent);
        boolean result = this.emailSent;
        fireOnPostRead("emailSent", this.emailSent);
        return result;

    }
    public void setDataReliabilityOrdinal(int dataReliabilityOrdinal) {
        int oldValue = this.dataReliabilityOrdinal;
        fireOnPreWrite("dataReliabilityOrdinal", oldValue, dataReliabilityOrdinal);
        this.dataReliabilityOrdinal = dataReliabilityOrdinal;
        fireOnPostWrite("dataReliabilityOrdinal", oldValue, dataReliabilityOrdinal);
        
    }
    
    public int getDataReliabilityOrdinal() {
        fireOnPreRead("dataReliabilityOrdinal", this.dataReliabilityOrdinal);
        int result = this.dataReliabilityOrdinal;
        fireOnPostRead("dataReliabilityOrdinal", this.dataReliabilityOrdinal);
        return result;

    }
    public void setSamplingStrategyOrdinal(int samplingStrategyOrdinal) {
        int oldValue = this.samplingStrategyOrdinal;
        fireOnPreWrite("samplingStrategyOrdinal", oldValue, samplingStrategyOrdinal);
        this.samplingStrategyOrdinal = samplingStrategyOrdinal;
        fireOnPostWrite("samplingStrategyOrdinal", oldValue, samplingStrategyOrdinal);
        
    }
    
    public int getSamplingStrategyOrdinal() {
        fireOnPreRead("samplingStrategyOrdinal", this.samplingStrategyOrdinal);
        int result = this.samplingStrategyOrdinal;
        fireOnPostRead("samplingStrategyOrdinal", this.samplingStrategyOrdinal);
        return result;

    }
    /**
     * Accepts null as a distinct state, the same as the validation flags.
     */
    public void setCompleteSampling(Boolean completeSampling) {
        Boolean oldValue = this.completeSampling;
        fireOnPreWrite("completeSampling", oldValue, completeSampling);
        this.completeSampling = completeSampling;
        fireOnPostWrite("completeSampling", oldValue, completeSampling);
        
    }
    
    public Boolean getCompleteSampling() {
        fireOnPreRead("completeSampling", this.completeSampling);
        Boolean result = this.completeSampling;
        fireOnPostRead("completeSampling", this.completeSampling);
        return result;

    }
    public void setCreationDate(Date creationDate) {
        Date oldValue = this.creationDate;
        fireOnPreWrite("creationDate", oldValue, creationDate);
        this.creationDate = creationDate;
        fireOnPostWrite("creationDate", oldValue, creationDate);
        
    }
    
    public Date getCreationDate() {
        fireOnPreRead("creationDate", this.creationDate);
        Date result = this.creationDate;
        fireOnPostRead("creationDate", this.creationDate);
        return result;

    }
    public void setLandingDate(Date landingDate) {
        Date oldValue = this.landingDate;
        fireOnPreWrite("landingDate", oldValue, landingDate);
        this.landingDate = landingDate;
        fireOnPostWrite("landingDate", oldValue, landingDate);
        
    }
    
    public Date getLandingDate() {
        fireOnPreRead("landingDate", this.landingDate);
        Date result = this.landingDate;
        fireOnPostRead("landingDate", this.landingDate);
        return result;

    }
    /**
     * Accepts null, which the int-based ordinal setters cannot.
     */
    public void setObservationTypeOrdinal(Integer observationTypeOrdinal) {
        Integer oldValue = this.observationTypeOrdinal;
        fireOnPreWrite("observationTypeOrdinal", oldValue, observationTypeOrdinal);
        this.observationTypeOrdinal = observationTypeOrdinal;
        fireOnPostWrite("observationTypeOrdinal", oldValue, observationTypeOrdinal);
        
    }
    
    public Integer getObservationTypeOrdinal() {
        fireOnPreRead("observationTypeOrdinal", this.observationTypeOrdinal);
        Integer result = this.observationTypeOrdinal;
        fireOnPostRead("observationTypeOrdinal", this.observationTypeOrdinal);
        return result;

    }
    public void setRestitution(Date restitution) {
        Date oldValue = this.restitution;
        fireOnPreWrite("restitution", oldValue, restitution);
        this.restitution = restitution;
        fireOnPostWrite("restitution", oldValue, restitution);
        
    }
    
    public Date getRestitution() {
        fireOnPreRead("restitution", this.restitution);
        Date result = this.restitution;
        fireOnPostRead("restitution", this.restitution);
        return result;

    }
    /**
     * Stores the WaoUser reference as given; null is allowed and reaches the listeners as the new
     * value.
     */
    public void setMainObserver(WaoUser mainObserver) {
        WaoUser oldValue = this.mainObserver;
        fireOnPreWrite("mainObserver", oldValue, mainObserver);
        this.mainObserver = mainObserver;
        fireOnPostWrite("mainObserver", oldValue, mainObserver);
        
    }
    
    public WaoUser getMainObserver() {
        fireOnPreRead("mainObserver", this.mainObserver);
        WaoUser result = this.mainObserver;
        fireOnPostRead("mainObserver", this.mainObserver);
        return result;

    }
    /**
     * Fires pre-write with a null old value, since nothing is replaced. The list is created on
     * first use, so the call works on a fresh entity. Post-write uses the indexed overload with
     * the size after adding: a list of 2 grows to 3 and the event carries 3. The ArrayList accepts
     * duplicates and null, so the same observer can be added twice.
     */
    public void addSecondaryObservers(WaoUser secondaryObservers) {
        fireOnPreWrite("secondaryObservers", null, secondaryObservers);
        if (this.secondaryObservers == null) {
            this.secondaryObservers = new ArrayList<WaoUser>();
        }
        this.secondaryObservers.add(secondaryObservers);
        fireOnPostWrite("secondaryObservers", this.secondaryObservers.size(), null, secondaryObservers);

    }
    
    /**
     * A null argument is a no-op that fires no events. Otherwise each element goes through
     * addSecondaryObservers, so listeners get one pre/post pair per element, not one event for the
     * whole batch.
     */
    public void addAllSecondaryObservers(Collection<WaoUser> secondaryObservers) {
        if (secondaryObservers == null) {
            return;
        }
        for (WaoUser item : secondaryObservers) {
            addSecondaryObservers(item) ;
        }
    }

    /**
     * The old contents are copied into a new ArrayList before the swap, so listeners see the
     * earlier elements even if the old collection is mutated afterwards. The argument itself is
     * stored by reference, not copied, and null is accepted, which leaves the field null again.
     */
    public void setSecondaryObservers(Collection<WaoUser> secondaryObservers) {
        Collection<WaoUser> oldValue = null;
        if (this.secondaryObservers != null) {
            oldValue = new ArrayList<WaoUser>(this.secondaryObservers);
        }
        fireOnPreWrite("secondaryObservers", oldValue, secondaryObservers);
        this.secondaryObservers = secondaryObservers;
        fireOnPostWrite("secondaryObservers", oldValue, secondaryObservers);

    }
    
    /**
     * Pre-write fires before it is known whether the element is present, so listeners can see a
     * pre-write that never gets a matching post-write. The indexed post-write reports size + 1,
     * the size before removal: removing from 3 elements leaves 2 and reports 3. A null collection
     * or an element not found ends in IllegalArgumentException. Collection.remove drops only one
     * occurrence of a duplicate.
     */
    public void removeSecondaryObservers(WaoUser secondaryObservers) {
        fireOnPreWrite("secondaryObservers", secondaryObservers, null);
        if (this.secondaryObservers != null && 
                this.secondaryObservers.remove(secondaryObservers)) {
            fireOnPostWrite("secondaryObservers", this.secondaryObservers.size() + 1, 
                    secondaryObservers, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * A null collection returns at once with no events. oldValue is a snapshot copy, while the new
     * value passed to both events is the live collection: still full at pre-write, empty at
     * post-write. The same instance is kept and emptied, not replaced.
     */
    public void clearSecondaryObservers() {
        if (secondaryObservers == null) {
            return;
        }
        Collection<WaoUser> oldValue = new ArrayList<WaoUser>(secondaryObservers);
        fireOnPreWrite("secondaryObservers", oldValue, secondaryObservers);
        secondaryObservers.clear();
        fireOnPostWrite("secondaryObservers", oldValue, secondaryObservers);
        
    }
    
 
    /**
     * Unlike the other getters this fires no read events and returns the live collection, possibly
     * null. Callers that change it directly bypass every write notification.
     */
    public Collection<WaoUser> getSecondaryObservers() {
        return secondaryObservers;
    }
    
    /**
     * Delegates the id lookup over the current collection to TopiaEntityHelper.getEntityByTopiaId.
     */
    public WaoUser getSecondaryObserversByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(secondaryObservers, topiaId);
    }
    
    /**
     * Reads the field directly with no read events, and counts a null collection as 0.
     */
    public int sizeSecondaryObservers() {
        if (secondaryObservers == null) {
            return 0;
        }
        return secondaryObservers.size();
    }
    
    /**
     * True both when the collection was never created and when it exists with no elements, because
     * it relies on sizeSecondaryObservers.
     */
    public boolean isSecondaryObserversEmpty() {
        int size = sizeSecondaryObservers();
        return size == 0;
    }
    
 
    /**
     * Same reference-storing pattern as the other single-valued links; null clears the link and is
     * reported as the new value.
     */
    public void setTerrestrialLocation(TerrestrialLocation terrestrialLocation) {
        TerrestrialLocation oldValue = this.terrestrialLocation;
        fireOnPreWrite("terrestrialLocation", oldValue, terrestrialLocation);
        this.terrestrialLocation = terrestrialLocation;
        fireOnPostWrite("terrestrialLocation", oldValue, terrestrialLocation);
        
    }
    
    public TerrestrialLocation getTerrestrialLocation() {
        fireOnPreRead("terrestrialLocation", this.terrestrialLocation);
        TerrestrialLocation result = this.terrestrialLocation;
        fireOnPostRead("terrestrialLocation", this.terrestrialLocation);
        return result;

    }
    /**
     * Stores the ContactStateMotif reference as given, with old and new values passed to both
     * write events.
     */
    public void setContactStateMotif(ContactStateMotif contactStateMotif) {
        ContactStateMotif oldValue = this.contactStateMotif;
        fireOnPreWrite("contactStateMotif", oldValue, contactStateMotif);
        this.contactStateMotif = contactStateMotif;
        fireOnPostWrite("contactStateMotif", oldValue, contactStateMotif);
        
    }
    
    public ContactStateMotif getContactStateMotif() {
        fireOnPreRead("contactStateMotif", this.contactStateMotif);
        ContactStateMotif result = this.contactStateMotif;
        fireOnPostRead("contactStateMotif", this.contactStateMotif);
        return result;

    }
    /**
     * Stores the ObsDebCode reference as given; no check ties it to other fields.
     */
    public void setObsDebCode(ObsDebCode obsDebCode) {
        ObsDebCode oldValue = this.obsDebCode;
        fireOnPreWrite("obsDebCode", oldValue, obsDebCode);
        this.obsDebCode = obsDebCode;
        fireOnPostWrite("obsDebCode", oldValue, obsDebCode);
        
    }
    
    public ObsDebCode getObsDebCode() {
        fireOnPreRead("obsDebCode", this.obsDebCode);
        ObsDebCode result = this.obsDebCode;
        fireOnPostRead("obsDebCode", this.obsDebCode);
        return result;

    }
    /**
     * Stores the SampleRow reference with the usual pre-write, assign, post-write order.
     */
    public void setSampleRow(SampleRow sampleRow) {
        SampleRow oldValue = this.sampleRow;
        fireOnPreWrite("sampleRow", oldValue, sampleRow);
        this.sampleRow = sampleRow;
        fireOnPostWrite("sampleRow", oldValue, sampleRow);
        
    }
    
    public SampleRow getSampleRow() {
        fireOnPreRead("sampleRow", this.sampleRow);
        SampleRow result = this.sampleRow;
        fireOnPostRead("sampleRow", this.sampleRow);
        return result;

    }
    /**
     * Stores the Boat reference; null is accepted and reaches the listeners.
     */
    public void setBoat(Boat boat) {
        Boat oldValue = this.boat;
        fireOnPreWrite("boat", oldValue, boat);
        this.boat = boat;
        fireOnPostWrite("boat", oldValue, boat);
        
    }
    
    /**
     * Returns the stored Boat reference, wrapped in pre-read and post-read events.
     */
    public Boat getBoat() {
        fireOnPreRead("boat", this.boat);
        Boat result = this.boat;
        fireOnPostRead("boat", this.boat);
        return result;

    }

    /**
     * Declared abstract and protected, so each concrete subclass supplies the body and only
     * subclasses or same-package code can call it.
     */
    protected abstract void calculTideNbDays();

}
