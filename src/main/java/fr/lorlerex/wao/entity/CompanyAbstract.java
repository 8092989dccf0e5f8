/*
 * Adds a phone number, two address lines, email, city, postal code and a lorlerex flag to the
 * properties inherited from OrganisationImpl, forming the Company entity. Every setter saves the
 * old value and fires pre-write and post-write hooks around the assignment. Every getter fires
 * pre-read and post-read hooks around the read. accept0 extends the parent's visit with these
 * seven properties, and getLorlerex is only an alias for isLorlerex.
 */
package fr.lorlerex.wao.entity;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Implantation du type d'entité {@link Company}.
 *
 * @see Company
 */
public abstract class CompanyAbstract extends OrganisationImpl implements Company {

    private static final long serialVersionUID = 1L;

    protected String phoneNumber;

    protected String address1;

    protected String address2;

    protected String email;

    protected String city;

    protected String postalCode;

    /**
     * A primitive boolean, so it starts false and can never be null, unlike the String properties;
     * accept0 reports it with boolean.class.
     */
    protected boolean lorlerex;

    /**
     * Calls super.accept0 first, so whatever the parent class visits comes before these seven
     * properties. Dropping that call would hide the inherited properties from visitors.
     */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "phoneNumber", String.class, phoneNumber);
        visitor.visit(this, "address1", String.class, address1);
        visitor.visit(this, "address2", String.class, address2);
        visitor.visit(this, "email", String.class, email);
        visitor.visit(this, "city", String.class, city);
        visitor.visit(this, "postalCode", String.class, postalCode);
        visitor.visit(this, "lorlerex", boolean.class, lorlerex);
    }

    /**
     * If the pre-write hook throws, the field keeps its old value and no post-write hook fires;
     * the other setters in this class follow the same order.
     */
    @Override
    public void setPhoneNumber(String phoneNumber) {
        String oldValue = this.phoneNumber;
        fireOnPreWrite("phoneNumber", oldValue, phoneNumber);
        this.phoneNumber = phoneNumber;
        fireOnPostWrite("phoneNumber", oldValue, phoneNumber);
    }

    /**
     * The value is copied before the post-read hook runs, as in every getter of this class.
     */
    @Override
    public String getPhoneNumber() {
        fireOnPreRead("phoneNumber", phoneNumber);
        String result = phoneNumber;
        fireOnPostRead("phoneNumber", phoneNumber);
        return result;
    }

    @Override
    public void setAddress1(String address1) {
        String oldValue = this.address1;
        fireOnPreWrite("address1", oldValue, address1);
        this.address1 = address1;
        fireOnPostWrite("address1", oldValue, address1);
    }

    @Override
    public String getAddress1() {
        fireOnPreRead("address1", address1);
        String result = address1;
        fireOnPostRead("address1", address1);
        return result;
    }

    @Override
    public void setAddress2(String address2) {
        String oldValue = this.address2;
        fireOnPreWrite("address2", oldValue, address2);
        this.address2 = address2;
        fireOnPostWrite("address2", oldValue, address2);
    }

    @Override
    public String getAddress2() {
        fireOnPreRead("address2", address2);
        String result = address2;
        fireOnPostRead("address2", address2);
        return result;
    }

    @Override
    public void setEmail(String email) {
        String oldValue = this.email;
        fireOnPreWrite("email", oldValue, email);
        this.email = email;
        fireOnPostWrite("email", oldValue, email);
    }

    @Override
    public String getEmail() {
        fireOnPreRead("email", email);
        String result = email;
        fireOnPostRead("email", email);
        return result;
    }

    @Override
    public void setCity(String city) {
        String oldValue = this.city;
        fireOnPreWrite("city", oldValue, city);
        this.city = city;
        fireOnPostWrite("city", oldValue, city);
    }

    @Override
    public String getCity() {
        fireOnPreRead("city", city);
        String result = city;
        fireOnPostRead("city", city);
        return result;
    }

    @Override
    public void setPostalCode(String postalCode) {
        String oldValue = this.postalCode;
        fireOnPreWrite("postalCode", oldValue, postalCode);
        this.postalCode = postalCode;
        fireOnPostWrite("postalCode", oldValue, postalCode);
    }

    @Override
    public String getPostalCode() {
        fireOnPreRead("postalCode", postalCode);
        String result = postalCode;
        fireOnPostRead("postalCode", postalCode);
        return result;
    }

    @Override
    public void setLorlerex(boolean lorlerex) {
        boolean oldValue = this.lorlerex;
        fireOnPreWrite("lorlerex", oldValue, lorlerex);
        this.lorlerex = lorlerex;
        fireOnPostWrite("lorlerex", oldValue, lorlerex);
    }

    @Override
    public boolean isLorlerex() {
        fireOnPreRead("lorlerex", lorlerex);
        boolean result = lorlerex;
        fireOnPostRead("lorlerex", lorlerex);
        return result;
    }

    /**
     * Delegates to isLorlerex, so both accessors fire the same read hooks once and return the same
     * value. Any change to how the flag is read belongs in isLorlerex.
     */
    @Override
    public boolean getLorlerex() {
        return isLorlerex();
    }

}
