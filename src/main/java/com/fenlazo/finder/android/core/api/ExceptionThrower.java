/*
 * Holds a fixed table of exceptions to throw in place of FinderApi calls. The static initializer
 * maps each API method name to exception classes and their message keys in exceptions.
 * computeThrowables then turns that table into ready-built Throwable instances in throwables,
 * after which exceptions is dropped. getAndThrowException takes a Method, looks up its name, shows
 * a toast and throws one instance picked at random from that name's list. The probability argument
 * is only passed on to ExceptionProxy.
 */
package com.fenlazo.finder.android.core.api;

import com.fenlazo.finder.android.core.M;
import com.fenlazo.finder.android.core.exception.CorporateLiableException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.InvalidAccountTypeException;
import com.fenlazo.finder.android.core.exception.InvalidPAHException;
import com.fenlazo.finder.android.core.exception.PasswordExpiredException;
import com.fenlazo.finder.android.core.exception.RegistrationAccountException;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.proxy.ExceptionProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import proguard.annotation.Keep;

/**
 * Dynamic Proxy injector for the purpose of random exception generation
 */
@Keep
public class ExceptionThrower extends ExceptionProxy<FinderApi> {

    /**
     * Build-time table mapping method name to exception class to message keys; an empty key list
     * means the class is built with its no-arg constructor. It is set to null when the static
     * initializer ends, so only code inside the initializer may use it.
     */
    protected static Map<String, Map<Class<? extends Throwable>, List<M>>> exceptions = new HashMap<String, Map<Class<? extends Throwable>, List<M>>>();
    /**
     * Runtime table read by getAndThrowException. It maps each method name to prebuilt exceptions:
     * one per message key, duplicates included, or one per class that has no keys.
     */
    protected static Map<String, List<? extends Throwable>> throwables = new HashMap<String, List<? extends Throwable>>();
    /**
     * FinderAuthorizationException keys put into every addRecord record; the same list object is
     * shared, not copied.
     */
    private static Map<Class<? extends Throwable>, List<M>> authMap = new HashMap<Class<? extends Throwable>, List<M>>();
    /**
     * The four FinderApiException keys used by every addRecord and addRecordNoAuth record; some
     * helpers store this exact list, others copy its items.
     */
    private static List<M> default_list;

    static {
        // define default auth exceptions
        List<M> list = new LinkedList<M>();
        authMap.put(FinderAuthorizationException.class, list);
        list.add(M.exception_authorization_invalid_token);
        list.add(M.exception_authorization_account_suspended);
        list.add(M.exception_authorization_demo_account);
        // exception_authorization_invalid_token is listed twice, so it fills two of the eight
        // FinderAuthorizationException instances built for each such method.
        list.add(M.exception_authorization_invalid_token);
        list.add(M.exception_authorization_not_permitted);
        list.add(M.exception_authorization_temp_password);
        list.add(M.exception_authorization_unprovisioned_account);
        list.add(M.exception_authorization);
        // define default exceptions
        default_list = new LinkedList<M>();
        default_list.add(M.exception_persist);
        default_list.add(M.exception_service_not_available);
        default_list.add(M.exception_gateway);
        default_list.add(M.exception_default);

        // define per-method exceptions
        addRecord("getAssets");
        addRecord("getAssetImage");
        // An empty record gives an empty list, so getAndThrowException throws nothing for
        // getImageInfoList; the same holds for isNewApiVersionAvailable and isEmailValid.
        addEmptyRecord("getImageInfoList");
        addRecord("getHistoryRecord");
        addRecord("requestNewPassword", Arrays.asList(
                M.exception_authentication_no_such_account,
                M.exception_authentication_password_expired,
                M.exception_operation_not_found,
                M.exception_operation_duplicate_account));
        addRecord("getLandmarks");
        // One extra key is appended to the four defaults, giving 5 FinderApiException plus 8
        // authorization instances, 13 in all.
        addRecord("addLandmark", M.exception_duplicate_name);
        addRecord("updateLandmark", M.exception_duplicate_name);
        addRecord("deleteLandmark");
        addRecord("getParentZipcodeLocation", M.exception_operation_not_found);
        addRecord("changeAssetName", M.exception_duplicate_child_name);
        addRecord("geocode", Arrays.asList(
                M.exception_geo_no_data,
                M.exception_geo
                ));
        addRecord("getScheduleChecks");
        addRecord("addScheduleCheck", M.exception_operation_already_at_maximum);
        addRecord("deleteScheduleCheck", M.exception_operation_not_found);
        addRecord("updateScheduleCheck", Arrays.asList(
                M.exception_operation_not_found,
                M.exception_operation_duplicate));
        addRecord("getAccountData");
        addRecord("changeAccountEmail", Arrays.asList(
                M.email_default_error,
                M.exception_operation_duplicate_email));
        addRecord("changeAccountTimezone");
        addRecord("deleteAsset");
        addRecord("changePassword", Arrays.asList(
                M.password_invalid_error,
                M.not_allowed_character,
                M.should_contain_one_letter,
                M.should_contain_one_number,
                M.old_password_not_matched,
                M.exception_authentication_account_blocked,
                M.exception_authentication_cannot_change_own_pwd,
                M.exception_authentication_no_such_account,
                M.exception_authorization_not_permitted));
        addRecord("updateMemberPhoto", Arrays.asList(
                M.exception_operation_duplicate_phonenumber,
                M.exception_operation_duplicate_name,
                M.exception_operation_already_at_maximum,
                M.exception_operation_invalid_parameter,
                M.exception_operation_no_data_found));
        // An addEmptyRecord with a list yields only FinderApiException with exactly these keys: no
        // defaults and no authorization errors.
        addEmptyRecord("getTermsOfService", Arrays.asList(
                M.exception_default,
                M.exception_service_not_available));
        addRecord("getNonAddedPhones");
        addRecord("cancelAccount");
        addEmptyRecord("isNewApiVersionAvailable");
        addRecord("addAsset", Arrays.asList(
                M.exception_operation_duplicate_phonenumber,
                M.exception_operation_duplicate_name,
                M.exception_operation_already_at_maximum,
                M.exception_operation_invalid_parameter,
                M.exception_operation_no_data_found));
        addRecord("getSignUpChildrenList");
        addRecord("signUp", Arrays.asList(
                M.exception_operation_duplicate,
                M.exception_operation_invalid_parameter,
                M.exception_operation_no_assets_added,
                M.exception_operation_not_found));
        // password_invalid_error appears three times, so it fills 3 of the 7 instances for
        // validatePassword.
        addEmptyRecord("validatePassword", Arrays.asList(
                M.password_invalid_error,
                M.password_invalid_error,
                M.password_invalid_error,
                M.not_allowed_character,
                M.should_contain_one_letter,
                M.should_contain_one_number,
                M.exception_service_not_available));
        addEmptyRecord("isEmailValid");
        // The extra class is built with its no-arg constructor, giving 11 FinderApiException
        // instances plus one RegistrationAccountException for auth.
        addEmptyRecord("auth", Arrays.asList(
                M.exception_authentication_account_blocked,
                M.exception_authentication_account_suspended,
                M.exception_authentication_password_expired,
                M.exception_authentication_bad_credentials,
                M.exception_authentication_no_such_account,
                M.exception_authentication_pending_account,
                M.exception_service_not_available,
                M.exception_persist,
                M.exception_service_not_available,
                M.exception_gateway,
                M.exception_default_sign_in), RegistrationAccountException.class);
        // No authorization errors here, only the 4 default FinderApiException instances.
        addRecordNoAuth("getPhotoForImageId");
        addRecord("requestLocation");
        addRecord("isTrialAccount", Arrays.asList(
                M.exception_authentication_account_suspended,
                M.exception_authorization_not_permitted));
        // The returned record is this method's own map, so the chained put adds
        // CorporateLiableException only here. The result is 12 FinderApiException, 8 authorization
        // and 1 CorporateLiableException instance, 21 in all.
        addRecord("requestTempPassword", Arrays.asList(
                M.exception_operation_duplicate_account,
                M.exception_authentication_no_such_account,
                M.exception_authentication_password_expired,
                M.exception_authorization_not_permitted,
                M.exception_authorization_unprovisioned_account,
                M.exception_operation_not_found,
                M.exception_authentication_account_suspended,
                M.already_have_account))
                .put(CorporateLiableException.class, Arrays.asList(M.corporate_liable_error));
        // Gives 4 + 9 = 13 FinderApiException, 8 authorization and 1 PasswordExpiredException
        // instance, 22 in all.
        addRecord("signupAuth", Arrays.asList(
                M.exception_authentication_account_blocked,
                M.exception_authentication_account_suspended,
                M.exception_authentication_bad_credentials,
                M.exception_authentication_no_such_account,
                M.exception_authentication_pending_account,
                M.exception_service_not_available,
                M.exception_authorization_not_permitted,
                M.corporate_liable_error,
                M.already_have_account))
                .put(PasswordExpiredException.class, Arrays.asList(M.exception_authorization_password_expired));

        // The given keys come before the defaults here, 7 + 4 = 11 FinderApiException instances,
        // plus one PasswordExpiredException.
        addRecordNoAuth("tempPasswordAuth", Arrays.asList(
                M.exception_authentication_account_blocked,
                M.exception_authentication_account_suspended,
                M.exception_authentication_bad_credentials,
                M.exception_authentication_no_such_account,
                M.exception_authentication_pending_account,
                M.exception_service_not_available,
                M.exception_authorization_not_permitted))
                .put(PasswordExpiredException.class, Arrays.asList(M.exception_authorization_password_expired));
        // A single key, so every injected failure for getCheckInURL is the same instance.
        addEmptyRecord("getCheckInURL", Arrays.asList(
                M.exception_service_not_available));
        // The record is kept so that two classes with empty key lists can be added. Each of them
        // is built once with its no-arg constructor, giving 10 + 2 = 12 instances for
        // doMsisdnInsertion.
        Map<Class<? extends Throwable>, List<M>> doMSISDNMap =
                addRecordNoAuth("doMsisdnInsertion",
                        Arrays.asList(
                                M.device_incompatible,
                                M.exception_authentication_account_suspended,
                                M.exception_authorization_invalid_token,
                                M.exception_authorization_not_permitted,
                                M.exception_account_error,
                                M.exception_authorization));
        doMSISDNMap.put(InvalidAccountTypeException.class, new LinkedList<M>());
        doMSISDNMap.put(InvalidPAHException.class, new LinkedList<M>());
        // Must follow every add call and precede the nulling of exceptions; an add helper called
        // after that would hit the null map.
        computeThrowables();
        //construction done; free up space by emptying the 'exceptions' map.
        // Because it's been used only for setting up the 'throwables' map
        exceptions = null;
    }

    public ExceptionThrower(float probability) {
        super(probability);
    }

    /**
     * Fills throwables from exceptions, one list per method name. A class with no keys is created
     * once through its no-arg constructor. Otherwise one instance per key is made through its
     * String constructor, with the key's toString as the message. Any reflection failure is
     * rethrown as RuntimeException, and inside the static initializer that makes class
     * initialization fail.
     */
    private static void computeThrowables() {
        Set<String> methods = exceptions.keySet();
        for (String method : methods) {
            Map<Class<? extends Throwable>, List<M>> allex = exceptions.get(method);
            List<Throwable> ex = new LinkedList<Throwable>();
            Set<Class<? extends Throwable>> throwableClasses = allex.keySet();
            for (Class<? extends Throwable> throwable : throwableClasses) {
                List<M> messages = allex.get(throwable);
                if (messages.size() == 0) {
                    try {
                        ex.add(throwable.newInstance());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    for (M message : messages) {
                        try {
                            Constructor<? extends Throwable> constructor = throwable.getConstructor(String.class);
                            if (constructor == null) {
                                throw new RuntimeException("no constructor(String) found for " + throwable);
                            }
                            // Each instance is created once here and thrown again every time it is
                            // picked, so its stack trace shows this construction, not the call
                            // that fails.
                            ex.add(constructor.newInstance(message.toString()));
                        } catch (InstantiationException e) {
                            throw new RuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e);
                        } catch (NoSuchMethodException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
            throwables.put(method, ex);
        }
    }

    /**
     * Picks an index with random.nextInt over the list size, so a duplicated key gets one slot per
     * occurrence. Names missing from throwables are handed to the superclass. An empty list makes
     * this method return without throwing.
     */
    @Override
    public void getAndThrowException(Method method) throws Throwable {
        List<? extends Throwable> exs = throwables.get(method.getName());
        if (exs == null) {
            super.getAndThrowException(method);
        }
        int l = exs.size();
        if (l != 0) {
            Throwable ex = exs.get(random.nextInt(l));
            Toaster.makeText(FenlaZoApplication.getAppContext(),
                    "throwing exception: " + ex.getClass().getName() + ": " + ex.getMessage(),
                    1);
            throw ex;
        }
    }

    // /////// definition code

    private static Map<Class<? extends Throwable>, List<M>> addEmptyRecord(String name,
            List<M> fae) {
        // Creates a record holding only FinderApiException with exactly fae; the caller's list is
        // stored as given, not copied.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        record.put(FinderApiException.class, fae);
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addEmptyRecord(String name,
            List<M> fae, Class<? extends Throwable> throwable) {
        // Same as the two-argument form plus one extra class with an empty key list, so
        // computeThrowables builds a single no-arg instance of it.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        record.put(FinderApiException.class, fae);
        record.put(throwable, new LinkedList<M>());
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addEmptyRecord(String name) {
        // Creates a record with no classes at all, which yields no exceptions for that method.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addRecord(String name) {
        // Shares authMap's list and default_list by reference. The map itself is new, so puts on
        // the returned record affect only this method.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        record.putAll(authMap);
        record.put(FinderApiException.class, default_list);
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addRecordNoAuth(String name) {
        // Uses only the shared default FinderApiException keys, with no authorization errors.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        record.put(FinderApiException.class, default_list);
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addRecordNoAuth(String name,
            List<M> thrie) {
        // Copies thrie and then the defaults into a fresh list, so default_list itself is never
        // changed.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        List<M> l = new LinkedList<M>();
        l.addAll(thrie);
        l.addAll(default_list);
        record.put(FinderApiException.class, l);
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addRecord(String name,
            M thrie) {
        // Copies the four defaults into a fresh list and appends thrie, next to the shared
        // authorization entry.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        record.putAll(authMap);
        List<M> l = new LinkedList<M>();
        l.addAll(default_list);
        l.add(thrie);
        record.put(FinderApiException.class, l);
        exceptions.put(name, record);
        return record;
    }

    private static Map<Class<? extends Throwable>, List<M>> addRecord(String name,
            List<M> thrie) {
        // Defaults first, then every key of thrie, copied into a new list so neither input list is
        // modified.
        Map<Class<? extends Throwable>, List<M>> record = new HashMap<Class<? extends Throwable>, List<M>>();
        record.putAll(authMap);
        List<M> l = new LinkedList<M>();
        l.addAll(default_list);
        l.addAll(thrie);
        record.put(FinderApiException.class, l);
        exceptions.put(name, record);
        return record;
    }
}
