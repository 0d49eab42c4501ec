package com.att.astb.lib.login;

import android.content.Context;

import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.util.VariableKeeper;
import com.google.firebase.crashlytics.internal.model.k1;

/**
 * This class contains functionality for logout functionality.
 * This is singleton class.
 */
public class CustomizedLogout {
	  /**
	   * Singleton instance of CustomizedLogout
     */
    private static CustomizedLogout customizedLogout;

    /**
     * Logout the user by given user id
     *
     * @param context
     *          context object
     * @param custID
     *          user id
	 * @throws Exception
	 *          if the context or the user id is missing
	 */
    public void initiateUserLogout(Context context, String custID) throws Exception {
        this.initiateUserLogout(context, custID, null);
    }

    /**
     * Logout the user by given user id
     *
     * @param context
     *          context object
     * @param custID
     *          user id
	 * @param shapeSecurity
     *          object of ShapeSecurity
	 * @throws Exception
	 *          if the context or the user id is missing
	 */
    public void initiateUserLogout(Context context, String custID, ShapeSecurity shapeSecurity) throws Exception {
        // A null context is rejected before the user id is checked, so a call with both missing
        // reports the context.
        if (context == null) throw new Exception("the Context is null ,please give a proper value..");
        // Blank ids made only of whitespace are refused as well; the null test comes after equals,
        // which is safe because "".equals(null) is false.
        if ("".equals(custID) || custID == null || "".equals(custID.trim())) {
            throw new Exception("user id is null ,please give a proper value..");
        }
        k1.n(custID, shapeSecurity);
    }

    /**
     * Logout without giving a user id
     *
     * @param context
     *          context object
	 * @throws Exception
	 *          if the context is missing
	 */
    public void initiateUserLogout(Context context) throws Exception {
        this.initiateUserLogout(context, (ShapeSecurity) null);
    }

    /**
     * Logout without giving a user id
     *
     * @param context
     *          context object
	 * @param shapeSecurity
     *          object of ShapeSecurity
	 * @throws Exception
	 *          if the context is missing
	 */
    public void initiateUserLogout(Context context, ShapeSecurity shapeSecurity) throws Exception {
        if (context == null) throw new Exception("the Context is null ,please give a proper value..");
        k1.k(shapeSecurity);
    }

    /**
     * Constructor for CustomizedLogout
     *
     * @param context
     *          context object
     * @param env
     *          environment name
	 */
    private CustomizedLogout(Context context, String env) {
        // This branch is fully overridden by the chain below, which also maps null or empty to
        // "prod".
        if ("".equals(env) || env == null) {
            VariableKeeper.environment = "prod";
        }
        // Only "prod" and "CT" are recognised, case-sensitively; any other value, such as "ct",
        // falls back to "prod".
        if ("prod".equals(env)) {
            VariableKeeper.environment = "prod";
        }
        else if ("CT".equals(env)) {
            VariableKeeper.environment = "CT";
        } else {
            VariableKeeper.environment = "prod";
        }
    }

    /**
     * This is singleton instance method.
     * @param context context object
     * @param env Environment
     * @return return this class object
     */
    public static CustomizedLogout getCustomizedLogoutInstance(Context context, String env) {
        // Returns null rather than throwing when the context or environment is missing.
        if (context == null || "".equals(env) || env == null) return null;

        // The environment is fixed by the first successful call; later calls with a different env
        // get the same instance and do not change VariableKeeper.environment.
        if (customizedLogout == null) customizedLogout = new CustomizedLogout(context, env);
        return customizedLogout;
    }
}
