/*
 * Marks types that compare with T and can return a copy of themselves.
 */
package com.fenlazo.util.java;

public interface Copyable<T> extends Comparable<T> {
  
  public T copy();
}
