/*
 * Reads the phone book through the legacy android.provider.Contacts tables; the ContactsClass
 * factory picks this implementation below SDK 5. Name and number lists come from People rows, and
 * getContactsInfoList keeps only numbers that pass the inherited getValidNumber, formatting them
 * with Utils.formatNumber. Photo and email lookups first find a person id from the phone number,
 * then query Photos or ContactMethods by that id, while the name lookup uses the phone filter URL.
 * Each method opens and closes its own cursors and keeps no state between calls.
 */
package com.fenlazo.finder.android.core.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Contacts;
import android.text.Editable;

import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.util.debug.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * CupCake specific platform implementation for android {@link ContactsClass}
 *
 */
public class ContactsClassCupCake extends ContactsClass {
    /**
     * fetches contact name and number from platform content provider
     *
     * @param context Android {@link Context}
     * @return String array of name/number pairs
     */
    public String[][] getContactNamesNumbers(Context context) {
        // Stays null when the provider returns no cursor or no rows, so callers get null rather
        // than an empty array.
        String[][] contactInfo = null;

        String[] projection = new String[] {
                "name", "number"
        };

        Cursor contactCursor = context.getContentResolver().query(Contacts.People.CONTENT_URI,
                projection,
                null,
                null,
                null);

        if (contactCursor != null && contactCursor.moveToFirst()) {
            // One slot per row with no filtering: names and numbers are copied raw, and either may
            // be null.
            contactInfo = new String[contactCursor.getCount()][2];

            int idx = 0;
            do {
                contactInfo[idx][0] = contactCursor.getString(contactCursor.getColumnIndex("name"));
                contactInfo[idx][1] = contactCursor.getString(contactCursor.getColumnIndex("number"));

                idx++;
            } while (contactCursor.moveToNext());
        }


        if (contactCursor != null) {
            contactCursor.close();
        }

        return contactInfo;
    }

    /**
     * fetches contact name and number from platform content provider
     *
     * @param context Android {@link Context}
     * @return list of {@link Contact} objects
     */
    @Override
    public ArrayList <Contact> getContactsInfoList(Context context) {
        /**
         * List to maintain the contact info
         */
        ArrayList <Contact> contactList = new ArrayList <Contact> ();
        // Sorted by name ascending, so the returned list is in name order.
        Cursor contactInfoCursor = context.getContentResolver().query(Contacts.People.CONTENT_URI,
                new String[] {Contacts.People.NAME, Contacts.People.NUMBER},
                null,
                null,
                Contacts.People.NAME + " ASC");
        // No cursor yields an empty list, not null.
        if (contactInfoCursor == null) {
            return contactList;
        }

        final String name = Contacts.People.NAME;
        final String number = Contacts.People.NUMBER;
        final int nameIdx = contactInfoCursor.getColumnIndex(name);
        final int numberIdx = contactInfoCursor.getColumnIndex(number);

        
        //class instance to format phone number
        Editable.Factory editableFactory = new Editable.Factory();
        
        if (contactInfoCursor.moveToFirst()) {
            // Ids count kept contacts only: if three rows come back and the middle number is
            // invalid, the kept contacts get ids 0 and 1.
            int id = 0;
            
            do {
                String contactName = contactInfoCursor.getString(nameIdx);
                // getValidNumber strips separators and the country code and returns null unless
                // exactly MIN_PHONE_NUMBER_LENGTH characters remain; such rows are skipped.
                final String contactNumber = getValidNumber(contactInfoCursor.getString(numberIdx));
                
                //valid number?
                if (contactNumber != null) {
                	if (contactName == null) {
                		contactName = "";
                	}
                	
                    //new db entry
                    Contact contact = new Contact();
                    contact.setContactId(id++);
                    contact.setName(contactName);
                    // The number is wrapped in an Editable for Utils.formatNumber, and the
                    // Editable's text after that call is what gets stored.
                    Editable neMyPhoneN =  editableFactory.newEditable(contactNumber);
                    Utils.formatNumber(neMyPhoneN);
                    contact.setPhoneNumber(neMyPhoneN.toString());
                    contactList.add(contact);
                }
            } while (contactInfoCursor.moveToNext());
        }

        if (contactInfoCursor != null) {
            contactInfoCursor.close();
        }


        return contactList;
    }

    /**
     * fetches the contact photo bit map if exists in the platform content provider
     *
     * @param context Android {@link Context}
     * @param id phone number of the contact
     * @return {@link Bitmap} image of the contact component
     */
    public Bitmap  getBitmapFromPhoneBook(Context context, String id) {
        Bitmap bm = null;

        Cursor photoCursor = null;
        final String [] contactInfoprojection = new String[] {Contacts.People._ID};

        // First try an exact match on the NUMBER column with the number as passed.
        photoCursor = context.getContentResolver().query(Contacts.People.CONTENT_URI,
                contactInfoprojection, Contacts.People.NUMBER+"=?",
                new String[] {id}, null);

        // With no cursor or no row, close any cursor and retry once with the number as reformatted
        // by Utils.getFormattedPhoneNumber.
        if (photoCursor == null || (!photoCursor.moveToFirst())){
            if (photoCursor != null) photoCursor.close();
            id = Utils.getFormattedPhoneNumber(id);
            photoCursor = context.getContentResolver().query(Contacts.People.CONTENT_URI,
                    contactInfoprojection,
                    Contacts.People.NUMBER+"=?",
                    new String[] {id},
                    null);
        }

        // -1 marks that neither query found a person; the method then returns null without
        // touching the Photos table.
        int personId = -1;

        if (photoCursor != null && photoCursor.moveToFirst()) {
            personId = photoCursor.getInt(photoCursor.getColumnIndex(Contacts.People._ID));
        }


        if (personId == -1) {
            if (photoCursor != null) {
                photoCursor.close();
            }
            return bm;
        }

        // Photos rows are keyed by the person id found above; only the first row's DATA blob is
        // used.
        Cursor thumnailCursor = context.getContentResolver().query(Contacts.Photos.CONTENT_URI, new String[] {Contacts.Photos.DATA},
                Contacts.Photos.PERSON_ID+"=?", new String[] {""+personId}, null);

        // The early returns inside this try still pass through finally, so both cursors are closed
        // on every path out of it.
        try{
            if (!thumnailCursor.moveToNext()) {
                return bm;
            }

            byte[] data = thumnailCursor.getBlob(0);
            if (data == null) {
                return bm;
            }
            InputStream in = new ByteArrayInputStream(data);

            if (in != null) {
                // Decoded with no options; a blob that is not a readable image leaves bm null.
                bm = BitmapFactory.decodeStream(in, null, null);
            }
        } catch (Exception e) {
            // A failure while reading or decoding is reported to CrashManager, and the method
            // returns whatever bm holds, normally null.
            CrashManager.caught(e);
        }
        finally {
            if (thumnailCursor != null) {
                thumnailCursor.close();
            }
            if (photoCursor != null) {
                photoCursor.close();
            }
        }

        return bm;
    }

    public String getNameFromPhoneBook(Context context,String number) {
        Cursor result = null;

        final String[] projection = new String[] {Contacts.PeopleColumns.DISPLAY_NAME, Contacts.People.NUMBER};
        // The filter URL matches phone rows by the encoded number rather than by exact column
        // equality.
        result = context.getContentResolver().query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(number)),
                projection,
                null,
                null,
                null);

        // When a match is found, the cursor is closed and the display name is returned.
        if (result.moveToFirst()){
            // Only the first match is used.
            String name = result.getString(
                    result.getColumnIndex(Contacts.PeopleColumns.DISPLAY_NAME));
            result.close();
            return name;
        } 
        
        if (result != null) {
        	result.close();
        }

        // With no match the number itself is returned, not null.
        return number;
    }

    public String getEmailFromPhoneBook(Context context,String number){
        if (number != null) {
            // Dashes are removed before the exact NUMBER comparison, e.g. 555-1234 becomes
            // 5551234.
            number = number.replace("-", "");
            //** Searching for Contact ID in table People for a particular CONTECT NUMBER
            String emailRecipient = null;
            ContentResolver cr = context.getContentResolver();
            final String searchQuery = Contacts.People.NUMBER + " =?"; 
            Cursor c = cr.query(Contacts.People.CONTENT_URI, null, searchQuery, new String[] { number }, null); 
            String contactId = null;
            // When several People rows share the number, the loop keeps the id of the last row.
            if(c.getCount() > 0)
            {           
                // Coz, we need to get the latest ID of the Contact retrieved
                while (c.moveToNext())
                {
                    contactId = c.getString(c.getColumnIndex(Contacts.People._ID));
                }

            }
            if(c!=null)
                c.close();

            //** Search for E-mail ID for the searched Contact ID in TABLE Contacts.ContactMethods.CONTENT_URI
            if(contactId != null)
            {   
                // ContactMethods rows for that person; the DATA of the first row found is
                // returned.
                c = context.getContentResolver().query(Contacts.ContactMethods.CONTENT_URI,null,Contacts.ContactMethods.PERSON_ID + "=?",new String[] { contactId }, null);

                if (c == null || (!c.moveToFirst()))    {
                    if (c != null) c.close();
                    number.replace("-", "");
                    c = context.getContentResolver().query(Contacts.ContactMethods.CONTENT_URI,
                            null,
                            Contacts.ContactMethods.PERSON_ID + "=?",
                            new String[] { contactId },
                            null);
                } 

                if (c != null && c.moveToFirst())    {
                    emailRecipient = c.getString(c.getColumnIndex(Contacts.ContactMethodsColumns.DATA));
                }   
                else
                {
                    Log.i("Email not found in DB" );
                }
                if(c != null)
                    c.close();
            }       
            // Null when no person or no method row was found.
            return emailRecipient;
        }
        // A null number returns null without any query.
        return null;
    }

    @Override
    public void registerContactsChange(Context context, ContentObserver observer) {
        // Passing true also notifies for changes under descendant URIs of People.
        context.getContentResolver().registerContentObserver(Contacts.People.CONTENT_URI, true, observer);
    }

}
