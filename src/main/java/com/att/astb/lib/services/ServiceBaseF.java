package com.att.astb.lib.services;

/**
 * Declares an empty abstract base class with no fields or methods.
 */
public abstract class ServiceBaseF {
}
