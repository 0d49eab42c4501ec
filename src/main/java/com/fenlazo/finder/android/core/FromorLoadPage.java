/*
 * Three named values, MAP, IMPROVE and IPHONE, with no behavior attached.
 */
package com.fenlazo.finder.android.core;

public  enum FromorLoadPage {
		MAP,IMPROVE,IPHONE
}
