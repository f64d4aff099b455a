/*
 * Stands in for Realm Java's io.realm.annotations.PrimaryKey (io.realm:realm-annotations 10.x): the
 * real library loads an Android-only native library, so it can't run on the JVM here. Marks the
 * field whose value identifies a stored object: insertOrUpdate / copyToRealmOrUpdate replace the
 * stored object with the same value (Realm.java). Kept at run time, since this replacement reads it
 * by reflection instead of from generated code.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
