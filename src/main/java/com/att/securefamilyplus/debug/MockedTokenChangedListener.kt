package com.att.securefamilyplus.debug

/**
 * Told when the mock sign-in module's mocked-token switch changes (after the new value is saved):
 * hands the new value to the screen's callback.
 */
class MockedTokenChangedListener(private val onMockedTokenChanged: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = onMockedTokenChanged(enabled)
}
