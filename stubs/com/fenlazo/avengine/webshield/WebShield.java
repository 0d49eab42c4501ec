// Stand-in for the antivirus engine's web shield (it checks the sites the browser opens): the engine is not in the tree. The locator's
// provisions hand it on by type only; no caller in the tree calls a member of it.
package com.fenlazo.avengine.webshield;

public interface WebShield {
}
