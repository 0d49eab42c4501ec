package com.fenlazo.util.debug.dump;

/**
 * The dump layout settings; Dumper.setCompact and setSpacious fill in every field.
 */
public class DumpFormat {
    public String openParen;
    public String closeParen;
    public String separator;
    public String nDentAmt;
    public String labelSep;
    public String mapSymbol;

    // true for long name, false for short name
    public boolean fullcn;

    /**
     * Used only by the primitive-array dumpers; compact mode sets it to Integer.MAX_VALUE, so
     * lines never wrap.
     */
    public int primitiveLineWidth;
}
