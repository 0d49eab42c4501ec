// Stand-in for the antivirus engine's app shield (it checks installed apps): the engine is not in the tree. The locator's
// provisions hand it on by type only; no caller in the tree calls a member of it.
package com.fenlazo.avengine.appshield;

public interface AppShield {
}
