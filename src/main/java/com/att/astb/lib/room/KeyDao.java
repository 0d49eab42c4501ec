/*
 * Declares an empty interface that the database uses as the return type of its DAO getter.
 */
package com.att.astb.lib.room;

public interface KeyDao {
}
