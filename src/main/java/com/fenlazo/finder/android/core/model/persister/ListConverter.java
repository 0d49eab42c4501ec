package com.fenlazo.finder.android.core.model.persister;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to convert a list between representation for computation and persistence
 * for storage.
 * 
 * 
 * @param <U> List type for computation. 
 * @param <P> List type for persistence. 
 * 
 *
 */
public interface ListConverter<U, P>
        extends com.fenlazo.finder.android.core.model.persister.Converter<List<U>, ArrayList<P>> {
    
    /**
     * Convert a list for computation into a list for persistence.
     * 
     * @param list the list to convert.
     * @return the resulting list.
     */
    ArrayList<P> convertForPersistence(List<U> list);
    
    /**
     * Convert a list for persistence into a list for computation.
     * 
     * @param list the list to convert.
     * @return the resulting list.
     */
    List<U> convertForUse(ArrayList<P> list);

}
