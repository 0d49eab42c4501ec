package com.fenlazo.finder.android.core.model.persister;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of ListConverter.
 * 
 *
 */
public class ListConverterImpl<E,F extends Serializable>
        implements ListConverter<E, F> {
    
    /**
     * Applied to each element in order, so list positions are kept.
     */
    Converter<E, F> elementConverter;

    /**
     * Constructor.
     * 
     * @param elementConverter converter used to convert list elements.
     */
    protected ListConverterImpl(Converter<E, F> elementConverter) {
        super();
        this.elementConverter = elementConverter;
    }
    
    /**
     * {@inheritDoc}
     * Creates a new list and copies the elements from the specified list, using the
     * element converter. The specified list is locked while it is read.
     */
    @Override
    public ArrayList<F> convertForPersistence(List<E> list) {
        // Null in gives null out, not an empty list. An empty list in gives an empty list out.
        if (list == null) {
            return null;
        }
        ArrayList<F> convertedList = new ArrayList<F>();
        // Iteration locks on the list itself, which matches the monitor that
        // Collections.synchronizedList uses. A list made by convertForUse can therefore be copied
        // while other threads hold that lock.
        synchronized(list) {
            for (E item : list) {
                convertedList.add(elementConverter.convertForPersistence(item));
            }
        }
        return convertedList;
    }

    /**
     * {@inheritDoc}
     * Creates a new list and copies the elements from the specified list, using the
     * element converter. The new list is a synchronized list.
     * 
     * @see java.util.Collections#synchronizedList(List)
     */
    @Override
    public List<E> convertForUse(ArrayList<F> list) {
        if (list == null) {
            return null;
        }
        List<E> convertedList = new ArrayList<E>();
        synchronized(list) {
            for (F item : list) {
                E converted = elementConverter.convertForUse(item);
                convertedList.add(converted);
            }
        }
        // The wrapper is added after filling, so callers receive a list whose monitor is the one
        // locked during iteration in convertForPersistence.
        convertedList = Collections.synchronizedList(convertedList);
        return convertedList;
    }

}
