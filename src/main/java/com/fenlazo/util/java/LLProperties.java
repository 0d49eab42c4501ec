/*
 * Adds int and boolean getters to Properties; each reads the string value and returns the caller's
 * default when the key is missing or the text does not parse.
 */
package com.fenlazo.util.java;

import java.util.Locale;
import java.util.Properties;

/**
 * Utility methods for int & boolean properties
 * 
 */
public class LLProperties extends Properties {
	
	private static final long serialVersionUID = 1L;

	public LLProperties() {
		super();
	}
	
	public LLProperties(Properties props) {
		super(props);
	}

	public int getInt(String key, int dflt) {
	   String s = super.getProperty(key); 
	   int v = dflt;
	   
	   if (s != null) {
	       try {
	           v = Integer.parseInt(s.trim());
	        } catch (NumberFormatException e) {
	        }
	    }
	    return v;
	}

	public boolean getBool(String key, boolean dflt) {
	   String s = super.getProperty(key);
	   boolean v = dflt;
	   
	   if (s != null) {
		   s = s.toLowerCase(Locale.US);
		   // Only the first letter counts after lowercasing, so "True" and "t" give true, "False"
		   // gives false, and "yes" keeps the default.
		   if (s.startsWith("t")) v = true;
		   else if (s.startsWith("f")) v = false;
	   }
	   
	   return v;
	}
}
