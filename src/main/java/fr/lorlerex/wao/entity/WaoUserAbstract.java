/*
 * Holds a user's persisted state: names, phone, login, password, two boolean flags, the
 * cguAccepted date, a company and three collections (user profiles plus two sets of Boat). Changes
 * made through its setters and its add, remove, clear and set collection methods are bracketed by
 * the inherited pre-write and post-write hooks, and the scalar getters are bracketed by pre-read
 * and post-read hooks. Collections stay null until the first add or set, and each add creates its
 * collection on first use. The collection getters return the field itself without any hooks, and
 * accept walks all twelve properties for a visitor.
 */
package fr.lorlerex.wao.entity;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.nuiton.topia.persistence.internal.AbstractTopiaEntity;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Declares no constructor, so the scalar fields start as null or false and the collection fields
 * start as null until first written.
 */
public abstract class WaoUserAbstract extends AbstractTopiaEntity implements WaoUser {

    /**
     * accept0 is protected, so a subclass can add properties to the walk and keep the start and
     * end bracketing unchanged.
     */
    public void accept(org.nuiton.topia.persistence.TopiaEntityVisitor visitor) throws org.nuiton.topia.persistence.TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Passes the raw fields rather than the getters, so no read hooks fire during a visit. Scalars
     * go with their declared type, and each collection goes with both its container type and its
     * element type, e.g. allegroWallet as a Set of Boat.
     */
    protected void accept0(org.nuiton.topia.persistence.TopiaEntityVisitor visitor) throws org.nuiton.topia.persistence.TopiaException {
        visitor.visit(this, "firstName", String.class, firstName);
        visitor.visit(this, "lastName", String.class, lastName);
        visitor.visit(this, "phoneNumber", String.class, phoneNumber);
        visitor.visit(this, "login", String.class, login);
        visitor.visit(this, "password", String.class, password);
        visitor.visit(this, "active", boolean.class, active);
        visitor.visit(this, "mammalsNotifications", boolean.class, mammalsNotifications);
        visitor.visit(this, "cguAccepted", Date.class, cguAccepted);
        visitor.visit(this, "company", Company.class, company);
        visitor.visit(this, "userProfile", Collection.class, UserProfile.class, userProfile);
        visitor.visit(this, "allegroWallet", Set.class, Boat.class, allegroWallet);
        visitor.visit(this, "canReadBoats", Set.class, Boat.class, canReadBoats);
    }
    /**
     * first name
     *
     */
    protected String firstName;
    /**
     * last name
     *
     */
    protected String lastName;
    /**
     * phone number
     *
     */
    protected String phoneNumber;
    /**
     * login
     *
     */
    protected String login;
    /**
     * password
     *
     */
    protected String password;
    /**
     * active
     *
     */
    protected boolean active;
    /**
     * mammals notification
     *
     */
    protected boolean mammalsNotifications;
    /**
     * cgu accepted
     *
     */
    protected Date cguAccepted;
    /**
     * company
     *
     */
    protected Company company;
    /**
     * user profile
     *
     */
    protected Collection<UserProfile> userProfile;
    /**
     * allegro wallet
     *
     */
    protected Set<Boat> allegroWallet;
    /**
     * can read boats
     *
     */
    protected Set<Boat> canReadBoats;

    /**
     * Every scalar setter follows this order: keep the previous value, fire the pre-write hook
     * with old and new, assign, then fire the post-write hook with the same pair. There is no
     * equality check, so writing a value equal to the current one still fires both hooks.
     */
    @Override
    public void setFirstName(String firstName) {
        String oldValue = this.firstName;
        fireOnPreWrite("firstName", oldValue, firstName);
        this.firstName = firstName;
        fireOnPostWrite("firstName", oldValue, firstName);
    }

    /**
     * Every scalar getter fires the pre-read and post-read hooks with the current field value and
     * returns the value captured between them.
     */
    @Override
    public String getFirstName() {
        fireOnPreRead("firstName", this.firstName);
        String result = this.firstName;
        fireOnPostRead("firstName", this.firstName);
        return result;
    }

    @Override
    public void setLastName(String lastName) {
        String oldValue = this.lastName;
        fireOnPreWrite("lastName", oldValue, lastName);
        this.lastName = lastName;
        fireOnPostWrite("lastName", oldValue, lastName);
    }

    @Override
    public String getLastName() {
        fireOnPreRead("lastName", this.lastName);
        String result = this.lastName;
        fireOnPostRead("lastName", this.lastName);
        return result;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        String oldValue = this.phoneNumber;
        fireOnPreWrite("phoneNumber", oldValue, phoneNumber);
        this.phoneNumber = phoneNumber;
        fireOnPostWrite("phoneNumber", oldValue, phoneNumber);
    }

    @Override
    public String getPhoneNumber() {
        fireOnPreRead("phoneNumber", this.phoneNumber);
        String result = this.phoneNumber;
        fireOnPostRead("phoneNumber", this.phoneNumber);
        return result;
    }

    @Override
    public void setLogin(String login) {
        String oldValue = this.login;
        fireOnPreWrite("login", oldValue, login);
        this.login = login;
        fireOnPostWrite("login", oldValue, login);
    }

    @Override
    public String getLogin() {
        fireOnPreRead("login", this.login);
        String result = this.login;
        fireOnPostRead("login", this.login);
        return result;
    }

    /**
     * Stores the password exactly as given; this class applies no transformation to it.
     */
    @Override
    public void setPassword(String password) {
        String oldValue = this.password;
        fireOnPreWrite("password", oldValue, password);
        this.password = password;
        fireOnPostWrite("password", oldValue, password);
    }

    @Override
    public String getPassword() {
        fireOnPreRead("password", this.password);
        String result = this.password;
        fireOnPostRead("password", this.password);
        return result;
    }

    @Override
    public void setActive(boolean active) {
        boolean oldValue = this.active;
        fireOnPreWrite("active", oldValue, active);
        this.active = active;
        fireOnPostWrite("active", oldValue, active);
    }

    @Override
    public boolean isActive() {
        fireOnPreRead("active", this.active);
        boolean result = this.active;
        fireOnPostRead("active", this.active);
        return result;
    }

    /**
     * Same result and same hooks as isActive; both spellings read the one field.
     */
    @Override
    public boolean getActive() {
        fireOnPreRead("active", this.active);
        boolean result = this.active;
        fireOnPostRead("active", this.active);
        return result;
    }

    @Override
    public void setMammalsNotifications(boolean mammalsNotifications) {
        boolean oldValue = this.mammalsNotifications;
        fireOnPreWrite("mammalsNotifications", oldValue, mammalsNotifications);
        this.mammalsNotifications = mammalsNotifications;
        fireOnPostWrite("mammalsNotifications", oldValue, mammalsNotifications);
    }

    @Override
    public boolean isMammalsNotifications() {
        fireOnPreRead("mammalsNotifications", this.mammalsNotifications);
        boolean result = this.mammalsNotifications;
        fireOnPostRead("mammalsNotifications", this.mammalsNotifications);
        return result;
    }

    /**
     * Same result and hooks as isMammalsNotifications.
     */
    @Override
    public boolean getMammalsNotifications() {
        fireOnPreRead("mammalsNotifications", this.mammalsNotifications);
        boolean result = this.mammalsNotifications;
        fireOnPostRead("mammalsNotifications", this.mammalsNotifications);
        return result;
    }

    /**
     * Stores the Date reference as passed, so later changes to that Date object change this user's
     * value without firing any hook.
     */
    @Override
    public void setCguAccepted(Date cguAccepted) {
        Date oldValue = this.cguAccepted;
        fireOnPreWrite("cguAccepted", oldValue, cguAccepted);
        this.cguAccepted = cguAccepted;
        fireOnPostWrite("cguAccepted", oldValue, cguAccepted);
    }

    /**
     * Returns the stored Date reference itself, with the same sharing as the setter.
     */
    @Override
    public Date getCguAccepted() {
        fireOnPreRead("cguAccepted", this.cguAccepted);
        Date result = this.cguAccepted;
        fireOnPostRead("cguAccepted", this.cguAccepted);
        return result;
    }

    /**
     * Replaces the reference only; this method updates no collection on the Company side.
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
        fireOnPreRead("company", this.company);
        Company result = this.company;
        fireOnPostRead("company", this.company);
        return result;
    }

    /**
     * The pre-write hook gets null as the old value. The LinkedList is created on first use and
     * accepts duplicates. The post-write hook then gets the size after appending, e.g. adding to a
     * list of two passes 3.
     */
    @Override
    public void addUserProfile(UserProfile userProfile) {
        fireOnPreWrite("userProfile", null, userProfile);
        if (this.userProfile == null) {
            this.userProfile = new LinkedList<UserProfile>();
        }
        this.userProfile.add(userProfile);
        fireOnPostWrite("userProfile", this.userProfile.size(), null, userProfile);
    }

    /**
     * A null argument is a no-op; otherwise each element goes through addUserProfile, so the hooks
     * fire once per element, not once for the batch.
     */
    @Override
    public void addAllUserProfile(Collection<UserProfile> userProfile) {
        if (userProfile == null) {
            return;
        }
        for (UserProfile item : userProfile) {
            addUserProfile(item);
        }
    }

    /**
     * The old contents are copied into a new LinkedList so the hooks receive the previous elements
     * as a separate object. The argument itself is stored, not copied, so the caller keeps a live
     * handle on this collection. Null is accepted and resets the field to null.
     */
    @Override
    public void setUserProfile(Collection<UserProfile> userProfile) {
        Collection<UserProfile> oldValue;
        if (this.userProfile != null) {
            oldValue = new LinkedList<UserProfile>(this.userProfile);
        } else {
            oldValue = null;
        }
        fireOnPreWrite("userProfile", oldValue, userProfile);
        this.userProfile = userProfile;
        fireOnPostWrite("userProfile", oldValue, userProfile);
    }

    /**
     * The pre-write hook fires before the membership check, so it runs even when the element is
     * absent. On success the post-write hook gets size()+1, the size before removal (3 when going
     * from 3 to 2). A null collection or a missing element throws IllegalArgumentException.
     */
    @Override
    public void removeUserProfile(UserProfile userProfile) {
        fireOnPreWrite("userProfile", userProfile, null);
        if (this.userProfile != null && this.userProfile.remove(userProfile)) {
            fireOnPostWrite("userProfile", this.userProfile.size() + 1, userProfile, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * A null collection returns before any hook fires. The copy is needed because clear() empties
     * the field's own object in place; without it, the hooks would receive an already emptied
     * collection as the old value.
     */
    @Override
    public void clearUserProfile() {
        if (this.userProfile == null) {
            return;
        }
        Collection<UserProfile> oldValue = new LinkedList<UserProfile>(this.userProfile);
        fireOnPreWrite("userProfile", oldValue, this.userProfile);
        this.userProfile.clear();
        fireOnPostWrite("userProfile", oldValue, this.userProfile);
    }

    /**
     * Returns the field itself, possibly null, without the read hooks the scalar getters fire;
     * mutating the result bypasses the write hooks.
     */
    @Override
    public Collection<UserProfile> getUserProfile() {
        return userProfile;
    }

    @Override
    public UserProfile getUserProfileByTopiaId(String topiaId) {
        // The lookup by topiaId is delegated to TopiaEntityHelper over the field as it currently
        // stands.
        return TopiaEntityHelper.getEntityByTopiaId(userProfile, topiaId);
    }

    /**
     * Always builds a new list, empty when there are no profiles, keeping the collection's
     * iteration order.
     */
    @Override
    public Collection<String> getUserProfileTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<UserProfile> tmp = getUserProfile();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /**
     * A null collection counts as size 0, so the size and emptiness checks do not throw for a user
     * whose profiles were never set.
     */
    @Override
    public int sizeUserProfile() {
        if (userProfile == null) {
            return 0;
        }
        return userProfile.size();
    }

    @Override
    public boolean isUserProfileEmpty() {
        int size = sizeUserProfile();
        return size == 0;
    }

    @Override
    public boolean isUserProfileNotEmpty() {
        boolean empty = isUserProfileEmpty();
        return !empty;
    }

    /**
     * False when the collection is null; otherwise relies on the collection's contains, i.e.
     * equals on UserProfile.
     */
    @Override
    public boolean containsUserProfile(UserProfile userProfile) {
        boolean contains = this.userProfile != null && this.userProfile.contains(userProfile);
        return contains;
    }

    /**
     * Set variant with a lazily created HashSet. Adding a Boat already present leaves the set
     * unchanged, yet both hooks still fire and the post-write hook gets the unchanged size, e.g. 2
     * stays 2.
     */
    @Override
    public void addAllegroWallet(Boat allegroWallet) {
        fireOnPreWrite("allegroWallet", null, allegroWallet);
        if (this.allegroWallet == null) {
            this.allegroWallet = new HashSet<Boat>();
        }
        this.allegroWallet.add(allegroWallet);
        fireOnPostWrite("allegroWallet", this.allegroWallet.size(), null, allegroWallet);
    }

    /**
     * Delegates per element, as addAllUserProfile does, so the hooks fire once per Boat.
     */
    @Override
    public void addAllAllegroWallet(Set<Boat> allegroWallet) {
        if (allegroWallet == null) {
            return;
        }
        for (Boat item : allegroWallet) {
            addAllegroWallet(item);
        }
    }

    /**
     * The old contents are copied into a HashSet for the hooks; the new Set is stored by
     * reference.
     */
    @Override
    public void setAllegroWallet(Set<Boat> allegroWallet) {
        Set<Boat> oldValue;
        if (this.allegroWallet != null) {
            oldValue = new HashSet<Boat>(this.allegroWallet);
        } else {
            oldValue = null;
        }
        fireOnPreWrite("allegroWallet", oldValue, allegroWallet);
        this.allegroWallet = allegroWallet;
        fireOnPostWrite("allegroWallet", oldValue, allegroWallet);
    }

    /**
     * Same check-then-throw flow as removeUserProfile; size()+1 is the set's size before the Boat
     * left it.
     */
    @Override
    public void removeAllegroWallet(Boat allegroWallet) {
        fireOnPreWrite("allegroWallet", allegroWallet, null);
        if (this.allegroWallet != null && this.allegroWallet.remove(allegroWallet)) {
            fireOnPostWrite("allegroWallet", this.allegroWallet.size() + 1, allegroWallet, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * Copied before clear() for the same reason as in clearUserProfile. The set object is kept and
     * only emptied, so afterwards the field is an empty set rather than null.
     */
    @Override
    public void clearAllegroWallet() {
        if (this.allegroWallet == null) {
            return;
        }
        Set<Boat> oldValue = new HashSet<Boat>(this.allegroWallet);
        fireOnPreWrite("allegroWallet", oldValue, this.allegroWallet);
        this.allegroWallet.clear();
        fireOnPostWrite("allegroWallet", oldValue, this.allegroWallet);
    }

    /**
     * Live set or null, returned without hooks.
     */
    @Override
    public Set<Boat> getAllegroWallet() {
        return allegroWallet;
    }

    @Override
    public Boat getAllegroWalletByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(allegroWallet, topiaId);
    }

    /**
     * Returns a new HashSet, so the ids come back unordered and empty when no set exists.
     */
    @Override
    public Set<String> getAllegroWalletTopiaIds() {
        java.util.Set<String> topiaIds = new java.util.HashSet<String>();
        java.util.Set<Boat> tmp = getAllegroWallet();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeAllegroWallet() {
        if (allegroWallet == null) {
            return 0;
        }
        return allegroWallet.size();
    }

    @Override
    public boolean isAllegroWalletEmpty() {
        int size = sizeAllegroWallet();
        return size == 0;
    }

    @Override
    public boolean isAllegroWalletNotEmpty() {
        boolean empty = isAllegroWalletEmpty();
        return !empty;
    }

    @Override
    public boolean containsAllegroWallet(Boat allegroWallet) {
        boolean contains = this.allegroWallet != null && this.allegroWallet.contains(allegroWallet);
        return contains;
    }

    /**
     * Same lazy HashSet add as addAllegroWallet, but on the separate canReadBoats set; nothing
     * here links the two sets, so a Boat can sit in either or both.
     */
    @Override
    public void addCanReadBoats(Boat canReadBoats) {
        fireOnPreWrite("canReadBoats", null, canReadBoats);
        if (this.canReadBoats == null) {
            this.canReadBoats = new HashSet<Boat>();
        }
        this.canReadBoats.add(canReadBoats);
        fireOnPostWrite("canReadBoats", this.canReadBoats.size(), null, canReadBoats);
    }

    @Override
    public void addAllCanReadBoats(Set<Boat> canReadBoats) {
        if (canReadBoats == null) {
            return;
        }
        for (Boat item : canReadBoats) {
            addCanReadBoats(item);
        }
    }

    /**
     * Copies the old set for the hooks and stores the argument by reference, so null is also
     * accepted.
     */
    @Override
    public void setCanReadBoats(Set<Boat> canReadBoats) {
        Set<Boat> oldValue;
        if (this.canReadBoats != null) {
            oldValue = new HashSet<Boat>(this.canReadBoats);
        } else {
            oldValue = null;
        }
        fireOnPreWrite("canReadBoats", oldValue, canReadBoats);
        this.canReadBoats = canReadBoats;
        fireOnPostWrite("canReadBoats", oldValue, canReadBoats);
    }

    /**
     * Throws IllegalArgumentException after the pre-write hook when the set is null or lacks the
     * Boat.
     */
    @Override
    public void removeCanReadBoats(Boat canReadBoats) {
        fireOnPreWrite("canReadBoats", canReadBoats, null);
        if (this.canReadBoats != null && this.canReadBoats.remove(canReadBoats)) {
            fireOnPostWrite("canReadBoats", this.canReadBoats.size() + 1, canReadBoats, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    /**
     * No hooks fire when the set was never created.
     */
    @Override
    public void clearCanReadBoats() {
        if (this.canReadBoats == null) {
            return;
        }
        Set<Boat> oldValue = new HashSet<Boat>(this.canReadBoats);
        fireOnPreWrite("canReadBoats", oldValue, this.canReadBoats);
        this.canReadBoats.clear();
        fireOnPostWrite("canReadBoats", oldValue, this.canReadBoats);
    }

    @Override
    public Set<Boat> getCanReadBoats() {
        return canReadBoats;
    }

    @Override
    public Boat getCanReadBoatsByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(canReadBoats, topiaId);
    }

    /**
     * Id collection is never null; a missing set yields an empty HashSet.
     */
    @Override
    public Set<String> getCanReadBoatsTopiaIds() {
        java.util.Set<String> topiaIds = new java.util.HashSet<String>();
        java.util.Set<Boat> tmp = getCanReadBoats();
        if (tmp != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : tmp) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    /**
     * A never-created set reports 0, which also makes isCanReadBoatsEmpty true.
     */
    @Override
    public int sizeCanReadBoats() {
        if (canReadBoats == null) {
            return 0;
        }
        return canReadBoats.size();
    }

    @Override
    public boolean isCanReadBoatsEmpty() {
        int size = sizeCanReadBoats();
        return size == 0;
    }

    @Override
    public boolean isCanReadBoatsNotEmpty() {
        boolean empty = isCanReadBoatsEmpty();
        return !empty;
    }

    /**
     * Returns false for a set that was never created, without creating it.
     */
    @Override
    public boolean containsCanReadBoats(Boat canReadBoats) {
        boolean contains = this.canReadBoats != null && this.canReadBoats.contains(canReadBoats);
        return contains;
    }

    /**
     * The serial UID.
     */
    private static final long serialVersionUID = 3760616963827120227L;
}
