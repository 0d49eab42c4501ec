/*
 * Holds one of two fixed maps in a raw HashMap, chosen by which constructor runs. The no-argument
 * constructor fills suffix-to-label pairs, and the three-argument constructor fills menu keys for
 * the given profile state. The final mode field then steers the overridden lookup and removal
 * methods. In mode 1 those methods turn away non-String keys or non-Integer values instead of
 * consulting the map. put is not overridden, so entries added later are not type-checked.
 */
package com.att.halox.common.beans;

import com.dallenia.safepath.family.core.activity.main.BottomMenuState;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

// mode 0: domain suffix map; mode 1: menu item keys mapped to their positions
public final class ProfileFeatureMap extends HashMap {
    /**
     * Fixed per instance by the constructor and read by every switch below; any value other than 1
     * takes the plain HashMap path.
     */
    public final int mode;

    public ProfileFeatureMap() {
        super();
        this.mode = 0;
        put("@dtv", "DTV");
        put("@slid.dum", "SLID.DUM");
        put("@attworld.com", "ATTWORLD");
        put("@myaccount.bellsouth.net", "MYACCOUNT.BELLSOUTH.NET");
    }

    @Override
    public final Object remove(Object obj){
        switch (mode) {
            case 1:
                // A non-String key returns null without a lookup, the same result as an absent
                // key.
                return !(obj instanceof String) ? null : (Integer) super.remove((String) obj);
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2){
        switch (mode) {
            case 1:
                return (obj instanceof String) && (obj2 instanceof Integer) ? super.remove((String) obj, (Integer) obj2) : false;
            default:
                return super.remove(obj, obj2);
        }
    }

    /**
     * Each key keeps its fixed position whether or not the others are present. For example, an
     * admin without pause permission or an active VPN, with checkInSafePass true, gets
     * {ADD_PROFILE=0, CHECK_IN=2}, while a non-admin can get only CHECK_IN. bottomMenuState and
     * its profile must be non-null.
     */
    public ProfileFeatureMap(BottomMenuState bottomMenuState, boolean pauseInternetPermission, boolean checkInSafePass) {
        super();
        this.mode = 1;
        boolean isAdmin = bottomMenuState.profile.getType() == ProfileType.Admin;
        if (isAdmin) {
            put("ADD_PROFILE", 0);
        }
        if (isAdmin && pauseInternetPermission) {
            put("PAUSE_INTERNET", 1);
        }
        if (checkInSafePass) {
            put("CHECK_IN", 2);
        }
        if (isAdmin && bottomMenuState.vpnActive) {
            put("SAFEZONES", 3);
        }
    }

    @Override
    public final boolean containsKey(Object obj){
        switch (mode) {
            case 1:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
            default:
                return super.containsKey(obj);
        }
    }

    @Override
    public final boolean containsValue(Object obj){
        switch (mode) {
            case 1:
                return !(obj instanceof Integer) ? false : super.containsValue((Integer) obj);
            default:
                return super.containsValue(obj);
        }
    }

    /**
     * Both branches are the same, so entrySet, keySet, size and values behave like HashMap in
     * either mode.
     */
    @Override
    public final Set entrySet(){
        switch (mode) {
            case 1:
                return super.entrySet();
            default:
                return super.entrySet();
        }
    }

    @Override
    public final Object get(Object obj){
        switch (mode) {
            case 1:
                return !(obj instanceof String) ? null : (Integer) super.get((String) obj);
            default:
                return super.get(obj);
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2){
        switch (mode) {
            case 1:
                // A non-String key returns the default as passed; a String key casts the default
                // to Integer, so a non-Integer default throws ClassCastException.
                return (obj instanceof String) ? (Integer) super.getOrDefault((String) obj, (Integer) obj2) : obj2;
            default:
                return super.getOrDefault(obj, obj2);
        }
    }

    @Override
    public final Set keySet(){
        switch (mode) {
            case 1:
                return super.keySet();
            default:
                return super.keySet();
        }
    }

    @Override
    public final int size(){
        switch (mode) {
            case 1:
                return super.size();
            default:
                return super.size();
        }
    }

    @Override
    public final Collection values(){
        switch (mode) {
            case 1:
                return super.values();
            default:
                return super.values();
        }
    }
}
