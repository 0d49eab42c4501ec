package com.att.astb.lib.comm.util.handler;

/**
 * The app's receiver of the token that a re-login gives; kept in VariableKeeper while the
 * re-login screen is up.
 */
public interface SDKTokenResponser {
}
