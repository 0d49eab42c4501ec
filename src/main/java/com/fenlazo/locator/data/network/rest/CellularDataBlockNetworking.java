/*
 * Declares no members of its own; it only carries CellularDataBlockDataManager's contract.
 */
package com.fenlazo.locator.data.network.rest;

import com.fenlazo.locator.data.manager.CellularDataBlockDataManager;

public interface CellularDataBlockNetworking extends CellularDataBlockDataManager {
}
