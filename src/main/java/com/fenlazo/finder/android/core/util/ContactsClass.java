package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.PhoneNumberUtils;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;

/**
 * Abstract Class for all Contact related operations
 * and provides helper methods for contact related fetches and interactions
 *
 */
public abstract class ContactsClass {



    /**
     * Both values are read when the class is first loaded, so the configuration must already be
     * available then.
     */
    private static final String countryCode = Conf.needStr("COUNTRY_CODE");
    /**
     * Min length of phone number
     */
    protected static final int MIN_PHONE_NUMBER_LENGTH = Conf.getInt("MIN_PHONE_NUMBER_LENGTH");

    /**
     * Factory for {@link ContactsClass} based on the current platform version
     *
     * @return {@link ContactsClass}
     */
    public static ContactsClass getInstance() {
        // API level 5 is the first level with the ContactsContract provider; older platforms use
        // the Contacts provider.
        if (Build.VERSION.SDK_INT < 5) {
            return new ContactsClassCupCake();
        } else {
            return new ContactsClassEclair();
        }
    }

    /**
     * Fetches the contact names and phone numbers from the Phone content book
     * 
     * @param context Android {@link Context} from which the Call is made
     * @return Contact name/phone numbers
     */
    public abstract String[][] getContactNamesNumbers(Context context);

    /**
     * Fetches the contact names and phone numbers from the Phone content book
     *
     * @param context Android {@link Context} from which the Call is made
     * @return list of {@link Contact} objects
     */
    public abstract ArrayList <Contact> getContactsInfoList(Context context);

    /**
     * Fetch the recipient photo from Contact book
     *
     * @param context Android {@link Context} from which the Call is made
     * @param number {@link String} phone number of the recipient
     * @return {@link Bitmap} image of the contact component
     */
    public abstract Bitmap  getBitmapFromPhoneBook(Context context, String number);

    /*Get name of person by phone number
     * @param number  Phone number
     * @param context Context of the activity
     * @return Name of the contact 
     */ 
    public abstract String getNameFromPhoneBook(Context context,String number);
    
    /*Fetch the email address of the recipient
     * @param number  Phone number
     * @param context Context of the activity
     * @return Email address of the contact
     */
    public abstract String getEmailFromPhoneBook(Context context,String number);

    public abstract void registerContactsChange(Context context, ContentObserver observer);

    /**
     * Strips separators and the country code from a phone number
     * 
     * @param phone phone number string
     * @return the number if it has the valid length, otherwise null
     */
    protected String getValidNumber(String phone) {
    	// Dashes, spaces and brackets are removed first, so the length checks count digits and
    	// plus signs only.
    	phone = PhoneNumberUtils.stripSeparators(phone);

    	// is case the phone number is sized less than the valid phone number - no check is needed
    	boolean valid = ((phone != null) && (phone.length() >= MIN_PHONE_NUMBER_LENGTH));
        String result;
    	if (valid) {
    		// A plus sign without the country code right after it is another country's number: no
    		// digits are taken out of it, so the length check below decides.
    		result = phone.contains("+" + ContactsClass.countryCode) ? phone.replace("+" + ContactsClass.countryCode, "") : phone;
    
    	    // Check if the first symbol of number is country code - if yes - remove it
    		if (result.startsWith(ContactsClass.countryCode)) {
    	        result = result.substring(1);		
    		}
    	
    	    // once again check the size of the phone number
    	    valid = (result.length() == MIN_PHONE_NUMBER_LENGTH);
    	} else {
            result = null;
        }

    	return valid ? result : null;
    } 
}
