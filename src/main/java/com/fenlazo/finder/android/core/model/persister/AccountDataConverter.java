/*
 * Maps AccountData to and from a HashMap of named fields so it can be cached, adding a "class" tag
 * entry and filling in defaults for fields missing on read.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.AccountData;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AccountDataConverter implements Converter<AccountData, HashMap>
{
	@Override
	public HashMap convertForPersistence( AccountData acctData )
	{
		HashMap<String, Object> data = new HashMap<String, Object>();
		// The "class" tag is added before the null check, so a null AccountData still yields a
		// one-entry map rather than null.
		data.put( "class", "AccountData" );
		if(acctData != null )
		{	
			data.put( "id", acctData.getId() );
			data.put( "email", acctData.getEmail() );
			data.put( "timezone", acctData.getTimeZoneString() );
			data.put( "accountInTrial", acctData.isAccountInTrial() );
			data.put( "trialEndDate", acctData.getTrialEndDate() );
			data.put( "maxFamilyMembers", acctData.getMaxFamilyMembers() );
			data.put( "maximumLimitReached", acctData.isMaximumLimitReached() );
			data.put( "nonAddedPhoneNumbers", acctData.getNonAddedPhoneNumbers() );
			data.put( "accountName", acctData.getAccountName() );
			data.put( "accountNumber", acctData.getAccountNumber() );
		}
		return data;
	}

	@Override
	public AccountData convertForUse( HashMap data )
	{
		AccountData acctData = null;
		if ( null != data )
		{
			// Each value is cast back to the type it was stored as; a key holding another type
			// makes the cast throw ClassCastException, while an absent key gives null.
			Long id = (Long) data.get( "id" );
			String email = (String) data.get( "email" );
			String timeZone = (String) data.get( "timezone" );
			
			boolean accountInTrial;
			Boolean accountInTrialObj = (Boolean) data.get( "accountInTrial" );
			// A missing entry, as in the tag-only map built from a null AccountData, defaults to
			// false.
			if(accountInTrialObj == null ) 
				accountInTrial = false;
			else 
				accountInTrial = accountInTrialObj.booleanValue();

			Date trialEndDate = (Date) data.get( "trialEndDate" );
			
			int maxFamilyMembers;
			Integer maxFamilyMembersObj = (Integer) data.get( "maxFamilyMembers" );
			// Without a stored value the limit falls back to 5; for example, the tag-only map
			// gives an AccountData with null id and email, no trial, a limit of 5 and the limit
			// not reached.
			if(maxFamilyMembersObj == null ) 
				maxFamilyMembers = 5;
			else 
				maxFamilyMembers = maxFamilyMembersObj.intValue();

			boolean maximumLimitReached;
			Boolean maximumLimitReachedObj = (Boolean) data.get( "maximumLimitReached" );
			if(maximumLimitReachedObj == null ) 
				maximumLimitReached = false;
			else 
				maximumLimitReached = maximumLimitReachedObj.booleanValue();

			List<String> nonAddedPhoneNumbers = (List<String>) data.get( "nonAddedPhoneNumbers" );
			
			String accountName = (String) data.get( "accountName" );
			String accountNumber = (String) data.get( "accountNumber" );

			acctData = new AccountData(id, email, timeZone, accountInTrial, trialEndDate, maxFamilyMembers,
					maximumLimitReached, nonAddedPhoneNumbers, accountName, accountNumber);
		}
		return acctData;
	}

}
