/*
 * Formats counts with K, M, G and further prefixes, and converts intervals named by unit strings
 * into whole seconds or minutes. getHumanValue divides by growing powers of the multiplier until
 * the quotient falls below 1, keeping the last quotient and the leftover one prefix lower; the
 * shorter overloads use no decimals and default to base 1024.
 */
package com.fenlazo.util.java;

public class MathUtil {
	
    private final static String[] prefixes = new String[] {"", "K", "M", "G", "T", "P", "E", "Z", "Y"};

    public static String getHumanValue(long value, long multiplier, int maxDecimals) {
        boolean done = false;
        int prefixIndex = 0;
        long remainder = value;
        long units = value;
        long multi = multiplier;

        // With multiplier 1024, value 1572864 passes two steps and ends with units 1 and remainder
        // 512 counted in K; the third quotient is 0, so the output is 1 plus 512/1024 with prefix
        // M, or 1.5M at one decimal.
        while (!done && prefixIndex < prefixes.length) {
            long next_units = value / multi;
            
            if (next_units < 1) {
                done = true;
            } else {
                remainder = (value % multi) / (multi / multiplier);
                units = next_units;
                prefixIndex++;
                multi *= multiplier;
            }
        }
        
        if (remainder > 0) {
            // Trailing zeros and then a lone dot are stripped; the maxDecimals check keeps a whole
            // number like 10 intact at zero decimals, while at two decimals 1025 over 1024 prints
            // 1.00, is cut to 1 and returns 1K.
            String s = String.format("%."+maxDecimals+"f", units + remainder*1.0f/multiplier);
        	
            //remove trailing 0's and .
            if (maxDecimals > 0 && s.endsWith("0")) {
            	s = s.replaceAll("0+$", "");
            }
            if (s.endsWith(".")) {
            	s = s.replaceAll("\\.$", "");
            }
            return s + prefixes[prefixIndex];
        } else {
            return units + prefixes[prefixIndex];
        }
    }
    
    public static String getHumanValue(long value, long multiplier) {
        return getHumanValue(value, multiplier, 0);
    }
    
    public static String getHumanValueBase2(long value) {
        return getHumanValue(value, 1024);
    }

    public static String getHumanValueBase10(long value) {
        return getHumanValue(value, 1000);
    }

    public static String getHumanValue(long value) {
        return getHumanValueBase2(value);
    }

    public static long secondsToMinutes(long interval) {
        return toMinutes(interval, "SECONDS");
    }
    
    public static long toMinutes(long interval, String timeUnit) {
        long result;
        // Units must match these uppercase names exactly; any other string, null included, throws
        // IllegalArgumentException.
        if ("MILLISECONDS".equals(timeUnit)) {
            result = interval / 1000 / 60;
        } else if ("SECONDS".equals(timeUnit)) {
            result = interval / 60;
        } else if ("MINUTES".equals(timeUnit)) {
            result = interval;
        } else if ("HOURS".equals(timeUnit)) {
            result = interval * 60;
        } else if ("DAYS".equals(timeUnit)) {
            result = interval * 24 * 60;
        } else {
            throw new IllegalArgumentException(timeUnit + " is not a valid time unit for conversion");
        }
        
        // round up
        if (result == 0 && interval > 0) {
            // Division truncates, and only a positive interval that would become 0 is raised to 1,
            // so 30 SECONDS gives 1 minute and 90 SECONDS also gives 1.
            result = 1;
        }
        
        return result;
    }
    
    public static long toMinutes(String interval, String timeUnit) {
        long result = -1;
        try {
            // Only parse failures, a null string included, give -1; an unknown unit still throws.
            result = toMinutes(Long.parseLong(interval), timeUnit);
        } catch (NumberFormatException e){ }
        return result;
    }
    
    public static long toSeconds(long interval, String timeUnit) {
        long result;
        if ("MILLISECONDS".equals(timeUnit)) {
            result = interval / 1000;
        } else if ("SECONDS".equals(timeUnit)) {
            result = interval;
        } else if ("MINUTES".equals(timeUnit)) {
            result = interval * 60;
        } else if ("HOURS".equals(timeUnit)) {
            result = interval * 60 * 60;
        } else if ("DAYS".equals(timeUnit)) {
            result = interval * 24 * 60 * 60;
        } else {
            throw new IllegalArgumentException(timeUnit + " is not a valid time unit for conversion");
        }
        
        // round up
        if (result == 0 && interval > 0) {
            // Same rule as in toMinutes: 500 MILLISECONDS truncates to 0 and becomes 1 second.
            result = 1;
        }
        
        return result;
    }
    
    public static long toSeconds(String interval, String timeUnit) {
        long result = -1;
        try {
            result = toSeconds(Long.parseLong(interval), timeUnit);
        } catch (NumberFormatException e){ }
        return result;
    }
    
    /**
     * Sums the given numbers.
     * 
     * @return the sum, or -1 if any of the given values is not a valid number
     */
    public static long sum(String... numbers) {
    	// No arguments sum to 0; the first unparsable entry ends the loop with -1, which a real
    	// total of -1 would also return.
    	long result = 0;
    	for (String n: numbers) {
	        try {
	        	result = Long.parseLong(n) + result;
	        } catch (NumberFormatException e) {
	        	result = -1;
	        	break;
	        }
    	}
        return result;
    }
}
