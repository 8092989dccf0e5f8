/*
 * Holds the contact details, comment, dup counter and the Company and Boat references of a
 * BoatInfos entity on top of the ToPIA base entity. Each setter places the field assignment
 * between a pre-write and a post-write hook, and both hooks receive the property name, the old
 * value and the new value. Each getter wraps its read the same way with pre-read and post-read
 * hooks. accept walks a TopiaEntityVisitor over all thirteen properties through accept0. It uses
 * the same property-name strings as the hooks and the query helpers of GeneratedBoatInfosTopiaDao.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;

/**
 * Implantation du type d'entité {@link BoatInfos}.
 *
 * @see BoatInfos
 */
public abstract class BoatInfosAbstract extends AbstractTopiaEntity implements BoatInfos {

    private static final long serialVersionUID = 1L;

    protected String contactFirstName;

    protected String contactLastName;

    protected String contactEmail;

    protected String contactPhoneNumber;

    /**
     * Boxed Integer, so it may be null where an int could not; the DAO's dup helpers likewise
     * match on Integer values.
     */
    protected Integer dup;

    protected String comment;

    protected String contactAddress1;

    protected String contactAddress2;

    protected String contactCity;

    protected String contactPostalCode;

    protected String contactSiret;

    /**
     * Reference to another entity; together with boat it is one of the two values
     * GeneratedBoatInfosTopiaDao.createByNotNull passes at creation.
     */
    protected Company company;

    protected Boat boat;

    /**
     * Calls start, then accept0, then end. A subclass that adds properties therefore overrides
     * accept0, and the visitor still sees one start and one end around them.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visits each property in declaration order with its name, declared type and current field
     * value. It reads the fields directly, so the read hooks do not fire. The name strings must
     * stay equal to those used in the hooks and in the DAO query helpers.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.visit(this, "contactFirstName", String.class, contactFirstName);
        visitor.visit(this, "contactLastName", String.class, contactLastName);
        visitor.visit(this, "contactEmail", String.class, contactEmail);
        visitor.visit(this, "contactPhoneNumber", String.class, contactPhoneNumber);
        visitor.visit(this, "dup", Integer.class, dup);
        visitor.visit(this, "comment", String.class, comment);
        visitor.visit(this, "contactAddress1", String.class, contactAddress1);
        visitor.visit(this, "contactAddress2", String.class, contactAddress2);
        visitor.visit(this, "contactCity", String.class, contactCity);
        visitor.visit(this, "contactPostalCode", String.class, contactPostalCode);
        visitor.visit(this, "contactSiret", String.class, contactSiret);
        visitor.visit(this, "company", Company.class, company);
        visitor.visit(this, "boat", Boat.class, boat);
    }

    /**
     * Every setter follows this pattern. The old value is saved first because the field is
     * overwritten between the two hooks. If the pre-write hook throws, the field keeps its old
     * value and the post-write hook is not fired.
     */
    @Override
    public void setContactFirstName(String contactFirstName) {
        String oldValue = this.contactFirstName;
        fireOnPreWrite("contactFirstName", oldValue, contactFirstName);
        this.contactFirstName = contactFirstName;
        fireOnPostWrite("contactFirstName", oldValue, contactFirstName);
    }

    /**
     * Every getter follows this pattern. The value is copied into result before the post-read hook
     * runs, so the returned value is the field as it stood after the pre-read hook.
     */
    @Override
    public String getContactFirstName() {
        fireOnPreRead("contactFirstName", contactFirstName);
        String result = contactFirstName;
        fireOnPostRead("contactFirstName", contactFirstName);
        return result;
    }

    @Override
    public void setContactLastName(String contactLastName) {
        String oldValue = this.contactLastName;
        fireOnPreWrite("contactLastName", oldValue, contactLastName);
        this.contactLastName = contactLastName;
        fireOnPostWrite("contactLastName", oldValue, contactLastName);
    }

    @Override
    public String getContactLastName() {
        fireOnPreRead("contactLastName", contactLastName);
        String result = contactLastName;
        fireOnPostRead("contactLastName", contactLastName);
        return result;
    }

    @Override
    public void setContactEmail(String contactEmail) {
        String oldValue = this.contactEmail;
        fireOnPreWrite("contactEmail", oldValue, contactEmail);
        this.contactEmail = contactEmail;
        fireOnPostWrite("contactEmail", oldValue, contactEmail);
    }

    @Override
    public String getContactEmail() {
        fireOnPreRead("contactEmail", contactEmail);
        String result = contactEmail;
        fireOnPostRead("contactEmail", contactEmail);
        return result;
    }

    @Override
    public void setContactPhoneNumber(String contactPhoneNumber) {
        String oldValue = this.contactPhoneNumber;
        fireOnPreWrite("contactPhoneNumber", oldValue, contactPhoneNumber);
        this.contactPhoneNumber = contactPhoneNumber;
        fireOnPostWrite("contactPhoneNumber", oldValue, contactPhoneNumber);
    }

    @Override
    public String getContactPhoneNumber() {
        fireOnPreRead("contactPhoneNumber", contactPhoneNumber);
        String result = contactPhoneNumber;
        fireOnPostRead("contactPhoneNumber", contactPhoneNumber);
        return result;
    }

    /**
     * Both oldValue and dup may be null here, and the hooks receive them unchanged.
     */
    @Override
    public void setDup(Integer dup) {
        Integer oldValue = this.dup;
        fireOnPreWrite("dup", oldValue, dup);
        this.dup = dup;
        fireOnPostWrite("dup", oldValue, dup);
    }

    @Override
    public Integer getDup() {
        fireOnPreRead("dup", dup);
        Integer result = dup;
        fireOnPostRead("dup", dup);
        return result;
    }

    @Override
    public void setComment(String comment) {
        String oldValue = this.comment;
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead("comment", comment);
        String result = comment;
        fireOnPostRead("comment", comment);
        return result;
    }

    @Override
    public void setContactAddress1(String contactAddress1) {
        String oldValue = this.contactAddress1;
        fireOnPreWrite("contactAddress1", oldValue, contactAddress1);
        this.contactAddress1 = contactAddress1;
        fireOnPostWrite("contactAddress1", oldValue, contactAddress1);
    }

    @Override
    public String getContactAddress1() {
        fireOnPreRead("contactAddress1", contactAddress1);
        String result = contactAddress1;
        fireOnPostRead("contactAddress1", contactAddress1);
        return result;
    }

    @Override
    public void setContactAddress2(String contactAddress2) {
        String oldValue = this.contactAddress2;
        fireOnPreWrite("contactAddress2", oldValue, contactAddress2);
        this.contactAddress2 = contactAddress2;
        fireOnPostWrite("contactAddress2", oldValue, contactAddress2);
    }

    @Override
    public String getContactAddress2() {
        fireOnPreRead("contactAddress2", contactAddress2);
        String result = contactAddress2;
        fireOnPostRead("contactAddress2", contactAddress2);
        return result;
    }

    @Override
    public void setContactCity(String contactCity) {
        String oldValue = this.contactCity;
        fireOnPreWrite("contactCity", oldValue, contactCity);
        this.contactCity = contactCity;
        fireOnPostWrite("contactCity", oldValue, contactCity);
    }

    @Override
    public String getContactCity() {
        fireOnPreRead("contactCity", contactCity);
        String result = contactCity;
        fireOnPostRead("contactCity", contactCity);
        return result;
    }

    @Override
    public void setContactPostalCode(String contactPostalCode) {
        String oldValue = this.contactPostalCode;
        fireOnPreWrite("contactPostalCode", oldValue, contactPostalCode);
        this.contactPostalCode = contactPostalCode;
        fireOnPostWrite("contactPostalCode", oldValue, contactPostalCode);
    }

    @Override
    public String getContactPostalCode() {
        fireOnPreRead("contactPostalCode", contactPostalCode);
        String result = contactPostalCode;
        fireOnPostRead("contactPostalCode", contactPostalCode);
        return result;
    }

    @Override
    public void setContactSiret(String contactSiret) {
        String oldValue = this.contactSiret;
        fireOnPreWrite("contactSiret", oldValue, contactSiret);
        this.contactSiret = contactSiret;
        fireOnPostWrite("contactSiret", oldValue, contactSiret);
    }

    @Override
    public String getContactSiret() {
        fireOnPreRead("contactSiret", contactSiret);
        String result = contactSiret;
        fireOnPostRead("contactSiret", contactSiret);
        return result;
    }

    /**
     * Only the reference held by this entity changes; the hooks see the previous and the new
     * Company objects, and neither Company is modified here.
     */
    @Override
    public void setCompany(Company company) {
        Company oldValue = this.company;
        fireOnPreWrite("company", oldValue, company);
        this.company = company;
        fireOnPostWrite("company", oldValue, company);
    }

    @Override
    public Company getCompany() {
        fireOnPreRead("company", company);
        Company result = company;
        fireOnPostRead("company", company);
        return result;
    }

    @Override
    public void setBoat(Boat boat) {
        Boat oldValue = this.boat;
        fireOnPreWrite("boat", oldValue, boat);
        this.boat = boat;
        fireOnPostWrite("boat", oldValue, boat);
    }

    @Override
    public Boat getBoat() {
        fireOnPreRead("boat", boat);
        Boat result = boat;
        fireOnPostRead("boat", boat);
        return result;
    }

}
