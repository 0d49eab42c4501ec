package com.fenlazo.util.java;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CircularBuffer<E> implements Iterable<E> {
  private E[] elements;
  private int head;
  private int size;
  private int capacity;

  @SuppressWarnings("unchecked")
  public CircularBuffer(int capacity) {
    this.capacity = capacity;
    elements = (E[]) new Object[capacity];
    head = 0;
    size = 0;
  }

  @Override
  public Iterator<E> iterator() {
    return new BufferIterator(head, size);
  }

  public void add(E e) {
    if (size != capacity) {
      // we haven't filled the capacity yet, so "append" to the buffer
      elements[size++] = e;
    }
    else {
      // we have filled the buffer, so replace head with the new element and
      // move head forward by 1
      elements[head] = e;
      head = (head + 1) % capacity;
    }
  }

  @Override
  public String toString() {
    boolean notEmpty = false;
    StringBuilder sb = new StringBuilder("CircularBuffer [");
    for (E e :this) {
      notEmpty = true;
      sb.append(e.toString()).append(", ");
    }
    if (notEmpty) {
      sb.setLength(sb.length() - 2);  // strip trailing ", " delimiter
    }
    return sb.append("]").toString();
  }

  // Iterator implementation that can handle iteration when the buffer is "full" 
  // or "growing".
  class BufferIterator implements Iterator<E> {
    private int remaining;
    private int index;

    private BufferIterator(int index, int remaining) {
      this.remaining = remaining;
      this.index = index;
    }

    @Override
    public boolean hasNext() {
      return (remaining != 0);
    }

    @Override
    public E next() {
      // if the next() is called when remaining is 0, throw the exception
      if (remaining-- == 0) {
        throw new NoSuchElementException();
      }
      return elements[index++ % capacity];
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException("Remove not implmented for CircularBuffers");
    }	
  }
}
