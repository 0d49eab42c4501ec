package com.fenlazo.locator.bizlogic.personalprivacysettings.exportdelete;

/**
 * Exports or deletes the user's personal data.
 */
public interface ExportDeletePersonalDataService {
}
