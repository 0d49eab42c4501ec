/*
 * Converts a whole mock account to one HashMap and back: its asset, landmark, schedule-check and
 * history lists, parent location, settings and credentials. The field initializers wire one
 * LongLat, Accuracy and Address converter into every converter that needs them, so each instance
 * builds its own converter tree. Lists go through ListConverterImpl, which passes a null list
 * through as null and, on read, returns lists wrapped by Collections.synchronizedList.
 */
package com.fenlazo.finder.android.core.model.persister;

import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.mock.AccountImpl;
import com.fenlazo.finder.android.core.model.mock.MockAccount;

import java.util.ArrayList;
import java.util.HashMap;

public class MockAccountConverter implements Converter<MockAccount, HashMap>{
	LongLatConverter longLatConverter = new LongLatConverter();
	AccuracyConverter accuracyConverter = new AccuracyConverter();
	AddressConverter addressConverter = new AddressConverter();
	/**
	 * Instance initializers run top to bottom, so this line must stay below the three converters
	 * it receives.
	 */
	LocateDataConverter locateDataConverter = new LocateDataConverter(accuracyConverter, addressConverter, longLatConverter);
	ListConverterImpl<Asset, HashMap> assetListConverter = new ListConverterImpl<Asset, HashMap>(new AssetConverter(locateDataConverter));
	ListConverterImpl<Landmark, HashMap> landmarkListConverter = new ListConverterImpl<Landmark, HashMap>(new LandmarkConverter(addressConverter, longLatConverter));
	ListConverterImpl<ScheduleCheck, HashMap> scheduleCheckListConverter = new ListConverterImpl<ScheduleCheck, HashMap>(new ScheduleCheckConverter());
	AccountDataConverter accountDataConverter = new AccountDataConverter();
	LocateErrorConverter locateErrorConverter = new LocateErrorConverter();
	ScheduleCheckEventConverter scheduleCheckEventConverter = new ScheduleCheckEventConverter();
	/**
	 * Built the same way as the history converter in HistoryPersister, so a history list stored in
	 * either place uses the same map layout.
	 */
	ListConverterImpl<LocationHistory, HashMap> historyListConverter = new ListConverterImpl<LocationHistory, HashMap>(new LocationHistoryConverter(locateDataConverter, locateErrorConverter, scheduleCheckEventConverter));
	
	public MockAccountConverter(){
	}

	/**
	 * The account must not be null, because its getters are called without a check. Each nested
	 * list or object may be null and is then stored as null.
	 */
	@Override
	public HashMap convertForPersistence(MockAccount account) {
        HashMap persistedAccount = new HashMap();
        persistedAccount.put("class", "MockAccount");
        // Added and non-added assets share one asset converter and differ only by key.
        persistedAccount.put("nonAddedAssets", assetListConverter.convertForPersistence(account.getNonAddedAssets()));
        persistedAccount.put("assets", assetListConverter.convertForPersistence(account.getAssets()));
        persistedAccount.put("landmarks", landmarkListConverter.convertForPersistence(account.getLandmarks()));
        persistedAccount.put("scheduleChecks", scheduleCheckListConverter.convertForPersistence(account.getScheduleChecks()));
        persistedAccount.put("history", historyListConverter.convertForPersistence(account.getHistory()));
        persistedAccount.put("parentZipcodeLocation", longLatConverter.convertForPersistence(account.getParentZipcodeLocation()));
        // The account data is stored under "accountSettings", and convertForUse reads the same
        // key.
        persistedAccount.put("accountSettings", accountDataConverter.convertForPersistence(account.getAccountData()));
        persistedAccount.put("id", account.getId());
        persistedAccount.put("password", account.getPassword());
        persistedAccount.put("admin", account.getAdmin());
        persistedAccount.put("isSignedUp", account.isSignedUp());
		return persistedAccount;
	}

	@Override
	public MockAccount convertForUse(HashMap persistedAccount) {
		// Always builds an AccountImpl, whatever MockAccount type was written; the "class" entry
		// is not read.
		AccountImpl account = new AccountImpl();
		account.setAssets(assetListConverter.convertForUse((ArrayList<HashMap>)persistedAccount.get("assets")));
		account.setNonAddedAssets(assetListConverter.convertForUse((ArrayList<HashMap>)persistedAccount.get("nonAddedAssets")));
		account.setLandmarks(landmarkListConverter.convertForUse((ArrayList<HashMap>)persistedAccount.get("landmarks")));
		account.setScheduleChecks(scheduleCheckListConverter.convertForUse((ArrayList<HashMap>)persistedAccount.get("scheduleChecks")));
		account.setHistory(historyListConverter.convertForUse((ArrayList<HashMap>)persistedAccount.get("history")));
		account.setParentZipcodeLocation(longLatConverter.convertForUse((HashMap)persistedAccount.get("parentZipcodeLocation")));
		account.setAccountData(accountDataConverter.convertForUse((HashMap)persistedAccount.get("accountSettings")));
        account.setId((Long)persistedAccount.get("id"));
		account.setPassword((String)persistedAccount.get("password"));
		account.setAdmin((String)persistedAccount.get("admin"));
		// The signed-up flag is applied only when present, so a map without it keeps AccountImpl's
		// default.
		Boolean signedUp = (Boolean)persistedAccount.get("isSignedUp");
		if(signedUp != null){
			account.setSignedUp(signedUp);
		}
		return account;
	}

}
