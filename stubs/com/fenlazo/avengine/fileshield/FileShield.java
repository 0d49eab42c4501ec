// Stand-in for the antivirus engine's file shield (it scans files as they are written): the engine is not in the tree. The locator's
// provisions hand it on by type only; no caller in the tree calls a member of it.
package com.fenlazo.avengine.fileshield;

public interface FileShield {
}
