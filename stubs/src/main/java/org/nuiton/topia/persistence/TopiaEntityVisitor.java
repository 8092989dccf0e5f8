// Stand-in for ToPIA 3, which no registry serves: only the members this project calls, working on Hibernate.
package org.nuiton.topia.persistence;

/**
 * The ToPIA 3 entity visitor: the callbacks an
 * entity's accept method makes, property by property.
 */
public interface TopiaEntityVisitor {

    void start(TopiaEntity entity);

    void end(TopiaEntity entity);

    void visit(TopiaEntity entity, String propertyName, Class<?> type, Object value);

    void visit(TopiaEntity entity, String propertyName, Class<?> collectionType, Class<?> type, Object value);
}
