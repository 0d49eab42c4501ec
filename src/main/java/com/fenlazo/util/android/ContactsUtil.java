/*
 * Looks up contacts by id or by phone number through the ContactsContract provider. The
 * phone-number photo lookup first resolves the matching contact ids with a PhoneLookup query, then
 * returns the first of those contacts that has a photo. The name lookup runs a similar query and
 * returns the first non-blank display name. Null or empty numbers, and numbers with no match,
 * yield null.
 */
package com.fenlazo.util.android;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;

public class ContactsUtil {

	public static Bitmap loadContactPhoto(ContentResolver cr, long  id) {
	    Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
	    // A null stream means there is no photo to read, and null is returned without decoding.
	    InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(cr, uri);
	    if (input == null) {
	        return null;
	    }
	    Bitmap photo;
	    try {
	        photo = BitmapFactory.decodeStream(input);
	    } finally {
	        try {
	            input.close();
	        } catch (IOException e) {
	            // nothing more can be done with a stream that fails to close
	        }
	    }
	    return photo;
	}
	
	public static Bitmap loadContactPhoto(ContentResolver cr, String number) {
	    long[] ids = loadContactIdsFromPhoneNumber(cr, number);
	    if (ids != null) {
	        // Ids are tried in cursor order. With ids 12 and 40, where only 40 has a photo, the
	        // bitmap from the second call is returned.
	        for (long id : ids) {
	            Bitmap photo = loadContactPhoto(cr, id);
	            if (photo != null) {
	                return photo;
	            }
	        }
	    }
	    return null;
	}
	
	public static String loadContactNameFromPhoneNumber(ContentResolver cr, String phoneNumber)
	{
		if(phoneNumber == null || phoneNumber.equals("")){
			return null;
		}
		
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
		String[] projection = new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME};
		String selection = null;
		String[] selectionArgs = new String[] {""};
		String sortOrder = null;

		Cursor c = cr.query(uri, projection , selection, selectionArgs, sortOrder);
		if(c!=null && c.getCount() > 0){
			int index_ind = c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
			while(c.moveToNext()){
				String contactDisplayName = c.getString(index_ind);
				// Blank names are skipped, and null is returned only when every row is blank.
				if( contactDisplayName.trim().length() > 0 ){
					c.close();
					return contactDisplayName;
				}
			}
			c.close();
		}else{
			if(c!=null)
				c.close();
		}
		
		return null; // could not find a display name
	}
	
	public static long[] loadContactIdsFromPhoneNumber(ContentResolver cr, String phoneNumber)
	{
		if(phoneNumber == null || phoneNumber.equals("")){
			return null;
		}
		
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
		String[] projection = new String[] { ContactsContract.PhoneLookup._ID};
		String selection = null;
		String[] selectionArgs = new String[] {""};
		String sortOrder = null;

		long contactIds[] = null;
		Cursor c = cr.query(uri, projection, selection, selectionArgs, sortOrder);
		if(c!=null && c.getCount()>0){
			// The array is sized from getCount before iteration, so each row fills one slot. A
			// query with no rows leaves contactIds null rather than an empty array.
			contactIds = new long[c.getCount()];
			int index_ind = c.getColumnIndex(ContactsContract.PhoneLookup._ID);
			int pos = 0;
			while(c.moveToNext()){
				contactIds[pos++] = c.getLong(index_ind);
			}
			c.close();
		}else{
			if(c!=null)
				c.close();
		}
		return contactIds;
	}
}
