// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

/**
 * The ToPIA 3 entity enumeration contract: each
 * constant names an entity's contract (interface) and its persisted implementation.
 */
public interface TopiaEntityEnum {

    Class<? extends TopiaEntity> getContract();

    Class<? extends TopiaEntity> getImplementation();
}
