package com.fenlazo.util.java;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtil {

	public static <T> Set<T> asSet(T[] t) {
		HashSet<T> s = new HashSet<T>();
		for (int i = 0; i < t.length; i++) {
			s.add(t[i]);
		}
		return s;
	}
	
  /** presuming that you want equal list to provide us with equal
   * hash codes, we can either canonically order each list by,
   * say, its hashes, or we can use a trick which is just using xor
   * to CONSISTENTLY aggregate the hashes in each list. of the two,
   * this method does the latter.
   * 
   * NOTE -- THIS *MAY* HAVE EXTRA COLLISIONS. If either you or I
   * knew how to write an intelligent algorithm which performed
   * worse but somehow captured extra information about the list
   * in doing so, that algorithm would still probably not be worth our
   * time to write (at least not yet).
   * @param list     The List on which the hash is required
   * @return The required hash code
   */
  static public int orderFreeHash(List<?> list) {
    int answer = 0;
    
    if (list == null) return answer;
    
    for (Object obj : list) {
      if (obj != null) {
        answer ^= obj.hashCode();
      }
    }
    
    return answer;
  }

  /**
   * This is a canonical way to generate a hash code for any
   * Map of objects, independent of the order of its entries.
   * @param map Map on which the hash is required
   * @return The required hash code
   */
  static public int orderFreeHash(Map<?,?> map) {
    int answer = 0;
    
    if (map == null) return answer;
    
    for (Map.Entry<?,?> entry : map.entrySet()) {
      Object key = entry.getKey();
      Object val = entry.getValue();
      int hash = 0;
      
      if (key != null) {
        hash = key.hashCode();
      }
      hash = (hash * 31)^8675309;
      
      if (val != null) {
        hash ^= val.hashCode()*11;
      }
      
      answer ^= hash;
    }
    
    return answer;
  }

  /** This is a canonical way to generate a hash code for any
   * Map of lists of objects. The empty list and the nonexistent list
   * are (as usual) not distinguished. This canonical hash code treats
   * elements within each list as "equivalent," however, the order of
   * objects in the list is irrelevant, so the hash code treats list
   * elements as a HashSet would treat them. Note that the treatment
   * of keys is the same as for the keys of an ordinary Java Map.
   * Basically, the map of lists is something like a relational db table.
   * Again, like an ordinary Java Map, the map of lists has no repeated keys.
   * @param table    The Map of Lists on which the hash is required
   * @return The required hash code
   */
  static public int orderFreeHashMapOfLists(Map<?,List> table) {
    int answer = 0;
    
    if (table != null) {
      for (Map.Entry<?,List> entry : table.entrySet()) {
        // presume that successive null keys imply nondistinct hash
        int hash = 17;
        Object key = entry.getKey();
        List list = entry.getValue();
        
        if (key != null) {
          hash ^= key.hashCode() * 31;
        }
        
        if (list != null) {
          hash ^= orderFreeHash(list) * 59;
        }
        
        answer ^= hash;
      }
    }
    
    return answer;
  }

  static public <T extends Comparable<? super T>> List<T> asSortedList(Collection<T> c) {
    List<T> list = new ArrayList<T>(c);
    Collections.sort(list);
    return list;
  }
}
